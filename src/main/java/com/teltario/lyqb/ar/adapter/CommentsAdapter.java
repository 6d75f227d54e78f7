/*
 * Binds a list of TravelList comment records into RecyclerView rows. Each row shows the author's
 * avatar, phone, date, rating label, an HTML-rendered body and a grid of attached images. setData
 * appends records and refreshes the list. onCreateViewHolder and getViewHolder build the holders,
 * and onBindViewHolder fills them. Each bind clamps the body to maxLine lines and gives the arrow
 * a fresh MyTurnListener, which animates the body between that clamped height and its full height.
 * Tapping any image opens ImageBrowseActivity with every image path of that comment.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.ImageBrowseActivity;
import com.teltario.lyqb.ar.bean.TravelList;
import com.teltario.lyqb.ar.customview.RoundImageView;
import com.teltario.lyqb.ar.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public class CommentsAdapter extends BaseRecyclerAdapter<CommentsAdapter.CommentsViewHolder> {
    /**
     * Number of body lines shown while collapsed. It sets the initial height, the test for showing
     * the arrow, and the height to collapse back to.
     */
    int maxLine = 3;
    private List<TravelList> mData;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Pixel heights for 150dp and 100dp cards, applied only when the row sits in a
     * StaggeredGridLayoutManager.
     */
    private int largeCardHeight;
    private int smallCardHeight;

    public CommentsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mData = new ArrayList<>();
        largeCardHeight = DensityUtil.dip2px(context, 150.f);
        smallCardHeight = DensityUtil.dip2px(context, 100.f);
    }

    /**
     * Appends to the existing list rather than replacing it, so clear must run first for a fresh
     * load.
     */
    public void setData(List<TravelList> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Removes by list index and then redraws every row.
     */
    public void removeData(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Hands the backing list to the inherited clear.
     */
    public void clear() {
        clear(mData);
    }

    /**
     * Holders made here pass init false, so none of their view fields are looked up and all of
     * them stay null.
     */
    @Override
    public CommentsViewHolder getViewHolder(View view) {
        return new CommentsViewHolder(view, false);
    }

    @Override
    public CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflated with a null parent, so the layout params of the item layout's root are not
        // applied here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_comments, null);
        return new CommentsViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(final CommentsViewHolder holder, final int position, boolean isItem) {
        // Image paths arrive as one comma-separated string. For example, "a,b,c,d,e" splits into
        // five, which is more than four, so true goes to GridViewAdapter, while "a,b" passes
        // false.
        if (!TextUtils.isEmpty(mData.get(position).getImgs())) {
            if (mData.get(position).getImgs().split(",").length > 4) {
                GridViewAdapter gridViewAdapter = new GridViewAdapter(context, mData.get(position).getImgs().split(","),true);
                holder.i_c_gv.setAdapter(gridViewAdapter);
            } else {
                GridViewAdapter gridViewAdapter = new GridViewAdapter(context, mData.get(position).getImgs().split(","),false);
                holder.i_c_gv.setAdapter(gridViewAdapter);
            }
            // The listener ignores which cell was tapped and sends the whole path list under the
            // imagePath extra.
            holder.i_c_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                    Intent intent=new Intent(context,ImageBrowseActivity.class);
                    ArrayList<String> list = new ArrayList<String>(Arrays.asList(mData.get(position).getImgs().split(",")));
                    intent.putStringArrayListExtra("imagePath",new ArrayList<String>(list));
                    context.startActivity(intent);
                }
            });
        } else {
            // Rows without images drop the adapter and the listener, so a recycled holder shows no
            // images from an earlier item.
            holder.i_c_gv.setAdapter(null);
            holder.i_c_gv.setOnItemClickListener(null);
        }

        holder.i_c_tv_content.setText(Html.fromHtml(mData.get(position).getContent()));
        holder.i_c_tv_time.setText(mData.get(position).getCreatedate());
        holder.i_c_tv_username.setText(mData.get(position).getPhone());
        // Scores 1, 2 and 3 each set a fixed rating label, and any other score leaves the label's
        // current text as it is.
        switch (mData.get(position).getScore()) {
            case 1:
                holder.i_c_tv_hp.setText("好评");
                break;
            case 2:
                holder.i_c_tv_hp.setText("中评");
                break;
            case 3:
                holder.i_c_tv_hp.setText("差评");
                break;
            default:
                break;
        }
        // The avatar is cached on disk in both its original and its transformed form.
        Glide.with(context)
                .load(mData.get(position).getUserhead())
                .dontAnimate()
                .skipMemoryCache(false)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.i_c_head);

        // Collapses the body to exactly maxLine lines; for example, a 40px line height gives a
        // 120px body.
        holder.i_c_tv_content.setHeight(holder.i_c_tv_content.getLineHeight() * maxLine);
        // The line count is known only after layout, so this check is posted. The arrow appears
        // only when the text needs more than maxLine lines.
        holder.i_c_tv_content.post(new Runnable() {
            @Override
            public void run() {
                holder.i_c_iv_more.setVisibility(holder.i_c_tv_content.getLineCount() > maxLine ? View.VISIBLE : View.GONE);
            }
        });
        // Drops any rotation kept by fillAfter from an earlier bind of this holder, so the arrow
        // starts unrotated, matching the collapsed body.
        holder.i_c_iv_more.clearAnimation();
        // A new listener per bind starts with isExpand false, which matches the collapsed height
        // set above.
        holder.i_c_iv_more.setOnClickListener(new MyTurnListener(holder));

        // Odd positions get the tall card and even positions the short one.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            if (position % 2 != 0) {
                holder.rootview.getLayoutParams().height = largeCardHeight;
            } else {
                holder.rootview.getLayoutParams().height = smallCardHeight;
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        return mData.size();
    }

    /**
     * Toggles one row's body between collapsed and full height, animating the text height and
     * flipping the arrow over 200ms.
     */
    private class MyTurnListener implements View.OnClickListener {
        /**
         * Whether the body is currently expanded; it is flipped before each animation starts.
         */
        boolean isExpand;
        CommentsViewHolder holder;

        public MyTurnListener(CommentsViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            isExpand = !isExpand;
            holder.i_c_tv_content.clearAnimation();
            // Starts from the current height, which may be a midpoint if an earlier animation was
            // cleared just above.
            final int startHight = holder.i_c_tv_content.getHeight();
            int endHeight;
            if (isExpand) {
                // Full height is line height times line count; for example, 40px by 7 lines gives
                // 280px.
                endHeight = holder.i_c_tv_content.getLineHeight() * holder.i_c_tv_content.getLineCount();
                RotateAnimation rotate = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(200);
                // fillAfter keeps the arrow at its end angle after the rotation finishes.
                rotate.setFillAfter(true);
                holder.i_c_iv_more.startAnimation(rotate);
            } else {
                endHeight = holder.i_c_tv_content.getLineHeight() * maxLine;
                RotateAnimation rotate = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(200);
                rotate.setFillAfter(true);
                holder.i_c_iv_more.startAnimation(rotate);
            }
            // Height change across the animation. Collapsing from 280 to 120 gives -160, so at
            // interpolated time 0.5 the height is 280 - 80 = 200.
            final int tempHight = endHeight - startHight;
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    holder.i_c_tv_content.setHeight((int) (startHight + tempHight * interpolatedTime));
                }
            };
            animation.setDuration(200);
            holder.i_c_tv_content.startAnimation(animation);
        }
    }

    /**
     * Holds one row's views, and its fields are filled only when init is true.
     */
    public class CommentsViewHolder extends RecyclerView.ViewHolder {

        TextView i_c_tv_content, i_c_tv_username, i_c_tv_time, i_c_tv_hp;
        ImageView i_c_iv_more;
        GridView i_c_gv;
        RoundImageView i_c_head;
        RelativeLayout rootview;

        public CommentsViewHolder(View itemView, boolean init) {
            super(itemView);
            if (init) {
                rootview = (RelativeLayout) itemView.findViewById(R.id.rootview);
                i_c_tv_content = (TextView) itemView.findViewById(R.id.i_c_tv_content);
                i_c_gv = (GridView) itemView.findViewById(R.id.i_c_gv);
                i_c_iv_more = (ImageView) itemView.findViewById(R.id.i_c_iv_more);
                i_c_head = (RoundImageView) itemView.findViewById(R.id.i_c_head);
                i_c_tv_username = (TextView) itemView.findViewById(R.id.i_c_tv_username);
                i_c_tv_time = (TextView) itemView.findViewById(R.id.i_c_tv_time);
                i_c_tv_hp = (TextView) itemView.findViewById(R.id.i_c_tv_hp);
            }
        }
    }
}
