/*
 * Row view that shows a SunZiBingFaPO title with striped backgrounds. bind stores the object and
 * position, sets the text and picks the background. getSzbfPo returns the bound object for click
 * handlers.
 */
package com.alretra.book.szbf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alretra.book.R;
import com.alretra.book.db.model.SunZiBingFaPO;
import com.alretra.book.utils.ApplicationUtils;

public class SafeCompanyItem extends LinearLayout {

	private SunZiBingFaPO mSzbfPo;

	private TextView mCompanyName;

	private int mPosition;

	public SunZiBingFaPO getSzbfPo() {
		return mSzbfPo;
	}

	public SafeCompanyItem(Context context) {
		super(context);
	}

	public SafeCompanyItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		initView();
	}

	private void initView() {
		mCompanyName = (TextView) findViewById(R.id.companyInfo_name);
	}

	public void bind(SunZiBingFaPO obj, int position) {
		mSzbfPo = obj;
		mPosition = position;
		displayData();
	}

	private void displayData() {
		displayName();

		// The background is set on every bind because rows are reused: position 0 gets item2_bg,
		// position 1 gets item1_bg, and so on.
		if (mPosition % 2 == 0) {
			setBackgroundResource(R.drawable.item2_bg);
		} else {
			setBackgroundResource(R.drawable.item1_bg);
		}
	}

	private void displayName() {
		// Doubles each single space, so "a b" becomes "a  b". getTitle is dereferenced before
		// getContent is called, so it must not return null.
		String name = mSzbfPo.getTitle().replace(" ", "  ");
		mCompanyName.setText(ApplicationUtils.getContent(name));
	}
}
