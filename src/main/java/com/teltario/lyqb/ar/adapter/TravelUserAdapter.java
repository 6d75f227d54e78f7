/*
 * Feeds an AdapterView such as a ListView with travellers, showing the name, phone and getSfid
 * value of each row. addList swaps the rows, and getView reuses recycled row views through a
 * ViewHolder kept in the view's tag.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.Travel;

import java.util.ArrayList;
import java.util.List;

public class TravelUserAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<Travel> mData;
    public TravelUserAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mData = new ArrayList<>();
    }
    /**
     * Replaces all rows with data without calling notifyDataSetChanged.
     */
    public void addList(List<Travel> data) {
        mData.clear();
        mData.addAll(data);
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
        // The row's position doubles as its id, so ids do not stay with a traveller across addList
        // calls.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row view gets its holder stored as the tag; a recycled one returns it from getTag,
        // which skips the findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_traveluser, null);
            holder.i_t_tv_name1 = (TextView) convertView.findViewById(R.id.i_t_tv_name1);
            holder.i_t_tv_mobile1 = (TextView) convertView.findViewById(R.id.i_t_tv_mobile1);
            holder.i_t_tv_sid1=(TextView) convertView.findViewById(R.id.i_t_tv_sid1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Text is set on every call, recycled or not, so a reused view never keeps another row's
        // values.
        holder.i_t_tv_name1.setText(mData.get(position).getName());
        holder.i_t_tv_mobile1.setText(mData.get(position).getPhone());
        holder.i_t_tv_sid1.setText(mData.get(position).getSfid());

        return convertView;

    }


    private static class ViewHolder {
        TextView i_t_tv_name1;

        TextView i_t_tv_mobile1;
        TextView i_t_tv_sid1;
    }
}
