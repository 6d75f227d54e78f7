/*
 * Shows a set of images in a two-column grid, with a fixed title, the right-hand text hidden and a
 * yellow status bar. initUi prepares the grid and the status bar. initDatas then fills the grid
 * from one comma-separated string taken from the intent's "imgs" extra.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.ImageDetailAdapter;

public class ImageDetailActivity extends BaseActivity {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_ld_recyclerview)
    RecyclerView aLdRecyclerview;
    GridLayoutManager layoutManager;
    private String[] imgs;

    @Override
    public int initContentView() {
        return R.layout.activity_image_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUi() {
        dyeing();
        iATvTitle.setText("查看图片");
        tLRightTv.setVisibility(View.GONE);
        // Declares that the RecyclerView's own size does not change with adapter updates, so it
        // can skip re-measuring itself.
        aLdRecyclerview.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 2);
        aLdRecyclerview.setLayoutManager(layoutManager);

    }

    @Override
    protected void initDatas() {
        // For example, "a.jpg,b.jpg" gives two entries. split drops trailing empty strings, so
        // "a.jpg," gives one.
        imgs = getIntent().getStringExtra("imgs").split(",");
        aLdRecyclerview.setAdapter(new ImageDetailAdapter(this, imgs));
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 状态栏染色
     */
    private void dyeing() {
        // Lollipop is the first level with status bar colouring.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 取消状态栏全透明
            // These layout flags let content draw under the status bar while keeping the insets
            // stable.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Drawing system bar backgrounds must be turned on for setStatusBarColor to take
            // effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 添加支持颜色
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }
}
