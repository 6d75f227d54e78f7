// Stand-in for com.mcxtzhang.layoutmanager.swipecard.RenRenCallback (mcxtzhang ZLayoutManager library, not served here): swipe handling of a card stack, where a swiped card goes to the back.
package com.mcxtzhang.layoutmanager.swipecard;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

/**
 * For an ItemTouchHelper on a card stack whose layout draws the last item on top. The card on top
 * (the one a touch reaches) can be swiped left or right; it then leaves its place and goes to the
 * back of the stack (the start of the list), and the stack is redrawn.
 */
public class RenRenCallback extends ItemTouchHelper.SimpleCallback {

    private final RecyclerView.Adapter mAdapter;
    private final List mDatas;

    public RenRenCallback(RecyclerView rv, RecyclerView.Adapter adapter, List datas) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        mAdapter = adapter;
        mDatas = datas;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getLayoutPosition();
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        mDatas.add(0, mDatas.remove(position));
        mAdapter.notifyDataSetChanged();
    }
}
