// Stand-in for com.mcxtzhang.layoutmanager.swipecard.RenRenCallback (mcxtzhang ZLayoutManager library, not served here): swipe handling of a card stack, where a swiped card goes to the back.
package com.mcxtzhang.layoutmanager.swipecard;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

/**
 * For an ItemTouchHelper on a card stack. The card on top (the one a touch reaches) can be swiped
 * left or right; it then leaves its place in the list and goes to the back of the stack, and the
 * stack is redrawn. The back is the end of the list when the swiped card was the first item,
 * otherwise the start of the list (a stack that draws its last item on top).
 */
public class RenRenCallback extends ItemTouchHelper.SimpleCallback {

    protected RecyclerView mRv;
    protected RecyclerView.Adapter mAdapter;
    protected List mDatas;

    public RenRenCallback(RecyclerView rv, RecyclerView.Adapter adapter, List datas) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        mRv = rv;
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
        Object card = mDatas.remove(position);
        if (position == 0) {
            mDatas.add(card);
        } else {
            mDatas.add(0, card);
        }
        mAdapter.notifyDataSetChanged();
    }
}
