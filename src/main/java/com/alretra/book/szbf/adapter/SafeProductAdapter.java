package com.alretra.book.szbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alretra.book.R;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.szbf.view.ProductViewItem;

import java.util.List;

/**
 * Same pattern as SafeCompanyAdapter, over a chapter's sections using the product_item layout.
 */
public class SafeProductAdapter extends BaseAdapter {

	private List<SunZiBingFaPO> msgList;
	private Context mContext;
	private final LayoutInflater mInflater;

	public SafeProductAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * Stores the list reference, not a copy, then redraws. Null means zero rows.
	 */
	public void changeDataSet(List<SunZiBingFaPO> list) {
		msgList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return (msgList != null) ? msgList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (msgList != null && position < msgList.size()) ? msgList
				.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return (msgList != null && position < msgList.size()) ? msgList.get(
				position).hashCode() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = mInflater.inflate(R.layout.product_item, parent, false);
		}
		if (convertView instanceof ProductViewItem) {
			((ProductViewItem) convertView).bind(msgList.get(position));
		}
		return convertView;
	}
}
