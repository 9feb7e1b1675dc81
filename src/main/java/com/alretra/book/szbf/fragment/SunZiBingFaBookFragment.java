/*
 * Lists every book record from the DAO and, on a tap, slides a detail panel in from the right to
 * show that record. Closing runs in a loop: the detail view's dismiss callback closes the sliding
 * layer, and the layer's onClosed callback then hides the detail view once the animation ends.
 * Analytics timing and item taps are logged under fixed tags.
 */
package com.alretra.book.szbf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.avos.avoscloud.AVAnalytics;
import com.slidinglayer.SlidingLayer;
import com.alretra.book.App;
import com.alretra.book.BaseFragment;
import com.alretra.book.R;
import com.alretra.book.db.dao.SunZiBingFaDao;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.szbf.adapter.SafeCompanyAdapter;
import com.alretra.book.szbf.view.SafeCompanyItem;
import com.alretra.book.szbf.view.SunZiBingFaListView;
import com.alretra.book.utils.ApplicationUtils;

public class SunZiBingFaBookFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        SlidingLayer.OnInteractListener, SunZiBingFaListView.OnCompanyProductViewListener {
	public  String   TAG = SunZiBingFaBookFragment.class.getSimpleName(); 

    private View mView;
    private SlidingLayer mSlidingLayer;
    private SunZiBingFaListView mCompanyProView;
    private ListView mListView;
    private SafeCompanyAdapter mAdapter;
    /**
     * Record from the most recent tap; it stays null until a row is tapped.
     */
    SunZiBingFaPO mSunZiBingFa;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.safe_company_fragment, container,
                false);
        initView();
        return mView;
    }

    @Override
    public void onPause() {
        super.onPause();
        AVAnalytics.onFragmentEnd("SunZiBingFaFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        AVAnalytics.onFragmentStart("SunZiBingFaFragment");
    }

    private void initView() {
        mCompanyProView = (SunZiBingFaListView) mView.findViewById(R.id.company_product_view);
        mCompanyProView.setCompanyProductViewListener(this);
        mSlidingLayer = (SlidingLayer) mView.findViewById(R.id.slidingLayer);
        // Shadow width is 0.5dp converted to pixels for this screen's density.
        mSlidingLayer.setShadowWidth(ApplicationUtils.dip2px(getActivity(), 0.5f));
        mSlidingLayer.setShadowDrawable(R.drawable.sidebar_shadow);
        mSlidingLayer.setOffsetWidth(0);
        mSlidingLayer.setStickTo(SlidingLayer.STICK_TO_RIGHT);
        // Tapping does not close the panel; the detail view's dismiss callback closes it.
        mSlidingLayer.setCloseOnTapEnabled(false);
        mSlidingLayer.setOnInteractListener(this);

        mListView = (ListView) mView.findViewById(R.id.safe_company_listview);
        mListView.setOnItemClickListener(this);
        mAdapter = new SafeCompanyAdapter(getActivity());
        // Loads all records on the calling thread before the adapter is attached to the list.
        mAdapter.changeDataSet(SunZiBingFaDao.getInstance().seleteAll());
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Only SafeCompanyItem rows carry a record; other views are ignored. The record is read
        // from the row view itself, not looked up by adapter position.
        if (view instanceof SafeCompanyItem) {
            AVAnalytics.onEvent(App.getContext(),"onItemClick_book");
            SafeCompanyItem item = (SafeCompanyItem) view;
            mSunZiBingFa = item.getSzbfPo();
            mSlidingLayer.openLayer(true);
            mCompanyProView.showCompanyInfoView(mSunZiBingFa);
        }
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }

    @Override
    public void onOpened() {
    }

    @Override
    public void onClosed() {
        // Hiding waits until the close animation has finished, so the content stays visible while
        // the panel slides away.
        mCompanyProView.hideCompanyInfoView();
    }

    @Override
    public void OnCompanyProductViewDismiss() {
        // Only starts the animated close; hiding the detail follows later in onClosed.
        mSlidingLayer.closeLayer(true);
    }
}
