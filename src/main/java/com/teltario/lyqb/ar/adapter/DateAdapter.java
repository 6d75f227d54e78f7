/*
 * Shows a fixed list of DateList entries as rows of date, weekday and price. Row views are reused
 * through a ViewHolder stored as the view's tag. Tapping a row's layout forwards to the
 * MyClickListener given at construction, without saying which row was tapped.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.DateList;

import java.util.List;

public class DateAdapter extends BaseAdapter {

    private List<DateList> mData;
    private Context context;
    private LayoutInflater inflater;
    private MyClickListener myClickListener;

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public DateAdapter(Context context, List<DateList> data, MyClickListener myClickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mData = data;
        this.myClickListener = myClickListener;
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
        ViewHolder viewHolder;
        // A new row is inflated only when there is no view to recycle, and its three text views
        // are cached in a ViewHolder stored as the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            View v = inflater.inflate(R.layout.item_date, null);
            viewHolder.tv_city_time = (TextView) v.findViewById(R.id.tv_city_time);
            viewHolder.tv_city_zr = (TextView) v.findViewById(R.id.tv_city_zr);
            viewHolder.tv_city_money = (TextView) v.findViewById(R.id.tv_city_money);
            v.setTag(viewHolder);
            convertView = v;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // These two views are looked up on every call, recycled or not, because the holder does
        // not cache them.
        CheckBox cb = (CheckBox) convertView.findViewById(R.id.i_d_cb);
        RelativeLayout rl = (RelativeLayout) convertView.findViewById(R.id.i_d_rl);

        viewHolder.tv_city_time.setText(mData.get(position).getOlddate());
        // Logs each bound date at error level under the devlog tag.
        Log.e("devlog", "mData.get(position).getOlddate() = " + mData.get(position).getOlddate());
        viewHolder.tv_city_zr.setText(mData.get(position).getWeekdate());
        // The price follows a currency sign; for example, 399 shows as ￥399.
        viewHolder.tv_city_money.setText("￥" + mData.get(position).getMs_price_n());

        // A new listener is set on each call, and it calls jump with no row data.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myClickListener.jump();
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_city_time;
        TextView tv_city_zr;
        TextView tv_city_money;
    }

    /**
     * Callback for a row tap; it receives no position or item.
     */
    public interface MyClickListener {
        void jump();
    }
}
