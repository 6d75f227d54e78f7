/*
 * Lists Tc entries in a RecyclerView and shows each entry's name, price and time from item_tc.
 * Tapping a row starts WebviewActivity through the context given to the constructor.
 */
package com.teltario.lyqb.ar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.WebviewActivity;
import com.teltario.lyqb.ar.bean.Tc;

import java.util.List;

public class TcAdapter extends RecyclerView.Adapter<TcAdapter.TcHolder>  {
    private Context context;
    private List<Tc> mData;

    public TcAdapter(Context context, List<Tc> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public TcHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tc,parent,false);

        return new TcHolder(view);
    }

    @Override
    public void onBindViewHolder(TcHolder holder, final int position) {
        holder.i_tc_tv_name.setText(mData.get(position).getPname());
        // The total price is shown after a fixed prefix character and concatenated as a string.
        holder.i_tc_tv_money.setText("\uffe5"+mData.get(position).getTotalprice());
        holder.i_tc_tv_time.setText(mData.get(position).getTraveltime());
        // The intent is the same for every row: it carries only the fixed value 6 under key "tc",
        // not the row's data.
        holder.t_tc_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, WebviewActivity.class);
                intent.putExtra("tc", 6);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mData is used as passed, so the adapter shows whatever the caller's list holds; a null
        // list fails here.
        return mData.size();
    }
    class TcHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.i_tc_tv_name)
        TextView i_tc_tv_name;
        @BindView(R.id.i_tc_tv_money)
        TextView i_tc_tv_money;
        @BindView(R.id.i_tc_tv_time)
        TextView i_tc_tv_time;
        @BindView(R.id.t_tc_rl)
        RelativeLayout t_tc_rl;
        public TcHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through TcAdapter$TcHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }
}
