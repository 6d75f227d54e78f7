/*
 * Lists text options in a bottom dialog and turns a tap on one into an action on
 * AddCommentActivity: the first row calls changeHead, any other row calls changeHead2, and both
 * then dismiss the dialog. Rows reuse recycled views through a ViewHolder stored as the view's
 * tag.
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
import com.teltario.lyqb.ar.activity.AddCommentActivity;
import com.teltario.lyqb.ar.customview.OptionBottomDialog;

import java.util.List;

public class CommentAdapter extends BaseAdapter {


    private List<String> lstImageItem;
    private Context mContext;
    private OptionBottomDialog dialog;
    private AddCommentActivity addCommentActivity;

    public CommentAdapter(Context mContext, List<String> lstImageItem, OptionBottomDialog dialog, AddCommentActivity addCommentActivity) {
        super();
        this.lstImageItem = lstImageItem;
        this.mContext = mContext;
        this.dialog = dialog;
        this.addCommentActivity = addCommentActivity;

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
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout parameters on the root of
            // item_bottom_popu are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_popu, null);

            holder.addtext = (TextView) convertView.findViewById(R.id.addtext);
            holder.addlayout = (LinearLayout) convertView.findViewById(R.id.addlayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String text = lstImageItem.get(position);

        holder.addtext.setText(text);

        // The listener is set on every bind because it captures position; a recycled row would
        // otherwise run the action of the row it showed before.
        holder.addlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only position 0 is special, so with three options the second and third both call
                // changeHead2.
                if (position == 0) {
                    addCommentActivity.changeHead();
                    dialog.dismiss();
                } else {
                    addCommentActivity.changeHead2();
                    dialog.dismiss();
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView addtext;
        LinearLayout addlayout;
    }


}
