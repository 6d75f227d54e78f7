/*
 * Factory interface whose createViewHolder supplies a holder for a carousel page.
 */
package com.teltario.lyqb.ar.customview;

/**
 * 轮播图页面的holder工厂，每一页调用一次
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
