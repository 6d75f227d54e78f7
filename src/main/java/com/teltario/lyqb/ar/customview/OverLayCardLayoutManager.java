/*
 * Lays out a stack of cards, each centred in the RecyclerView, taking only the last few adapter
 * positions. Positions are added from lowest to highest, so the last item is drawn on top, and
 * each lower card is scaled down and pushed down by one more step.
 */
package com.teltario.lyqb.ar.customview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.teltario.lyqb.ar.utils.CardConfig;

/**
 * 层叠卡片：最后一项在最上层，下面最多再叠CardConfig.MAX_SHOW_COUNT - 1张，每往下一层缩小SCALE_GAP、
 * 下移TRANS_Y_GAP；最底下一张和它上面一张重合，上层滑走时露出来
 */
public class OverLayCardLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each layout pass starts from scratch: every attached view goes to the scrap, and the
        // loop below adds back only the views it needs.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount < 1) {
            return;
        }
        // The first position of the stack; with 10 items and a MAX_SHOW_COUNT of 4 the loop covers
        // positions 6 to 9, and with 3 items it starts at 0.
        int bottomPosition = Math.max(0, itemCount - CardConfig.MAX_SHOW_COUNT);
        for (int position = bottomPosition; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            // Views added later draw over earlier ones, so the ascending loop puts the last
            // position on top.
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
            int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);
            // 居中摆放
            layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));
            // Depth from the top card: the last position gets 0 and the one before it gets 1.
            int level = itemCount - position - 1;
            // The deepest card takes the same level as the card above it, so the two sit on top of
            // each other; level > 0 keeps a MAX_SHOW_COUNT of 1 from pushing level 0 to -1.
            if (level > 0 && level == CardConfig.MAX_SHOW_COUNT - 1) {
                level--;
            }
            // Each level shrinks the card by SCALE_GAP; level 2 uses 1 - 2 * SCALE_GAP for both
            // axes.
            view.setScaleX(1 - CardConfig.SCALE_GAP * level);
            view.setScaleY(1 - CardConfig.SCALE_GAP * level);
            view.setTranslationY(CardConfig.TRANS_Y_GAP * level);
        }
    }
}
