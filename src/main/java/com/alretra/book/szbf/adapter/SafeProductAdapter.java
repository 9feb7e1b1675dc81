/*
 * Shows a chapter's sections, using the base adapter's items and overriding only how a row view is
 * made and filled.
 */
package com.alretra.book.szbf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alretra.book.R;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.szbf.view.ProductViewItem;

/**
 * SafeCompanyAdapter over a chapter's sections, whose rows are the product_item layout.
 */
public class SafeProductAdapter extends SafeCompanyAdapter {

	private final LayoutInflater mInflater;

	public SafeProductAdapter(Context context) {
		super(context);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled: a layout is inflated only when the list has no old row to reuse. It
		// is not attached to parent, because the list adds it itself.
		if (null == convertView) {
			convertView = mInflater.inflate(R.layout.product_item, parent, false);
		}
		// Binds only when the row's root is a ProductViewItem; any other view is returned
		// unfilled.
		if (convertView instanceof ProductViewItem) {
			((ProductViewItem) convertView).bind((SunZiBingFaPO) getItem(position));
		}
		return convertView;
	}
}
