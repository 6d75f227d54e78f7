/*
 * Adapter for one page of catalog categories. Each position maps into mData, offset by pageIndex *
 * FragmentOrder.item_grid_num. Cells are built in code, and Glide loads each icon. Tapping a cell
 * starts ClassifySearchActivity with that category's name and id.
 */
package com.teltario.lyqb.ar.customview;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltario.lyqb.ar.activity.ClassifySearchActivity;
import com.teltario.lyqb.ar.bean.ShopFirst;
import com.teltario.lyqb.ar.fragment.FragmentOrder;

import java.util.List;

/**
 * 商城首页分类的一页：第pageIndex页的item_grid_num个分类，点击进入该分类的搜索页
 */
public class NewGridViewAdapter extends BaseAdapter {
    private List<ShopFirst.CatalogListBean> mData;
    private int pageIndex;
    private Context context;

    public NewGridViewAdapter(List<ShopFirst.CatalogListBean> mData, int pageIndex, Context context) {
        this.mData = mData;
        this.pageIndex = pageIndex;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Example with 10 categories and item_grid_num 8: page 0 gives min(10, 8) = 8, page 1
        // gives 2, and page 2 gives -6, which is clamped to 0.
        int rest = mData.size() - pageIndex * FragmentOrder.item_grid_num;
        return Math.max(0, Math.min(rest, FragmentOrder.item_grid_num));
    }

    @Override
    public Object getItem(int position) {
        // Adding the page offset turns the page-local position into an index into the full list.
        // The index stays in range because getCount caps positions at the page's remainder.
        return mData.get(position + pageIndex * FragmentOrder.item_grid_num);
    }

    @Override
    public long getItemId(int position) {
        // Ids are indices into the full list, so they are unique across pages.
        return position + pageIndex * FragmentOrder.item_grid_num;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The cell is built only when no recycled view is supplied. The holder stored as its tag
        // gives recycled cells direct access to their icon and name views.
        if (convertView == null) {
            holder = new ViewHolder();
            // Sizes are in dp times density. For example, at density 3 the icon is 135 px square
            // and the top and bottom padding are 30 px each.
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
            holder.icon = new ImageView(context);
            holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(holder.icon, new LinearLayout.LayoutParams((int) (45 * density), (int) (45 * density)));
            holder.name = new TextView(context);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.name.setTextColor(0xFF333333);
            holder.name.setGravity(Gravity.CENTER);
            holder.name.setSingleLine(true);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) (5 * density);
            cell.addView(holder.name, lp);
            convertView = cell;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopFirst.CatalogListBean bean = (ShopFirst.CatalogListBean) getItem(position);
        holder.name.setText(bean.getName());
        Glide.with(context).load(bean.getIcon()).dontAnimate().into(holder.icon);
        // The listener is replaced on every bind, so a recycled cell opens the category it
        // currently shows, which is captured in the final bean.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassifySearchActivity.class);
                intent.putExtra("title", bean.getName());
                intent.putExtra("id", bean.getId());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Keeps a cell's two child views so they can be rebound without being rebuilt.
     */
    class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
