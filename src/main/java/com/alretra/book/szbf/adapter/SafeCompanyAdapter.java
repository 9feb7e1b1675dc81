/*
 * Feeds SunZiBingFaPO records to a list widget. It holds one list reference, inflates a
 * safecompany_item row only when no recycled row is given, and fills each row through
 * SafeCompanyItem.bind with its record and position.
 */
package com.alretra.book.szbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alretra.book.R;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.szbf.view.SafeCompanyItem;

import java.util.List;

public class SafeCompanyAdapter extends BaseAdapter {

	private List<SunZiBingFaPO> mList;
	private Context mContext;
	private final LayoutInflater mInflater;

	public SafeCompanyAdapter(Context context) {
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}

	/**
	 * Replaces the whole data set by reference and redraws. Passing null leaves the list showing
	 * no rows.
	 */
	public void changeDataSet(List<SunZiBingFaPO> list) {
		initListData(list);
		notifyDataSetChanged();

	}
	private void initListData(List<SunZiBingFaPO> list) {
		mList = list;
	}

	@Override
	public int getCount() {
		return (mList != null) ? mList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return (mList != null && position < mList.size()) ? mList
				.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return (mList != null && position < mList.size()) ? mList.get(
				position).hashCode() : 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = newView(position, parent);
		}
		bindView(convertView, position);
		return convertView;
	}

	private void bindView(View view, int position) {
		// Recycled rows also pass through here, so every row on screen is rebound to the record at
		// its current position.
		if (view instanceof SafeCompanyItem) {
			SafeCompanyItem item = (SafeCompanyItem) view;
			item.bind(mList.get(position), position);
		}
	}

	private View newView(int position, ViewGroup parent) {
		return mInflater.inflate(R.layout.safecompany_item, parent, false);
	}

}
