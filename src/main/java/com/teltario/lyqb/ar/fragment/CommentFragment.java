/*
 * Hosts four comment pages for one item in a tabbed ViewPager and builds them only when
 * LazyLoadFragment calls lazyLoad with the view. Each page is a CommentsFragment that receives its
 * tab index as type and this fragment's infoid. Each page also gets a travel id of -1, so it loads
 * item comments rather than travel comments.
 */
package com.teltario.lyqb.ar.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.BaseFragmentAdapter;
import com.teltario.lyqb.ar.customview.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends LazyLoadFragment {

    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.vp_order)
    ViewPagerFixed vpOrder;

    private List<Fragment> mFragments;
    /**
     * The array length sets how many tabs and pages are built, and position i becomes type i.
     */
    private String[] mTitle = {"全部", "好评", "中评", "差评"};


    public static CommentFragment newInstance(int infoId) {

        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("infoid", infoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void lazyLoad(View view) {
        // Binding happens here, so tabOrder and vpOrder stay null until lazyLoad has run.
        ButterKnife.bind(this, view);
        setupViewPager();
    }

    private void setupViewPager() {
        setupViewPager(vpOrder);
        // The pager gets its adapter first so the tabs can take their labels from the adapter's
        // titles.
        tabOrder.setupWithViewPager(vpOrder);
    }

    private void setupViewPager(ViewPager viewPager) {
        mFragments = new ArrayList<>();
        for (int i = 0; i < mTitle.length; i++) {
            // infoid falls back to 0 when the argument is absent.
            CommentsFragment commentsFragment = CommentsFragment.newInstance(-1, i, getArguments().getInt("infoid", 0));
            mFragments.add(commentsFragment);
        }
        // The child fragment manager keeps the pages owned by this fragment rather than by the
        // activity.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragments, mTitle);
        viewPager.setAdapter(adapter);
        // A limit of 4 keeps all four pages alive, the shown one plus the three others.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_comment;
    }
}
