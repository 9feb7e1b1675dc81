/*
 * Hosts a one-page ViewPager that shows the book list fragment, plus a popup toggled by a button.
 * onCreateView builds the views and then the pager; initView must run first because it fills the
 * shared tabs list that the pager adapter reads. The button's background tracks the popup:
 * selected while it shows, normal after any dismiss reported through onDismiss. Pages live in this
 * fragment's child fragment manager, which onDetach clears by reflection.
 */
package com.alretra.book.szbf.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.AVAnalytics;
import com.alretra.book.App;
import com.alretra.book.BaseFragment;
import com.alretra.book.ILookYiPopWindow;
import com.alretra.book.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class AgentFindSafeFragment extends BaseFragment implements ILookYiPopWindow.OnDismissListener{
	private View mView;
	private LayoutInflater mInflater;
	private SunZiBingFaBookFragment mSafeComFragment;
	private ILookYiPopWindow mPopwindow;
	private TextView mAddView;
	private LinearLayout mLinearLayout;
	private  Context mContext;
	/**
	 * Page list shared by both pager adapters; index 0 holds the book list fragment.
	 */
	private List<Fragment> tabs  = new ArrayList<Fragment>();

	public AgentFindSafeFragment(Context cxt) {
		this.mContext = cxt;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mInflater = inflater;
		mView = inflater.inflate(R.layout.agent_findsafe_fragment, container,
				false);
		initView();
	    initViewPager();
		return mView;
	}
	
		
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The popup is dismissed and dropped so it does not outlive the fragment. It is still null
		// here if onCreateView never ran.
		if(mPopwindow != null){
		    mPopwindow.dismiss();
		    mPopwindow = null;
		}
		
	}

	@Override
	public void onPause() {
		super.onPause();
		 // Ends the analytics page timing that onResume starts under the same "book" tag.
		 AVAnalytics.onFragmentEnd("book");
		
	}

	@Override
	public void onResume() {
		super.onResume();
		 AVAnalytics.onFragmentStart("book");
	}
	
	 @Override
	    public void onDetach() {
	        super.onDetach();
	        try {
	            // Sets Fragment's private mChildFragmentManager field to null after detach, so a
	            // later attach cannot reuse the old child manager. A missing or inaccessible field
	            // surfaces as a RuntimeException.
	            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
	            childFragmentManager.setAccessible(true);
	            childFragmentManager.set(this, null);

	        } catch (NoSuchFieldException e) {
	            throw new RuntimeException(e);
	        } catch (IllegalAccessException e) {
	            throw new RuntimeException(e);
	        }
	    }

	private void initView() {
		mLinearLayout=(LinearLayout)mView.findViewById(R.id.main_top_view);
		mAddView = (TextView)mView.findViewById(R.id.add_view);
		mAddView.setOnClickListener(new View.OnClickListener() {
			
			@SuppressLint("NewApi")
			@Override
			public void onClick(View v) {
			// The popup is built further down in initView, but clicks only arrive after the view
			// is shown, so it exists by then. Each tap flips between showing and dismissing it.
			if(mPopwindow.isShowing()){
				mAddView.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
				mPopwindow.dismiss();
			} else {
				AVAnalytics.onEvent(App.getContext(),"RightIconBtn_onclick");
				mAddView.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_sel_bg));
				mPopwindow.show();
			}
			
			}
		});
		
		mPopwindow = new ILookYiPopWindow(mContext,mLinearLayout);
		mPopwindow.setOnDismissListener(this);
		getTopBarView().setVisibility(View.GONE);
		mSafeComFragment = new SunZiBingFaBookFragment();
		
		// tabs is a field, so a rebuilt view would otherwise add a second list fragment beside the
		// first. Clearing first keeps exactly one page.
		tabs.clear();
		tabs.add(mSafeComFragment);
    
	}
	
	private void initViewPager() {
  	  mViewPager = (ViewPager)mView.findViewById(R.id.agent_safe_view_pager);
	  // Uses the child fragment manager rather than the activity's, so the pages belong to this
	  // fragment.
	  mViewPager.setAdapter(new AgentPagerAdapter(getChildFragmentManager()));
      mViewPager.setCurrentItem(0);
      
   
     }
	
	private ViewPager mViewPager;

	@Override
	public void onDestroyView() {
	
		super.onDestroyView();

	}
	
	public class MyPagerAdapter extends FragmentPagerAdapter {
		 public MyPagerAdapter(FragmentManager fm) {
             super(fm);
         }

         @Override
         public Fragment getItem(int position) {
        	 // Positions outside 0 to tabs.size()-1 throw; with one tab, position 1 throws.
        	 if (position >= 0 && position < tabs.size()) {
                 return tabs.get(position);
             } else {
                 throw new IllegalStateException("No fragment at position " + position);
             }

         }

         @Override
         public int getCount() {
             return tabs.size();
         }
     }
	
	public class AgentPagerAdapter extends FragmentPagerAdapter {
		private FragmentManager fm;

		public AgentPagerAdapter(FragmentManager fm) {
			super(fm);
			this.fm = fm;
		}

		@Override
		public int getCount() {
			return tabs.size();
		}

		@Override
		public Fragment getItem(int position) {
			return tabs.get(position);
		}
		
		@Override
      	public int getItemPosition(Object object) {  
      		// Reporting every page as gone makes the pager rebuild all pages on
      		// notifyDataSetChanged, which setFragments depends on.
      		return POSITION_NONE;  
      	}
		
		/**
		 * Removes all current tab fragments and runs the transaction at once, so the pager redraws
		 * the new fragments without stale ones still attached.
		 */
		public void setFragments(ArrayList<Fragment> fragments) {

			if (tabs != null) {
				FragmentTransaction ft = fm.beginTransaction();
				for (Fragment f : tabs) {
					ft.remove(f);
				}
				ft.commit();
				fm.executePendingTransactions();
			}
			tabs = fragments;
			notifyDataSetChanged();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onDismiss() {
		// Runs for every popup dismissal, including one started by the button's own tap, and
		// resets the button to its normal background.
		mAddView.setBackground(mView.getContext().getResources().getDrawable(R.drawable.case_war_nor_bg));
	}
}
