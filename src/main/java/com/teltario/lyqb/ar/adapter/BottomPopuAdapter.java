/*
 * Fills the option list of an OptionBottomDialog with one text row per string and ties each row's
 * click to the FragmentOwn that opened the dialog. Only the row position decides the action, so
 * the caller's strings must be ordered with the camera option first. The dialog is dismissed after
 * the fragment's method has run.
 */
package com.teltario.lyqb.ar.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.OptionBottomDialog;
import com.teltario.lyqb.ar.fragment.FragmentOwn;

import java.util.List;

/**
 * Options of the head-picture dialog in FragmentOwn: row 0 takes a photo, the other rows pick one
 * from the album; the dialog is dismissed either way.
 */
public class BottomPopuAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> lstImageItem;
    private OptionBottomDialog dialog;
    private Activity activity;
    private FragmentOwn fragment;

    public BottomPopuAdapter(Context mContext, List<String> lstImageItem, OptionBottomDialog dialog, Activity activity, FragmentOwn fragment) {
        this.mContext = mContext;
        this.lstImageItem = lstImageItem;
        this.dialog = dialog;
        this.activity = activity;
        this.fragment = fragment;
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
        // The position doubles as the row id, because the strings carry no id of their own.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A row is inflated only when there is none to recycle; the holder stored in the tag saves
        // repeated view lookups on reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bottom_popu, null);
            holder.addtext = (TextView) convertView.findViewById(R.id.addtext);
            holder.addlayout = (LinearLayout) convertView.findViewById(R.id.addlayout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.addtext.setText(lstImageItem.get(position));
        // The listener is set again on every bind because a recycled row may now show a different
        // position; the final position captured here is the one the click uses.
        holder.addlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, position 0 calls changeHead, while positions 1, 2 and any higher
                // position all call changeHead2.
                if (position == 0) {
                    fragment.changeHead();
                } else {
                    fragment.changeHead2();
                }
                // Dismissal comes after the call, so the fragment's permission request or picker
                // launch starts first.
                dialog.dismiss();
            }
        });
        return convertView;
    }

    /**
     * Holds the row's text and its clickable container so recycled rows skip the lookups.
     */
    class ViewHolder {
        TextView addtext;
        LinearLayout addlayout;
    }
}
