/*
 * Lists option labels in a bottom dialog for changing the user's picture. Tapping a row calls back
 * into UserInfoActivity and closes the dialog. The first row calls changeHead and every other row
 * calls changeHead2, so the order of the label list decides which action each label triggers.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.UserInfoActivity;
import com.teltario.lyqb.ar.customview.OptionBottomDialog;

import java.util.List;

public class ChangeUserIconAdapter extends BaseAdapter {
    private Context mContext;
    private List<String>lstImageItem;
    private OptionBottomDialog dialog;
    private UserInfoActivity activity;
    public ChangeUserIconAdapter(Context mContext, List<String>lstImageItem, OptionBottomDialog dialog, UserInfoActivity activity) {
        this.mContext = mContext;
        this.activity=activity;
        this.dialog=dialog;
        this.lstImageItem = lstImageItem;
    }

    @Override
    public int getCount() {
        return lstImageItem.size();
    }

    @Override
    public Object getItem(int position) {
        return lstImageItem.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_popu, null);
            holder.addtext=(TextView)convertView.findViewById(R.id.addtext);
            holder.addlayout=(LinearLayout)convertView.findViewById(R.id.addlayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each string in the list is shown as the text of its row.
        String path=lstImageItem.get(position);
        holder.addtext.setText(path);
        // The listener is set again on every bind, so position matches the row now shown even when
        // the view is recycled.
        holder.addlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Position 0 calls changeHead and any other position calls changeHead2. Both
                 // branches dismiss the dialog after the activity call.
                 if (position==0){
                    activity.changeHead();
                    dialog.dismiss();
                 }else {
                     activity.changeHead2();
                     dialog.dismiss();
                 }
            }
        });
        return convertView;
    }

    /**
     * Caches the row's views in the view tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView addtext;
        private LinearLayout addlayout;
    }

}
