/*
 * Panel that inflates company_product_view into itself and shows a book's title above a list of
 * its entries. showCompanyInfoView fills the header and loads the entries from SunZiBingFaDao by
 * the book's _id, and hideCompanyInfoView empties both. Tapping an entry opens
 * SunZiBingFaDetailActivity for that entry. Tapping the close view tells the registered listener
 * to dismiss the panel. Both constructors inflate and wire up the children, so the panel works
 * whether it is built in code or from XML.
 */
package com.alretra.book.szbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alretra.book.R;
import com.alretra.book.db.dao.SunZiBingFaDao;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.szbf.SunZiBingFaDetailActivity;
import com.alretra.book.szbf.adapter.SafeProductAdapter;
import com.alretra.book.utils.ApplicationUtils;

public class SunZiBingFaListView extends LinearLayout implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	private SafeProductAdapter mAdapter;

	private Context mContext;

	private OnCompanyProductViewListener listener;

	private ListView mListView;

	private TextView mCloseView;

	private TextView mCompanyName;

	public void setCompanyProductViewListener(
			OnCompanyProductViewListener companyListener) {
		listener = companyListener;
	}

	public SunZiBingFaListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		LayoutInflater.from(mContext).inflate(R.layout.company_product_view, this);
		initView();
	}

	public SunZiBingFaListView(Context context) {
		super(context);
		mContext = context;
		LayoutInflater.from(mContext).inflate(R.layout.company_product_view, this);
		initView();
	}

	private void initView() {
		mCloseView = (TextView) findViewById(R.id.close_view);
		mCompanyName = (TextView) findViewById(R.id.company_name);

		mListView = (ListView) findViewById(R.id.company_product_listview);
		mAdapter = new SafeProductAdapter(mContext);
		mListView.setAdapter(mAdapter);

		mListView.setOnItemClickListener(this);
		mCloseView.setOnClickListener(this);
	}

	public void showCompanyInfoView(SunZiBingFaPO szbfBook) {
        if(szbfBook != null){
        	mCompanyName.setText(ApplicationUtils.getContent(szbfBook.getTitle()));
			// A null book leaves the header and the list as they were.
			mAdapter.changeDataSet(SunZiBingFaDao.getInstance().getTitleListByNum(szbfBook.get_id()));
		}
	}

	public void hideCompanyInfoView() {
		mCompanyName.setText("");
		// The header text is cleared and the adapter is given null as its data set.
		mAdapter.changeDataSet(null);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The cast relies on the adapter producing ProductViewItem rows; the entry is read back
		// from the row rather than looked up in the adapter by position.
		ProductViewItem item = (ProductViewItem)view;
		SunZiBingFaPO po = item.getSzbfPo();
		mContext.startActivity(SunZiBingFaDetailActivity.createIntent(mContext, po));
	}

	@Override
	public void onClick(View view) {
		if (view == mCloseView) {
			// setCompanyProductViewListener must have been called before the close view is tapped,
			// because listener is used without a null check.
			listener.OnCompanyProductViewDismiss();
		} 
	}

	public interface OnCompanyProductViewListener {
		public void OnCompanyProductViewDismiss();


	}

}
