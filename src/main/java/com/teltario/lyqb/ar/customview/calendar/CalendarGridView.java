/*
 * GridView for the calendar body that lays out every row at full height instead of scrolling
 * inside itself.
 */
package com.teltario.lyqb.ar.customview.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 行事历主体
 */

public class CalendarGridView extends GridView  implements AdapterView.OnItemLongClickListener{
	private Context mContext;
	public CalendarGridView(Context context) {
		super(context);
		mContext = context;
		initGridView();
	}
	public CalendarGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initGridView();
	}
	
	public CalendarGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initGridView();
	}

	// 高度不受限，展开全部行
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		// MeasureSpec keeps its mode in the top two bits, so the size is shifted right by 2 to
		// fit. With AT_MOST and this huge size the grid reports the height of all its rows, which
		// suits a scrolling parent.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
	public void initGridView() {
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		
		// Returning false leaves the long click unconsumed.
		return false;
	}
	
}
