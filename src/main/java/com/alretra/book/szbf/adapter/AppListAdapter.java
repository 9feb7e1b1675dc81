/*
 * Supplies AppInfo rows to a list widget: changeDataSet swaps in a list, and getView inflates a
 * more_app_item row only when no recycled row is given, then rebinds the row by position. A null
 * list reads as empty.
 */
package com.alretra.book.szbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alretra.book.R;
import com.alretra.book.szbf.model.AppInfo;
import com.alretra.book.szbf.view.AppListItem;

import java.util.List;

public class AppListAdapter extends BaseAdapter {

    private List<AppInfo> mList;
    private Context mContext;
    private final LayoutInflater mInflater;

    public AppListAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

   
    /**
     * Keeps the caller's list itself, not a copy, then tells observers to redraw. Later edits to
     * that list need another call before they show.
     */
    public void changeDataSet(List<AppInfo> list) {
        initListData(list);
        notifyDataSetChanged();

    }
    private void initListData(List<AppInfo> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return (mList != null) ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (mList != null && position < mList.size()) ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the item's hashCode, so equal items share an id. With no list or a
        // position past the end, the id is 0.
        return (mList != null && position < mList.size()) ? mList.get(position).hashCode() : 0;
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
        // Binding happens only when the inflated root is an AppListItem; any other view is
        // returned as it is.
        if (view instanceof AppListItem) {
            AppListItem item = (AppListItem) view;
            item.bind(mList.get(position), position);
        }
    }

    private View newView(int position, ViewGroup parent) {
        return mInflater.inflate(R.layout.more_app_item, parent, false);
    }

}
