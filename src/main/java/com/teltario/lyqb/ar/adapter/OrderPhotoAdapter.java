/*
 * Fills a bottom dialog's option list with one text row per string in the list it was given. Rows
 * are reused through the convert view's tag holder. A tap on the first row calls the activity's
 * changeHead and a tap on any other row calls changeHead2, and both then close the dialog.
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
import com.teltario.lyqb.ar.activity.OrderActivity;
import com.teltario.lyqb.ar.customview.OptionBottomDialog;

import java.util.List;

public class OrderPhotoAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> lstImageItem;
    private OrderActivity orderActivity;
    private OptionBottomDialog dialog;
    /**
     * The list is held as given, not copied, so changes made to it by the caller show up on the
     * next getView.
     */
    public OrderPhotoAdapter(Context context, List<String> imageItems,OptionBottomDialog dialog,OrderActivity orderActivity) {
        this.lstImageItem=imageItems;
        mContext = context;
        this.dialog=dialog;
        this.orderActivity=orderActivity;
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
        ViewHolder viewHolder = null;
        // New rows are inflated and their views cached in the tag. Reused rows take the cached
        // holder back, so findViewById runs only once per row view.
        if (convertView == null) {
            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_bottom_popu,null);
            viewHolder=new ViewHolder();
            viewHolder.addtext=convertView.findViewById(R.id.addtext);
            viewHolder.addlayout=convertView.findViewById(R.id.addlayout);
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }
        String Str=lstImageItem.get(position);
        viewHolder.addtext.setText(Str);
        viewHolder.addlayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
              // Only position 0 is told apart. With three options, rows 1 and 2 both call
              // changeHead2.
              if(position==0){
                  orderActivity.changeHead();
                  dialog.dismiss();
              }else {
                  orderActivity.changeHead2();
                  dialog.dismiss();
              }
            }
        });
        return convertView;
    }
    class ViewHolder{
        TextView addtext;
        LinearLayout addlayout;
    }
}
