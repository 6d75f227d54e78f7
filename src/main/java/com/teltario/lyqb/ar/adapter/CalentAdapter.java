/*
 * Shows a list of DatePrice entries and lets the user pick one. Each row shows a name, a price
 * after the yuan sign, an optional image and a check box. A parallel CheckAble list holds one flag
 * per entry by position, and getView reads it to set each check box. A check-box tap hands the
 * chosen entry to the listener and then calls select, which marks only that row and redraws the
 * list.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.DatePrice;

import java.util.ArrayList;
import java.util.List;

public class CalentAdapter extends BaseAdapter {
    private Context context;
    private List<DatePrice> mData;
    private LayoutInflater inflater;
    private MyCaClickListener myClickListener;
    private List<CheckAble> checkData;
    /**
     * checkData gets exactly one false flag per entry here and is rebuilt only by select, so the
     * list must keep this size.
     */
    public CalentAdapter(Context context, List<DatePrice> list,MyCaClickListener mClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mData = list;
        myClickListener=mClickListener;
        checkData=new ArrayList<>();
        for (int i = 0; i <list.size() ; i++) {
            CheckAble checkAble=new CheckAble();
            checkAble.setCheckable(false);
            checkData.add(checkAble);
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_adyl, null);
            holder.i_adyl_tv_title= (TextView) convertView.findViewById(R.id.i_adyl_tv_title);
            holder.i_adyl_tv_money= (TextView) convertView.findViewById(R.id.i_adyl_tv_money);
            holder.i_adyl_cb= (CheckBox) convertView.findViewById(R.id.i_adyl_cb);
            holder.i_adyl_iv= (ImageView) convertView.findViewById(R.id.i_adyl_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.i_adyl_tv_title.setText(mData.get(position).getPrice_name());
        holder.i_adyl_tv_money.setText("￥"+mData.get(position).getMs_price_n());
        // TextUtils.isEmpty treats a null path as empty, so a missing path also hides the image.
        if (TextUtils.isEmpty(mData.get(position).getPic_path())){
            holder.i_adyl_iv.setVisibility(View.GONE);
        }else {
            holder.i_adyl_iv.setVisibility(View.VISIBLE);
        }


        // The check state comes from checkData, not from the recycled view, so a reused row shows
        // the state of its new position.
        if (checkData.get(position).getCheckable()){
            holder.i_adyl_cb.setText("已选择");
            holder.i_adyl_cb.setChecked(true);
        }else {
            holder.i_adyl_cb.setText("选择");
            holder.i_adyl_cb.setChecked(false);
        }




        // The listener is replaced on every bind so it captures the current position and holder.
        holder.i_adyl_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isChecked already reflects the toggle this tap made, so true means the user has
                // just checked the row.
                if (holder.i_adyl_cb.isChecked()){
                    holder.i_adyl_cb.setText("已选择");
                    myClickListener.choose(mData.get(position));
                    select(position);
                }else {
                    holder.i_adyl_cb.setText("选择");
                }

            }
        });

        return convertView;
    }


    /**
     * Resets every flag to false, then sets the one at positon. With three entries and positon 1
     * the flags become false, true, false. An index outside 0 to size-1 throws from get.
     */
    public void select(int positon){
        checkData.clear();
        for (int i = 0; i <mData.size() ; i++) {
            CheckAble checkAble=new CheckAble();
            checkAble.setCheckable(false);
            checkData.add(checkAble);
        }

        checkData.get(positon).setCheckable(true);
        // Redraws so every visible row rereads checkData, and the row checked before goes back to
        // the unchecked label.
        notifyDataSetChanged();
    }

    class ViewHolder{
        TextView i_adyl_tv_title,i_adyl_tv_money;
        CheckBox i_adyl_cb;
        ImageView i_adyl_iv;
    }

    /**
     * Receives the DatePrice of the row the user has just checked.
     */
    public  interface  MyCaClickListener{
            void choose(DatePrice datePrice);

    }
}
