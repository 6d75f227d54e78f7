/*
 * Shows a list of travel lines followed by a list of sample rows in one RecyclerView. Rows are
 * ordered with every entry of mList first and then every entry of mList2, and each bind picks its
 * source list by comparing the position with mList.size(). A travel row shows its price minus its
 * points, loads its image with Glide, and shows or hides the points block depending on the "id"
 * value read through SharedPreferencesUtils. Tapping a travel row opens LineDetailActivity for
 * that line, while sample rows get no click handler. Both setters append to their list and never
 * clear it.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.LineDetailActivity;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.customview.CircleImageView;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class QuYouAdapter extends BaseRecyclerAdapter<QuYouAdapter.QuYouViewHolder> {
    /**
     * Travel lines bound at positions 0 to size-1. The list only grows, through setData.
     */
    private List<TravelListBean> mList;
    /**
     * Bound after mList, so position p reads index p - mList.size(); with 3 lines and 2 samples,
     * positions 3 and 4 show mList2[0] and mList2[1].
     */
    private List<QuYouAdapterBean> mList2 = new ArrayList<>();
    private Context context;
    /**
     * Scratch value shared by every bind; each travel-row bind writes it before reading it.
     */
    float realPrice;

    public QuYouAdapter(Context context) {
        this.context = context;
        // The field has no initializer, so this branch always runs and the constructor is what
        // creates the list.
        if (mList == null) {
            mList = new ArrayList<>();
        }
    }

    public void setData(List<TravelListBean> travelListBeen) {
        // Appends rather than replaces, so passing the same list twice shows every line twice; a
        // null argument makes addAll throw.
        this.mList.addAll(travelListBeen);
        notifyDataSetChanged();
    }


    /**
     * Sample rows (OutDoorActivity's), shown after the lines of mList.
     */
    public void setData2(List<QuYouAdapterBean> rows) {
        mList2.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public QuYouAdapter.QuYouViewHolder getViewHolder(View view) {
        // Passes true, so the holder looks up every item view and expects the view to carry the
        // item layout ids.
        return new QuYouAdapter.QuYouViewHolder(view, true);
    }

    @Override
    public QuYouAdapter.QuYouViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflating with attachToRoot false takes layout params from the parent and leaves
        // attaching the view to the RecyclerView.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_qu_recyclerview_item, parent, false);
        QuYouAdapter.QuYouViewHolder holder = new QuYouAdapter.QuYouViewHolder(layout, true);
        return holder;
    }

    @Override
    public void onBindViewHolder(QuYouAdapter.QuYouViewHolder holder, int position, boolean isItem) {
        // Positions past the travel lines fall into the sample list; returning early skips the
        // price, visibility and click setup below.
        if (position >= mList.size()) {
            QuYouAdapterBean sample = mList2.get(position - mList.size());
            // The sample image is a drawable resource id, so it is set directly rather than loaded
            // through Glide.
            holder.imageView.setImageResource(sample.getImage());
            holder.price.setText(sample.getPrice());
            holder.integral.setText(sample.getPoint() + "分");
            holder.departure.setText(sample.getGoCity());
            holder.satisfied.setText(sample.getSatisfaction() + "满意度");
            holder.title.setText(sample.getTitle());
            holder.detail.setText(sample.getContent());
            holder.baoKuan.setText(sample.getTag1());
            return;
        }
        final TravelListBean bean = mList.get(position);
        // The jiazai1 drawable is shown until the remote image arrives; DiskCacheStrategy.ALL
        // keeps both the source and the resized image on disk.
        Glide.with(context).load(bean.getImgpath()).dontAnimate()
                .skipMemoryCache(false).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.jiazai1).into(holder.imageView);
        // With price "120" and point "20" the result is 100.0, shown as "100.0" by Float.toString.
        // A non-numeric price or point throws NumberFormatException, which is not caught here.
        if (bean.getPoint() != null) {
            realPrice = Float.parseFloat(bean.getPrice()) - Float.parseFloat(bean.getPoint());
        } else {
            realPrice = Float.parseFloat(bean.getPrice());
        }
        String s = Float.toString(realPrice);
        holder.price.setText(s);
        // The value read for "id", with 0 given as the default, is compared as text with "0".
        // INVISIBLE hides the points block but keeps its space in the layout.
        if ((SharedPreferencesUtils.getParam(context, "id", 0)).toString().equals("0")) {
            holder.layout.setVisibility(View.INVISIBLE);
        }else {
        holder.layout.setVisibility(View.VISIBLE);
        holder.integral.setText(bean.getPoint() + "分");}
        holder.departure.setText(bean.getGoCity());
        // The trailing "|" separates the nature name from the next field on the row.
        holder.ziYouXing.setText(bean.getNatureName() + "|");
        holder.satisfied.setText(bean.getCommentRate() + "满意度");
        // The number badge is always hidden for travel rows.
        holder.number.setVisibility(View.INVISIBLE);
        holder.title.setText(bean.getTitle());
        holder.detail.setText(bean.getSubtitle());
        holder.baoKuan.setText(bean.getTag());
        // The listener captures this bind's bean, so a recycled holder opens the line it currently
        // shows.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LineDetailActivity.class);
                intent.putExtra("travelid", bean.getId());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getAdapterItemCount() {
        // The total count covers both lists, which is what lets positions run past mList.size().
        return mList.size() + mList2.size();
    }


    /**
     * Holds view references so binding does not repeat findViewById; every field stays null when
     * isItem is false.
     */
    static class QuYouViewHolder extends RecyclerView.ViewHolder {
        TextView number;
        CircleImageView imageView;
        TextView title;
        TextView departure;
        TextView integral;
        TextView price;
        TextView detail;
        TextView baoKuan;
        TextView ziYouXing;
        TextView satisfied;
        TextView discount;
        TextView look;
        LinearLayout layout;
        LinearLayout Baolayout;
        View rootView;

        public QuYouViewHolder(View itemView, boolean isItem) {
            super(itemView);
            if (isItem) {
                // The root is looked up as a RelativeLayout but kept as a plain View, since only
                // its click listener is used.
                rootView = (RelativeLayout) itemView.findViewById(R.id.rl_rootview);
                imageView = (CircleImageView) itemView.findViewById(R.id.circle_imageview);
                price = (TextView) itemView.findViewById(R.id.tv_price);
                integral = (TextView) itemView.findViewById(R.id.tv_jifen2);
                departure = (TextView) itemView.findViewById(R.id.tv_chufadi);
                ziYouXing = (TextView) itemView.findViewById(R.id.tv_ziyouxing);
                satisfied = (TextView) itemView.findViewById(R.id.tv_manyi);
                number = (TextView) itemView.findViewById(R.id.chuyou_number);
                title = (TextView) itemView.findViewById(R.id.tv_title);
                detail = (TextView) itemView.findViewById(R.id.tv_detail);
                baoKuan = (TextView) itemView.findViewById(R.id.tv_baokuan);
                discount = (TextView) itemView.findViewById(R.id.tv_youhui);
                look = (TextView) itemView.findViewById(R.id.tv_see);
                layout = (LinearLayout) itemView.findViewById(R.id.ll_jifen);
                Baolayout = (LinearLayout) itemView.findViewById(R.id.ll_baokuan);
            }
        }
    }
}
