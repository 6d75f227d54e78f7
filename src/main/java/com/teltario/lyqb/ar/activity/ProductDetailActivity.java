/*
 * Shows one product's detail screen as two pages that cannot be swiped: a product page and a
 * comments page, both built from the "infoid" intent extra, with a tab strip linked to the pager.
 * The product page gets a callback that moves the tabs and the pager to the comments page. Clicks
 * on the toolbar icons go to onViewClicked. There, sharing and opening the cart first need a
 * stored non-zero "id" preference, and without one they open LoginActivity instead. Sharing builds
 * a web link from the product id and the stored phone, titles it with the "title" extra read in
 * initDatas, and uses a thumbnail bitmap kept in bmp, which onDestroy recycles.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.BaseFragmentAdapter;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;
import com.teltario.lyqb.ar.fragment.CommentFragment;
import com.teltario.lyqb.ar.fragment.ProductFragment;
import com.teltario.lyqb.ar.utils.CheckClick;
import com.teltario.lyqb.ar.utils.ShareUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页
 */
public class ProductDetailActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.f_i_iv_shopcar)
    ImageView fIIvShopcar;
    @BindView(R.id.f_i_iv_message)
    ImageView fIIvMessage;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tb_iv_back)
    ImageView tbIvBack;
    @BindView(R.id.vp_order)
    NoScrollViewPager vpOrder;
    /**
     * Tab titles in page order: index 0 is the product page and index 1 the comments page,
     * matching the order in which setupViewPager adds the fragments.
     */
    private String[] mTitle = {"商品", "评价"};
    private List<Fragment> mFragments;

    /**
     * Product title from the launching intent, set in initDatas and used later as the title of the
     * shared web page.
     */
    public String title="";

    @Override
    public int initContentView() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUi() {
        // Swiping is turned off, so the page changes only through tab selection or the product
        // page's callback.
        vpOrder.setNoScroll(true);
        setupViewPager(vpOrder);
        tabs.setupWithViewPager(vpOrder);
        vpOrder.setCurrentItem(0);
    }

    @Override
    protected void initDatas() {
        title=getIntent().getStringExtra("title");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void setupViewPager(ViewPager viewPager) {
        mFragments = new ArrayList<>();
        // The callback selects tab 1 and moves the pager to index 1, the comments page; a missing
        // "infoid" extra becomes 0 here and for CommentFragment.
        ProductFragment productFragment=ProductFragment.newInstance(getIntent().getIntExtra("infoid",0), new ProductFragment.MyLookLinstener() {
            @Override
            public void lookLin() {
                  tabs.getTabAt(1).select();
                  vpOrder.setCurrentItem(1);
            }
        });
        mFragments.add(productFragment);

        CommentFragment commentFragment=CommentFragment.newInstance(getIntent().getIntExtra("infoid",0));
        mFragments.add(commentFragment);

        // The adapter pairs each fragment with the title at the same index, so mFragments and
        // mTitle must keep the same length and order.
        BaseFragmentAdapter adapter =
                new BaseFragmentAdapter(getSupportFragmentManager(), mFragments, mTitle);
        vpOrder.setAdapter(adapter);
        vpOrder.setOffscreenPageLimit(4);
    }

    /**
     * Holds the share thumbnail decoded most recently; each share click replaces it, and only the
     * current one is recycled on destroy.
     */
    private Bitmap bmp;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bmp != null) {
            bmp.recycle();
        }
    }

    @OnClick({R.id.f_i_iv_message, R.id.f_i_iv_shopcar, R.id.tb_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f_i_iv_message: // 分享
                // Goes on only when CheckClick.isFastClick() returns true; otherwise the click is
                // dropped.
                if (!CheckClick.isFastClick()){return;}
                // A stored "id" of 0, which is also the default when none is saved, is treated as
                // signed out, so the login screen opens instead of the share panel.
                if(SharedPreferencesUtils.getParam(this,"id",0).toString().equals("0")){
                    startActivity(new Intent(ProductDetailActivity.this,LoginActivity.class));
                    return;
                }
                bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_share1);
                UMImage image = new UMImage(this, bmp);

                UMWeb web = new UMWeb("http://shop.example/eWeb/good?goodId="+getIntent().getIntExtra("infoid",0)+
                        "&phone="+SharedPreferencesUtils.getParam(this,"phone",""));
                web.setTitle(title);
                web.setThumb(image);
                web.setDescription("点击查看商品详情");

                ShareAction shareAction=  new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
                            , SHARE_MEDIA.QQ
                             , SHARE_MEDIA.QZONE
                            );
                // Share results go to ShareUtils.CustomShareListener together with this activity
                // and the product id.
                shareAction.setCallback(new ShareUtils.CustomShareListener(ProductDetailActivity.this,getIntent().getIntExtra("infoid",0),2));
                shareAction.withText("旅游趣吧");
                shareAction.withMedia(web);
                shareAction.open();

                break;
            case R.id.f_i_iv_shopcar: // 购物车
                if (!CheckClick.isFastClick()){return;}
                // Same signed-out check as for sharing: the cart opens only for a non-zero stored
                // "id".
                if(SharedPreferencesUtils.getParam(this,"id",0).toString().equals("0")){
                    startActivity(new Intent(ProductDetailActivity.this,LoginActivity.class));
                }else{
                    startActivity(new Intent(ProductDetailActivity.this,ShopCarActivity.class));
                }
                break;
            case R.id.tb_iv_back:
                finish();
                break;
        }
    }
}
