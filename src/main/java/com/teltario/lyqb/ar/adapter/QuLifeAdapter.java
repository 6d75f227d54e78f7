/*
 * Binds a list of life items, each showing a picture, a title, an icon and a nickname taken from a
 * QuLifeAadpterBean. The constructor keeps the given list by reference, so the item count follows
 * later changes to that list.
 */
package com.teltario.lyqb.ar.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.QuLifeAadpterBean;
import com.teltario.lyqb.ar.customview.CircleImageView;
import com.teltario.lyqb.ar.customview.RoundImageView;

import java.util.List;

public class QuLifeAdapter extends BaseRecyclerAdapter<QuLifeAdapter.QuLifeViewHolder> {

    private List<QuLifeAadpterBean> mList;
    /**
     * This field is static, so every instance shares it. Each bind overwrites it with the position
     * just bound, which need not be a row currently on screen.
     */
    public static int position;

    public QuLifeAdapter(List<QuLifeAadpterBean> list) {
        mList = list;

    }

    @Override
    public QuLifeViewHolder getViewHolder(View view) {
        return new QuLifeViewHolder(view, true);
    }

    @Override
    public QuLifeViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // With a null parent, the root's layout_ attributes from the XML are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.life_recyclerview_item, null);
        return new QuLifeViewHolder(view, true);
    }

    @Override
    public void onBindViewHolder(QuLifeViewHolder holder, int position, boolean isItem) {
            QuLifeAadpterBean data = mList.get(position);
            // setImageResource takes resource ids, so getImage and getImageIcon must return
            // drawable ids.
            holder.imageView.setImageResource(data.getImage());
            holder.title.setText(data.getTitle());
            holder.icon.setImageResource(data.getImageIcon());
            holder.nick.setText(data.getNick());

        QuLifeAdapter.position = position;
    }

    @Override
    public int getAdapterItemCount() {
        return mList.size();
    }

    static class QuLifeViewHolder extends RecyclerView.ViewHolder {
       View rootView;
        CircleImageView imageView;
        TextView title;
        RoundImageView icon;
        TextView nick;
        ImageView pingLun;

        /**
         * With isItem false no view is looked up and all fields stay null; both creation paths in
         * this adapter pass true.
         */
        public QuLifeViewHolder( View itemView,boolean isItem) {
            super(itemView);
            if(isItem) {
                // The cast requires rl_item to be a RelativeLayout, even though the field is typed
                // View.
                rootView = (RelativeLayout) itemView.findViewById(R.id.rl_item);
                imageView = (CircleImageView) itemView.findViewById(R.id.iv_item);
                title = (TextView) itemView.findViewById(R.id.tv_title2);
                icon = (RoundImageView) itemView.findViewById(R.id.riv_icon);
                nick = (TextView) itemView.findViewById(R.id.tv_nick);
                pingLun= (ImageView) itemView.findViewById(R.id.iv_pinglun);
            }
        }
    }
}
