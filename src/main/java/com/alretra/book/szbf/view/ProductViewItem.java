/*
 * Row view that shows the title of one SunZiBingFaPO. bind stores the object and sets the title
 * text, and getSzbfPo lets click handlers read the bound object back from the row. Alternating
 * backgrounds apply only when mTag equals 1, with the choice made by the parity of mPosition.
 */
package com.alretra.book.szbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.book.R;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.utils.ApplicationUtils;

public class ProductViewItem extends LinearLayout {

	private SunZiBingFaPO mSzbfPo;

	private TextView mProductName;

	private int mPosition;
	private int mTag;

	public SunZiBingFaPO getSzbfPo() {
		return mSzbfPo;
	}

	public ProductViewItem(Context context) {
		super(context);
	}

	public ProductViewItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initView();
	}

	private void initView() {
		mProductName = (TextView) findViewById(R.id.product_name);
	}

	public void bind(SunZiBingFaPO obj) {
		mSzbfPo = obj;
		displayData();
	}

	private void displayData() {
		displayName();

		// When mTag is 1, even positions (0, 2, …) get item2_bg and odd positions get item1_bg;
		// for any other mTag the background is left as it is.
		if (mTag == 1) {
			if (mPosition % 2 == 0) {
				setBackgroundResource(R.drawable.item2_bg);
			} else {
				setBackgroundResource(R.drawable.item1_bg);
			}
		}

	}


	private void displayName() {
		mProductName.setText(ApplicationUtils.getContent(mSzbfPo.getTitle()));
	}
}
