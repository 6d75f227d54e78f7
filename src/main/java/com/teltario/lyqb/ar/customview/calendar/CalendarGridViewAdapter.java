/*
 * Fills each calendar cell with its day number and, for in-month dates, the price whose date
 * matches, highlighting one selected cell. setDateList supplies the cells and setList supplies the
 * priced dates. Both must be set before the grid draws in-month cells, and neither call refreshes
 * the view by itself. changeState moves the highlight and triggers a redraw.
 */
package com.teltario.lyqb.ar.customview.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.utils.TimeUtils;

import java.util.List;

/**
 * 行事历主体的单元格填充数据适配器
 */

public class CalendarGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<DateEntity> mDataList;
    /**
     * 1000 means no cell is highlighted while the grid has fewer cells than that.
     */
    private int selectorPosition = 1000;
    private Resources mRes;
    private List<DateList> mList;
    private int temp;
    public CalendarGridViewAdapter(Context context,Resources res) {
        this.mContext = context;
        this.mRes = res;
    }

    public void setDateList(List<DateEntity> dataList){
       this.mDataList = dataList;
    }

    public void setList(List<DateList> list){
        this.mList=list;
    }

    @Override
    public int getCount() {
        return mDataList==null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call; convertView is not reused.
        RelativeLayout layout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.calendar_item_layout,null);
        TextView tvDay = (TextView) layout.findViewById(R.id.calendar_item_tv_day);
        TextView tvMoney = (TextView)layout.findViewById(R.id.calendar_item_tv_money);
        LinearLayout llday=(LinearLayout) layout.findViewById(R.id.c_i_l_ll);
        if (null != mDataList) {
        	tvDay.setText(mDataList.get(position).day + "");

            // 非本月日期不显示
            if (!mDataList.get(position).isSelfMonthDate) {
            	tvDay.setText("");
            }else{
                //显示当天价钱
                for (int i=0;i<mList.size();i++){
                    String date=TimeUtils.getMyDate3(mDataList.get(position).day+"");
                                if(date.equals(mList.get(i).getOlddate())){
                                    tvMoney.setText("￥"+mList.get(i).getMs_price_n());
                                }
                }
            	// Only in-month cells carry their DateEntity as a tag, so a listener reading the
            	// tag gets null for out-of-month cells.
            	layout.setTag(mDataList.get(position));
            }
        }

        // 选中态
        if (selectorPosition == position) {
            llday.setBackgroundResource(R.drawable.shape_green_bg);
            tvDay.setTextColor(mContext.getResources().getColor(R.color.white1));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.white1));

        }else {
            llday.setBackgroundResource(R.color.white1);
            tvDay.setTextColor(mContext.getResources().getColor(R.color.menuline));
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.title_money));
        }

        return layout;
    }

    // 改变item的选中状态
    public void changeState(int position) {
    	this.selectorPosition = position;
        notifyDataSetChanged();
    }

}
