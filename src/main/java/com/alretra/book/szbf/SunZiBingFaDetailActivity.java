package com.alretra.book.szbf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alretra.book.R;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.szbf.fragment.HomeFragment;

/**
 * One section of the book on five pages: original, notes, translation, commentary and war cases,
 * each with its tab.
 */
public class SunZiBingFaDetailActivity extends FragmentActivity implements View.OnClickListener {

	private static final String EXTRA_SZBF = "szbf";

	/**
	 * The tabs in page order; a tab's index is the HomeFragment page it shows.
	 */
	private static final int[] TAB_IDS = { R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5 };

	private ViewPager mViewPager;

	public static Intent createIntent(Context context, SunZiBingFaPO szbf) {
		Intent intent = new Intent(context, SunZiBingFaDetailActivity.class);
		intent.putExtra(EXTRA_SZBF, szbf);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// HomeFragment has no default constructor, so its pages are always made anew.
		super.onCreate(null);
		setContentView(R.layout.sunzibingfa_detail_activity);
		final SunZiBingFaPO szbf = getIntent().getParcelableExtra(EXTRA_SZBF);
		for (int id : TAB_IDS) {
			findViewById(id).setOnClickListener(this);
		}
		mViewPager = (ViewPager) findViewById(R.id.szbf_view_pager);
		mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return new HomeFragment(szbf, position);
			}

			@Override
			public int getCount() {
				return TAB_IDS.length;
			}
		});
	}

	@Override
	public void onClick(View v) {
		for (int i = 0; i < TAB_IDS.length; i++) {
			if (TAB_IDS[i] == v.getId()) {
				mViewPager.setCurrentItem(i);
			}
		}
	}
}
