/*
 * Shows one section of a book chapter record in a selectable scrolling text view, chosen by the
 * index given at construction. Indexes 0 to 3 each show one text field. Index 4 shows war cases,
 * with up to five buttons that switch the case on screen. initView picks the content once; after
 * that only onClick changes the text, and analytics pages are timed per index between onResume and
 * onPause.
 */
package com.alretra.book.szbf.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.AVAnalytics;
import com.alretra.book.BaseFragment;
import com.alretra.book.R;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.szbf.view.ScrollTextView;
import com.alretra.book.utils.ApplicationUtils;

@SuppressLint("ValidFragment")
public class HomeFragment extends BaseFragment implements View.OnClickListener{
	private View mView;
	private SunZiBingFaPO mSzbf;
	private ScrollTextView mContent;
	private TextView mCaseWar1;
	private TextView mCaseWar2;
	private TextView mCaseWar3;
	private TextView mCaseWar4;
	private TextView mCaseWar5;
	/**
	 * Row holding the five case buttons, shown only in war-case mode.
	 */
	private LinearLayout mCaseWarLayout;
    /**
     * Selects the section shown: 0 original, 1 note, 2 translation, 3 unscramble, 4 war cases. Any
     * other value leaves the content empty. It also tags analytics pages, for example index 2
     * gives "fragment_2".
     */
    private int mIndex;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.fragment_view, container, false);
		initView();
		return mView;
	}
	/**
	 * Record and index arrive only through this constructor, so both must be set before the view
	 * is created. A null record throws in initView.
	 */
	public HomeFragment(SunZiBingFaPO po, int index) {
		mSzbf  = po;
		mIndex = index;
	}
	
	@Override
	public void onPause() {
		super.onPause();
	    AVAnalytics.onFragmentEnd("fragment_"+mIndex);
	}

	@Override
	public void onResume() {
		super.onResume();
	    AVAnalytics.onFragmentStart("fragment_"+mIndex);
	}
	@SuppressLint("NewApi")
	private void initView() {
		mCaseWarLayout  = (LinearLayout)mView.findViewById(R.id.case_war_layout);
		mCaseWar1 = (TextView) mView.findViewById(R.id.case_war_1);
		// One listener, this fragment, serves all five buttons; onClick tells them apart by view
		// id.
		mCaseWar1.setOnClickListener(this);
		mCaseWar2 = (TextView) mView.findViewById(R.id.case_war_2);
		mCaseWar2.setOnClickListener(this);
		mCaseWar3 = (TextView) mView.findViewById(R.id.case_war_3);
		mCaseWar3.setOnClickListener(this);
		mCaseWar4 = (TextView) mView.findViewById(R.id.case_war_4);
		mCaseWar4.setOnClickListener(this);
		mCaseWar5 = (TextView) mView.findViewById(R.id.case_war_5);
		mCaseWar5.setOnClickListener(this);
		// The button row starts hidden and appears only when the first war case has text.
		mCaseWarLayout.setVisibility(View.GONE);
		mContent = (ScrollTextView) mView.findViewById(R.id.content);
		// Lets the reader select and copy the text.
		mContent.setTextIsSelectable(true);
		switch (mIndex){
		case 0:
			mContent.setText(ApplicationUtils.getContent(mSzbf.getOriginal_t()));
			break;
		case 1:
			mContent.setText(ApplicationUtils.getContent(mSzbf.getNote()));
			break;
		case 2:
			mContent.setText(ApplicationUtils.getContent(mSzbf.getTranslation()));
			break;
		case 3:
			mContent.setText(ApplicationUtils.getContent(mSzbf.getUnscramble()));
			break;
		case 4:
			// Null and empty cases are both treated as absent, through TextUtils.isEmpty.
			String caseWar1 = mSzbf.getWar_case1(); 
	        String caseWar2 = mSzbf.getWar_case2();
	        String caseWar3 = mSzbf.getWar_case3();
	        String caseWar4 = mSzbf.getWar_case4();
	        String caseWar5 = mSzbf.getWar_case5();
	        // The first case is both highlighted and shown by default. If it is empty, the row
	        // stays hidden and the content stays blank, even when later cases have text.
	        if(!TextUtils.isEmpty(caseWar1)){
	        	mCaseWar1.setVisibility(View.VISIBLE);
	        	mCaseWar1.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_sel_bg));
	        	mCaseWarLayout.setVisibility(View.VISIBLE);
	        	// Stored text marks line breaks with §; for example, "a§b" becomes "a" and "b" on
	        	// two lines.
	        	caseWar1 = caseWar1.replace("§" , "\n");
				mContent.setText(ApplicationUtils.getContent(caseWar1));
		    }
	        
	        // Each later case that has text gets its button made visible.
	        if(!TextUtils.isEmpty(caseWar2)){
	        	mCaseWar2.setVisibility(View.VISIBLE);
	        }
	        if(!TextUtils.isEmpty(caseWar3)){
	        	mCaseWar3.setVisibility(View.VISIBLE);
	        }
	        if(!TextUtils.isEmpty(caseWar4)){
	        	mCaseWar4.setVisibility(View.VISIBLE);
	        }
	        if(!TextUtils.isEmpty(caseWar5)){
	        	mCaseWar5.setVisibility(View.VISIBLE);
	        }
			break;
		default:
			break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v) {
	        // All five cases are read on every click, though only the branch matching the clicked
	        // id uses one.
	        String caseWar1 = mSzbf.getWar_case1(); 
	        String caseWar2 = mSzbf.getWar_case2();
	        String caseWar3 = mSzbf.getWar_case3();
	        String caseWar4 = mSzbf.getWar_case4();
	        String caseWar5 = mSzbf.getWar_case5();
			// Each branch gives the clicked button the selected background and resets the other
			// four to normal. It then shows that case with § turned into line breaks, matching the
			// default state initView sets for case 1.
			switch(v.getId()) {
			case R.id.case_war_1:
				mCaseWar1.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_sel_bg));
				mCaseWar2.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar3.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar4.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar5.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				caseWar1 = caseWar1.replace("§" , "\n");
			   
				// Follows the same path as initView (§ to newline, then getContent), so a case
				// looks the same whether shown by default or by a tap.
				mContent.setText(ApplicationUtils.getContent(caseWar1));
				break;
			case R.id.case_war_2:
				mCaseWar1.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar2.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_sel_bg));
				mCaseWar3.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar4.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar5.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				caseWar2 = caseWar2.replace("§" , "\n");
				mContent.setText(ApplicationUtils.getContent(caseWar2));
				break;
			case R.id.case_war_3:
				mCaseWar1.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar2.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar3.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_sel_bg));
				mCaseWar4.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar5.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				caseWar3 = caseWar3.replace("§" , "\n");
				mContent.setText(ApplicationUtils.getContent(caseWar3));
				break;
			case R.id.case_war_4:
				mCaseWar1.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar2.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar3.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar4.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_sel_bg));
				mCaseWar5.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				caseWar4 = caseWar4.replace("§" , "\n");
				mContent.setText(ApplicationUtils.getContent(caseWar4));
				break;
			case R.id.case_war_5:
				mCaseWar1.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar2.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar3.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar4.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mCaseWar5.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_sel_bg));
				caseWar5 = caseWar5.replace("§" , "\n");
				mContent.setText(ApplicationUtils.getContent(caseWar5));
				break;
			default:
				break;
			}
		}
}
