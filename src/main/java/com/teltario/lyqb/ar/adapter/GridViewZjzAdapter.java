/*
 * Shows picked photos as a grid of local files followed by one extra add tile, for either an order
 * screen (state 1) or a comment screen (state 2). The hosting activity keeps its own parallel
 * lists, and a delete tap removes the same index from this adapter and from the activity so they
 * stay aligned. The add tile builds an OptionBottomDialog offering a take-photo and a
 * pick-from-album choice, wired to whichever activity matches the state.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.AddCommentActivity;
import com.teltario.lyqb.ar.activity.OrderActivity;
import com.teltario.lyqb.ar.customview.OptionBottomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridViewZjzAdapter extends BaseAdapter {
    /**
     * Local file paths, one per photo cell; the add tile has no entry here.
     */
    private List<String> mData;
    private Context context;
    private LayoutInflater inflater;
    public String imgName = "";
    private OptionBottomDialog optionBottomDialog;
    private int state;
    private OrderActivity orderActivity;
    private AddCommentActivity addCommentActivity;

    /**
     * State 1 requires an OrderActivity context and state 2 an AddCommentActivity; any other state
     * leaves both activity fields null.
     */
    public GridViewZjzAdapter(Context context, int state) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.mData = new ArrayList<>();
        this.state = state;
        if (state == 1) {
            orderActivity = (OrderActivity) context;
        }
        if (state == 2) {
            addCommentActivity = (AddCommentActivity) context;
        }
    }

    /**
     * Replaces the whole list, unlike addListOne which appends a single path.
     */
    public void addList(List<String> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addListOne(String url) {
        mData.add(url);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One more than the photo count for the trailing add tile, so an empty list still shows
        // one cell.
        return mData.size() + 1;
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
        // Fixed 180 by 180 pixel cells.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(180, 180);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Positions below the photo count are photos and the position equal to it is the add tile;
        // convertView is ignored and a new view is inflated each time.
        if (position < mData.size()) {
            convertView = inflater.inflate(R.layout.item_img, null);
            final ImageView imageView = (ImageView) convertView.findViewById(R.id.i_iv);
            ImageView iv_delete = (ImageView) convertView.findViewById(R.id.iv_delete);
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (state == 1) {
                        // The position captured at bind time indexes the adapter list, the
                        // activity's mData and its mImgPathList alike, so all three must hold the
                        // same photos in the same order.
                        mData.remove(position);
                        notifyDataSetChanged();
                        OrderActivity activity = (OrderActivity) context;
                        activity.mData.remove(position);
                        // The stored image path is read and passed to deleteTravelUserPic before
                        // that entry is removed from mImgPathList.
                        activity.deleteTravelUserPic(activity.mImgPathList.get(position).getImagePath());
                        activity.mImgPathList.remove(position);
                    }
                    if (state == 2) {
                        mData.remove(position);
                        notifyDataSetChanged();
                        AddCommentActivity activity = addCommentActivity;
                        activity.mData.remove(position);
                    }
                }
            });
            // Loads from the file system, so entries must be local paths rather than URLs.
            Glide.with(context).load(new File(mData.get(position))).into(imageView);
        } else if (position == mData.size()) {
            convertView = inflater.inflate(R.layout.item_zjz_up, null);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> options = new ArrayList<>();
                    options.add("拍照");
                    options.add("从相册选择");
                    // Each state passes its activity in a different constructor slot of
                    // OptionBottomDialog.
                    if (state == 1) {
                        optionBottomDialog = new OptionBottomDialog(context, options, null, orderActivity, null, null, null);
                    }
                    if (state == 2) {
                        optionBottomDialog = new OptionBottomDialog(context, options, null, null, null, addCommentActivity, null);
                    }
                    optionBottomDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Any choice in the dialog dismisses it.
                            optionBottomDialog.dismiss();
                        }
                    });
                }
            });
        }
        convertView.setLayoutParams(layoutParams);
        return convertView;
    }

}
