/*
 * Shows one row per PrdouctSize: a title and a GoodsViewGroup filled with that row's value names,
 * and reports taps through MyChooseListener. onBindViewHolder joins the values into a comma
 * string, splits it back into a list for the group, and sends each group click to choose along
 * with the row position.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.Catevaluelist1;
import com.teltario.lyqb.ar.bean.Catevaluelist2;
import com.teltario.lyqb.ar.bean.PrdouctSize;
import com.teltario.lyqb.ar.customview.GoodsViewGroup;

import java.util.Arrays;
import java.util.List;

public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeViewHolder> {
    protected Context context;
    protected List<PrdouctSize> list;
    private MyChooseListener myChooseListener;
    public SizeAdapter(Context context, List<PrdouctSize> list,MyChooseListener myChooseListener) {
        this.context = context;
        this.list = list;
        this.myChooseListener=myChooseListener;
    }

    @Override
    public SizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size, parent, false);

        return new SizeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SizeViewHolder holder, final int position) {
        Log.e("linglei4","position = "+position);
        holder.i_s_tv.setText(list.get(position).getTitle());
        Log.e("linglei4","title = "+list.get(position).getTitle());
        String value = "";

        // the first row holds Catevaluelist1 values, the others Catevaluelist2
        if (position==0) {
            // The cast is unchecked; if row 0's value holds another element type, the loop's
            // implicit cast throws ClassCastException.
            List<Catevaluelist1> listvalue = (List<Catevaluelist1>) list.get(position).getValue();
            for (Catevaluelist1 catevaluelist1 : listvalue) {
                // Each value is followed by a comma, so the values "S" and "M" give "S,M,".
                value += catevaluelist1.getCatevalue() + ",";
            }
            value.substring(0, value.length() - 1);
        }else {
            List<Catevaluelist2> listvalue = (List<Catevaluelist2>) list.get(position).getValue();
            for (Catevaluelist2 catevaluelist1 : listvalue) {
                value += catevaluelist1.getCatevalue() + ",";
            }
            value.substring(0, value.length() - 1);
        }
        Log.e("linglei4","value.substring = "+value.substring(0, value.length() - 1));
        // split drops trailing empty strings, so "S,M," becomes the two-item list [S, M].
        // Arrays.asList returns a fixed-size list backed by that array.
        List<String> list1 = Arrays.asList(value.split(","));
        Log.e("linglei4","list1.size() = "+list1.size());
        holder.i_s_goodsvg.addItemViews(list1);
        // position is captured at bind time; choose receives the row position first and the tapped
        // index inside the group second.
        holder.i_s_goodsvg.setGroupClickListener(new GoodsViewGroup.OnGroupItemClickListener() {
            @Override
            public void onGroupItemClick(int index) {
                myChooseListener.choose(position,index);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row has the same view type and is inflated from item_size.
        return 0;
    }

    class SizeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.i_s_tv)
        TextView i_s_tv;
        @BindView(R.id.i_s_goodsvg)
        GoodsViewGroup i_s_goodsvg;
        public SizeViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through SizeAdapter$SizeViewHolder_ViewBinding, so the
            // layout must contain both ids.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Receives size picks and is called on each tap inside a row's group.
     */
    public interface MyChooseListener{
        void choose(int childposition,int grouposition);
    }
}
