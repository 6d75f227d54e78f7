/*
 * Defers a subclass's loading until its view exists and the fragment is visible. `loadIfVisible`
 * is called both after view creation and on every visibility-hint change, so whichever of the two
 * happens last fires `lazyLoad`. A hint set before the view exists is acted on in `onViewCreated`.
 */
package com.teltario.lyqb.ar.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载: 视图建好且页面可见时才调用 lazyLoad, 每个视图一次
 */
public abstract class LazyLoadFragment extends Fragment {
    private View contentView;
    private boolean loaded;

    /**
     * Returns the layout resource id that `onCreateView` inflates.
     */
    protected abstract int setContentView();

    protected abstract void lazyLoad(View view);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(setContentView(), container, false);
        // The flag is reset here rather than in `onDestroyView`, so each newly inflated view gets
        // one `lazyLoad`.
        loaded = false;
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
        // `contentView` is null before `onCreateView` and after `onDestroyView`, so hint changes
        // outside that window do nothing.
        if (contentView != null && !loaded && getUserVisibleHint()) {
            loaded = true;
            lazyLoad(contentView);
        }
    }

    /**
     * Valid only while the view exists. Outside that window `contentView` is null and this throws
     * `NullPointerException`.
     */
    protected View findViewById(int id) {
        return contentView.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
    }
}
