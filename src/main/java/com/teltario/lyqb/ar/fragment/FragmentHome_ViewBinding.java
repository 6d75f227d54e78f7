/*
 * Binds the views of one layout to fields of a FragmentHome and routes their clicks to its handler
 * methods, then undoes both on request. The constructor walks the given view tree once, finding
 * each id, casting the view to the field's declared type and storing it on the target. For the 31
 * clickable views it also keeps its own reference and installs a debounced listener that forwards
 * to onViewClicked3, onViewClicked (with or without a View argument), onViewClicked2 or
 * changeCity. unbind may run at most once, after the constructor has returned, and clears every
 * target field before it detaches each of those listeners.
 */
package com.teltario.lyqb.ar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.customview.CircleImageView;
import com.teltario.lyqb.ar.customview.CustomVideoView;
import com.teltario.lyqb.ar.customview.MZBannerView;
import com.teltario.lyqb.ar.customview.MyGridView;
import com.teltario.lyqb.ar.customview.RoundImageView;

/**
 * Holds the one FragmentHome it was built for plus the clickable views, so that unbind can reverse
 * exactly what the constructor set up; callers release it through the ButterKnife Unbinder
 * interface without knowing the fragment's fields.
 */
public class FragmentHome_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind sets it to null; that null is the only
     * record that the bindings are gone, and a second unbind checks it and throws.
     */
    private FragmentHome target;

    /**
     * Each of these 31 fields keeps a view that was given a click listener, so unbind can remove
     * that listener later. unbind nulls the target's own fields before it detaches listeners, so
     * these copies are the handles it still holds at that point. Views bound without a listener
     * get no entry here because there is nothing to detach.
     */
    private View bannerNormalView;
    private View zhouBianYouView;
    private View genTuanYouView;
    private View shangHuaJiView;
    private View muDiCanTuanView;
    private View fangCheYouView;
    private View jingQuView;
    private View huoChePiaoView;
    private View guoNeiJiPiaoView;
    private View jiuDianView;
    private View guoWaiJiPiaoView;
    private View qianZhengView;
    private View baoXianView;
    private View shangChengView;
    private View yiKaTongView;
    private View huWaiView;
    private View recommendRouteView;
    private View domesticTravelView;
    private View peripheralTourView;
    private View localTourView;
    private View underLine1View;
    private View underLine2View;
    private View underLine3View;
    private View underLine4View;
    private View locationView;
    private View dropDowmView;
    private View searchBoxView;
    private View recommendRoute2View;
    private View domesticTravel2View;
    private View peripheralTour2View;
    private View localTour2View;

    /**
     * Meant for the main thread, as the annotation marks. Every lookup is required, so a source
     * tree missing any listed id, or holding a view of an incompatible type there, stops
     * construction with an exception. Fields assigned before the failing lookup stay set on
     * target, and because no binding object is returned, unbind can never be called to clear them.
     */
    @UiThread
    public FragmentHome_ViewBinding(final FragmentHome target, View source) {
        // Stored first so unbind has it; the listeners below do not read this field but capture
        // the final parameter target, which shadows it, so they keep forwarding after unbind nulls
        // the field until unbind also detaches them.
        this.target = target;

        // One scratch variable reused for every clickable lookup: it carries the untyped view from
        // findRequiredView to castView and into the matching private field before the next lookup
        // overwrites it.
        View view;
        // findRequiredView throws an IllegalStateException whose message includes this description
        // when source has no descendant with the id; the description names both the field and the
        // handler because the same view serves both roles. If banner_normal were absent,
        // construction would end here with nothing bound.
        view = Utils.findRequiredView(source, R.id.banner_normal, "field 'bannerNormal' and method 'onViewClicked3'");
        // castView narrows the plain View to MZBannerView and throws, naming the field, if the
        // found view is of another type; in that case the listener below is never attached.
        target.bannerNormal = Utils.castView(view, R.id.banner_normal, "field 'bannerNormal'", MZBannerView.class);
        bannerNormalView = view;
        // DebouncingOnClickListener forwards to doClick only while no other debounced click is
        // pending; its enabled flag is shared by all instances and reset by a post to the main
        // thread, so two taps on different views here within that window run only the first
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the tapped view so that the one handler shared by all 16 views wired to
                // onViewClicked3 receives which of them was tapped.
                target.onViewClicked3(clicked);
            }
        });
        // The same four steps as banner_normal: find, cast, keep for unbind, attach a forwarder.
        // The cast type differs per view, ImageView here and Button for most of this group, so
        // each field type on FragmentHome must accept the view class the layout puts at that id.
        view = Utils.findRequiredView(source, R.id.zhou_bian_you, "field 'zhouBianYou' and method 'onViewClicked3'");
        target.zhouBianYou = Utils.castView(view, R.id.zhou_bian_you, "field 'zhouBianYou'", ImageView.class);
        zhouBianYouView = view;
        // Each view gets its own anonymous listener object; all of them forward to the same
        // method, so the handler sees no difference between them beyond the View argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.gen_tuan_you, "field 'genTuanYou' and method 'onViewClicked3'");
        target.genTuanYou = Utils.castView(view, R.id.gen_tuan_you, "field 'genTuanYou'", Button.class);
        genTuanYouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.shang_hua_ji, "field 'shangHuaJi' and method 'onViewClicked3'");
        target.shangHuaJi = Utils.castView(view, R.id.shang_hua_ji, "field 'shangHuaJi'", Button.class);
        shangHuaJiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.mu_di_can_tuan, "field 'muDiCanTuan' and method 'onViewClicked3'");
        target.muDiCanTuan = Utils.castView(view, R.id.mu_di_can_tuan, "field 'muDiCanTuan'", Button.class);
        muDiCanTuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fang_che_you, "field 'fangCheYou' and method 'onViewClicked3'");
        target.fangCheYou = Utils.castView(view, R.id.fang_che_you, "field 'fangCheYou'", Button.class);
        fangCheYouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.jing_qu, "field 'jingQu' and method 'onViewClicked3'");
        target.jingQu = Utils.castView(view, R.id.jing_qu, "field 'jingQu'", ImageView.class);
        jingQuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        // huo_che_piao, guo_nei_ji_piao, jiu_dian and guo_wai_ji_piao are Buttons in the same
        // onViewClicked3 group; the View passed to the handler is what distinguishes them.
        view = Utils.findRequiredView(source, R.id.huo_che_piao, "field 'huoChePiao' and method 'onViewClicked3'");
        target.huoChePiao = Utils.castView(view, R.id.huo_che_piao, "field 'huoChePiao'", Button.class);
        huoChePiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.guo_nei_ji_piao, "field 'guoNeiJiPiao' and method 'onViewClicked3'");
        target.guoNeiJiPiao = Utils.castView(view, R.id.guo_nei_ji_piao, "field 'guoNeiJiPiao'", Button.class);
        guoNeiJiPiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.jiu_dian, "field 'jiuDian' and method 'onViewClicked3'");
        target.jiuDian = Utils.castView(view, R.id.jiu_dian, "field 'jiuDian'", Button.class);
        jiuDianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.guo_wai_ji_piao, "field 'guoWaiJiPiao' and method 'onViewClicked3'");
        target.guoWaiJiPiao = Utils.castView(view, R.id.guo_wai_ji_piao, "field 'guoWaiJiPiao'", Button.class);
        guoWaiJiPiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        // Bound without a listener, so findRequiredViewAsType does lookup and cast in one call and
        // no private copy is kept. Its place between guo_wai_ji_piao and qian_zheng matters only
        // for which fields are already set if a later lookup throws.
        target.relativeLayoutJingqu = Utils.findRequiredViewAsType(source, R.id.relativeLayout_jingqu, "field 'relativeLayoutJingqu'", RelativeLayout.class);
        // qian_zheng is the last ImageView of the onViewClicked3 group; the remaining members,
        // bao_xian through hu_wai, are Buttons.
        view = Utils.findRequiredView(source, R.id.qian_zheng, "field 'qianZheng' and method 'onViewClicked3'");
        target.qianZheng = Utils.castView(view, R.id.qian_zheng, "field 'qianZheng'", ImageView.class);
        qianZhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bao_xian, "field 'baoXian' and method 'onViewClicked3'");
        target.baoXian = Utils.castView(view, R.id.bao_xian, "field 'baoXian'", Button.class);
        baoXianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.shang_cheng, "field 'shangCheng' and method 'onViewClicked3'");
        target.shangCheng = Utils.castView(view, R.id.shang_cheng, "field 'shangCheng'", Button.class);
        shangChengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.yi_ka_tong, "field 'yiKaTong' and method 'onViewClicked3'");
        target.yiKaTong = Utils.castView(view, R.id.yi_ka_tong, "field 'yiKaTong'", Button.class);
        yiKaTongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        // hu_wai closes the onViewClicked3 group: a tap on any of its 16 views, say jiu_dian,
        // passes the debounce check, reaches doClick and calls target.onViewClicked3 with the
        // jiu_dian view as argument.
        view = Utils.findRequiredView(source, R.id.hu_wai, "field 'huWai' and method 'onViewClicked3'");
        target.huWai = Utils.castView(view, R.id.hu_wai, "field 'huWai'", Button.class);
        huWaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked3(clicked);
            }
        });
        // From here to qu_shopping each view is bound for display only, with no handler. banner, a
        // RelativeLayout, is a different id from banner_normal, the MZBannerView bound above, so
        // both fields coexist on the target.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RelativeLayout.class);
        target.pictureJifen = Utils.findRequiredViewAsType(source, R.id.picture_jifen, "field 'pictureJifen'", ImageView.class);
        target.jifenZi = Utils.findRequiredViewAsType(source, R.id.jifen_zi, "field 'jifenZi'", ImageView.class);
        target.yiyou = Utils.findRequiredViewAsType(source, R.id.yiyou, "field 'yiyou'", TextView.class);
        // ji_fen and qiandao are RelativeLayouts that this class binds without any listener, so
        // nothing here forwards their taps.
        target.jiFen = Utils.findRequiredViewAsType(source, R.id.ji_fen, "field 'jiFen'", RelativeLayout.class);
        target.pictureQiandao = Utils.findRequiredViewAsType(source, R.id.picture_qiandao, "field 'pictureQiandao'", ImageView.class);
        target.qiandaoZi = Utils.findRequiredViewAsType(source, R.id.qiandao_zi, "field 'qiandaoZi'", ImageView.class);
        target.meiri = Utils.findRequiredViewAsType(source, R.id.meiri, "field 'meiri'", TextView.class);
        target.qiandao = Utils.findRequiredViewAsType(source, R.id.qiandao, "field 'qiandao'", RelativeLayout.class);
        target.others1 = Utils.findRequiredViewAsType(source, R.id.others1, "field 'others1'", RelativeLayout.class);
        target.tehui = Utils.findRequiredViewAsType(source, R.id.tehui, "field 'tehui'", TextView.class);
        target.gengduoTehui = Utils.findRequiredViewAsType(source, R.id.gengduo_tehui, "field 'gengduoTehui'", TextView.class);
        target.tehuiIv1 = Utils.findRequiredViewAsType(source, R.id.tehui_iv1, "field 'tehuiIv1'", CircleImageView.class);
        target.lvyouRoute = Utils.findRequiredViewAsType(source, R.id.lvyou_route, "field 'lvyouRoute'", TextView.class);
        target.lvyouPrice = Utils.findRequiredViewAsType(source, R.id.lvyou_price, "field 'lvyouPrice'", TextView.class);
        target.tehuiYellow = Utils.findRequiredViewAsType(source, R.id.tehui_yellow, "field 'tehuiYellow'", TextView.class);
        target.ivMoreYouhui = Utils.findRequiredViewAsType(source, R.id.iv_more_youhui, "field 'ivMoreYouhui'", CircleImageView.class);
        target.lvyouRoute2 = Utils.findRequiredViewAsType(source, R.id.lvyou_route2, "field 'lvyouRoute2'", TextView.class);
        target.lvyouPrice2 = Utils.findRequiredViewAsType(source, R.id.lvyou_price2, "field 'lvyouPrice2'", TextView.class);
        target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
        // MyGridView, CustomVideoView, CircleImageView and RoundImageView are the app's own view
        // classes; castView accepts the declared class or a subclass, so the layout must use one
        // of those at each of these ids.
        target.myGridview = Utils.findRequiredViewAsType(source, R.id.my_gridview, "field 'myGridview'", MyGridView.class);
        target.quLife = Utils.findRequiredViewAsType(source, R.id.qu_life, "field 'quLife'", TextView.class);
        target.gengduoInterest = Utils.findRequiredViewAsType(source, R.id.gengduo_interest, "field 'gengduoInterest'", TextView.class);
        // quLifeVideo and playButton are only stored; this class wires no click from the play
        // button to the video view.
        target.quLifeVideo = Utils.findRequiredViewAsType(source, R.id.qu_life_video, "field 'quLifeVideo'", CustomVideoView.class);
        target.playButton = Utils.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageView.class);
        target.quLifeVideoDiscrib = Utils.findRequiredViewAsType(source, R.id.qu_life_video_discrib, "field 'quLifeVideoDiscrib'", TextView.class);
        target.userIcon1 = Utils.findRequiredViewAsType(source, R.id.user_icon1, "field 'userIcon1'", RoundImageView.class);
        target.userName1 = Utils.findRequiredViewAsType(source, R.id.user_name1, "field 'userName1'", TextView.class);
        target.ivPinglun1 = Utils.findRequiredViewAsType(source, R.id.iv_pinglun1, "field 'ivPinglun1'", ImageView.class);
        target.quLifeIv1 = Utils.findRequiredViewAsType(source, R.id.qu_life_iv1, "field 'quLifeIv1'", CircleImageView.class);
        target.quLifeIv1Describe = Utils.findRequiredViewAsType(source, R.id.qu_life_iv1_describe, "field 'quLifeIv1Describe'", TextView.class);
        target.userIcon2 = Utils.findRequiredViewAsType(source, R.id.user_icon2, "field 'userIcon2'", RoundImageView.class);
        target.userName2 = Utils.findRequiredViewAsType(source, R.id.user_name2, "field 'userName2'", TextView.class);
        target.ivPinglun2 = Utils.findRequiredViewAsType(source, R.id.iv_pinglun2, "field 'ivPinglun2'", ImageView.class);
        // quLifeIv2Describe is bound here but quLifeIv2 only at the very end of the constructor;
        // the order changes nothing once construction succeeds, only which fields are set if a
        // lookup in between throws.
        target.quLifeIv2Describe = Utils.findRequiredViewAsType(source, R.id.qu_life_iv2_describe, "field 'quLifeIv2Describe'", TextView.class);
        target.userIcon3 = Utils.findRequiredViewAsType(source, R.id.user_icon3, "field 'userIcon3'", RoundImageView.class);
        target.ivPinglun3 = Utils.findRequiredViewAsType(source, R.id.iv_pinglun3, "field 'ivPinglun3'", ImageView.class);
        target.userName3 = Utils.findRequiredViewAsType(source, R.id.user_name3, "field 'userName3'", TextView.class);
        target.ivQuShopping = Utils.findRequiredViewAsType(source, R.id.iv_qu_shopping, "field 'ivQuShopping'", ImageView.class);
        target.quShopping = Utils.findRequiredViewAsType(source, R.id.qu_shopping, "field 'quShopping'", RelativeLayout.class);
        // Starts the group of eight views routed to onViewClicked(View): four TextViews followed
        // by the four LinearLayouts under_line1 to under_line4, so tapping any one of them reaches
        // the same handler with the tapped view.
        view = Utils.findRequiredView(source, R.id.recommend_route, "field 'recommendRoute' and method 'onViewClicked'");
        target.recommendRoute = Utils.castView(view, R.id.recommend_route, "field 'recommendRoute'", TextView.class);
        recommendRouteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.domestic_travel, "field 'domesticTravel' and method 'onViewClicked'");
        target.domesticTravel = Utils.castView(view, R.id.domestic_travel, "field 'domesticTravel'", TextView.class);
        domesticTravelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.peripheral_tour, "field 'peripheralTour' and method 'onViewClicked'");
        target.peripheralTour = Utils.castView(view, R.id.peripheral_tour, "field 'peripheralTour'", TextView.class);
        peripheralTourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.local_tour, "field 'localTour' and method 'onViewClicked'");
        target.localTour = Utils.castView(view, R.id.local_tour, "field 'localTour'", TextView.class);
        localTourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // under_line1 to under_line4 are clickable LinearLayouts, unlike under_line5 to
        // under_line8 further down, which are bound without listeners and get no private copy.
        view = Utils.findRequiredView(source, R.id.under_line1, "field 'underLine1' and method 'onViewClicked'");
        target.underLine1 = Utils.castView(view, R.id.under_line1, "field 'underLine1'", LinearLayout.class);
        underLine1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.under_line2, "field 'underLine2' and method 'onViewClicked'");
        target.underLine2 = Utils.castView(view, R.id.under_line2, "field 'underLine2'", LinearLayout.class);
        underLine2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.under_line3, "field 'underLine3' and method 'onViewClicked'");
        target.underLine3 = Utils.castView(view, R.id.under_line3, "field 'underLine3'", LinearLayout.class);
        underLine3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.under_line4, "field 'underLine4' and method 'onViewClicked'");
        target.underLine4 = Utils.castView(view, R.id.under_line4, "field 'underLine4'", LinearLayout.class);
        underLine4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.routeRecyclerview = Utils.findRequiredViewAsType(source, R.id.route_recyclerview, "field 'routeRecyclerview'", RecyclerView.class);
        // location and drop_dowm both forward to changeCity, so tapping the TextView or the
        // ImageView has the same effect; the description strings record that pairing for the error
        // message.
        view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'changeCity'");
        target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.changeCity(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.drop_dowm, "field 'dropDowm' and method 'changeCity'");
        target.dropDowm = Utils.castView(view, R.id.drop_dowm, "field 'dropDowm'", ImageView.class);
        dropDowmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.changeCity(clicked);
            }
        });
        // search_box is the one view whose handler takes no argument: doClick drops the clicked
        // view and calls the no-argument onViewClicked, a separate overload from the
        // onViewClicked(View) used by the eight views above, so FragmentHome must declare both for
        // this class to compile.
        view = Utils.findRequiredView(source, R.id.search_box, "field 'searchBox' and method 'onViewClicked'");
        target.searchBox = Utils.castView(view, R.id.search_box, "field 'searchBox'", LinearLayout.class);
        searchBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // clicked is unused on this path, and it could only ever be the search_box view.
                target.onViewClicked();
            }
        });
        // info, xrefreshview, xscroll_view and ll_searchbox are stored without listeners;
        // XRefreshView and XScrollView come from the com.andview.refreshview library, and castView
        // requires those classes or subclasses at these ids.
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
        target.xrefreshview = Utils.findRequiredViewAsType(source, R.id.xrefreshview, "field 'xrefreshview'", XRefreshView.class);
        target.xscrollView = Utils.findRequiredViewAsType(source, R.id.xscroll_view, "field 'xscrollView'", XScrollView.class);
        target.llSearchbox = Utils.findRequiredViewAsType(source, R.id.ll_searchbox, "field 'llSearchbox'", LinearLayout.class);
        // Second set of four route TextViews, the ids ending in 2, routed to onViewClicked2, so
        // taps on them never reach onViewClicked even though their field names mirror the first
        // set.
        view = Utils.findRequiredView(source, R.id.recommend_route2, "field 'recommendRoute2' and method 'onViewClicked2'");
        target.recommendRoute2 = Utils.castView(view, R.id.recommend_route2, "field 'recommendRoute2'", TextView.class);
        recommendRoute2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked2(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.domestic_travel2, "field 'domesticTravel2' and method 'onViewClicked2'");
        target.domesticTravel2 = Utils.castView(view, R.id.domestic_travel2, "field 'domesticTravel2'", TextView.class);
        domesticTravel2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked2(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.peripheral_tour2, "field 'peripheralTour2' and method 'onViewClicked2'");
        target.peripheralTour2 = Utils.castView(view, R.id.peripheral_tour2, "field 'peripheralTour2'", TextView.class);
        peripheralTour2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked2(clicked);
            }
        });
        // local_tour2 ends the onViewClicked2 group of four TextViews; unlike the first route set,
        // no underline LinearLayout joins this group.
        view = Utils.findRequiredView(source, R.id.local_tour2, "field 'localTour2' and method 'onViewClicked2'");
        target.localTour2 = Utils.castView(view, R.id.local_tour2, "field 'localTour2'", TextView.class);
        localTour2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked2(clicked);
            }
        });
        // under_line5 to under_line8 and the two route RelativeLayouts are bound without
        // listeners, so unbind only nulls their target fields.
        target.underLine5 = Utils.findRequiredViewAsType(source, R.id.under_line5, "field 'underLine5'", LinearLayout.class);
        target.underLine6 = Utils.findRequiredViewAsType(source, R.id.under_line6, "field 'underLine6'", LinearLayout.class);
        target.rlRoute2 = Utils.findRequiredViewAsType(source, R.id.rl_route2, "field 'rlRoute2'", RelativeLayout.class);
        target.rlRoute = Utils.findRequiredViewAsType(source, R.id.rl_route, "field 'rlRoute'", RelativeLayout.class);
        target.underLine7 = Utils.findRequiredViewAsType(source, R.id.under_line7, "field 'underLine7'", LinearLayout.class);
        target.underLine8 = Utils.findRequiredViewAsType(source, R.id.under_line8, "field 'underLine8'", LinearLayout.class);
        target.tvZhouBianYou = Utils.findRequiredViewAsType(source, R.id.tv_zhou_bian_you, "field 'tvZhouBianYou'", TextView.class);
        target.tvJingQu = Utils.findRequiredViewAsType(source, R.id.tv_jing_qu, "field 'tvJingQu'", TextView.class);
        target.tvQianZheng = Utils.findRequiredViewAsType(source, R.id.tv_qian_zheng, "field 'tvQianZheng'", TextView.class);
        // The re_tv and tehui_yellow2 views are display-only bindings; like every other lookup
        // here they still throw if the id is absent.
        target.reTvLvyouPrice = Utils.findRequiredViewAsType(source, R.id.re_tv_lvyou_price, "field 'reTvLvyouPrice'", TextView.class);
        target.reTvJifen = Utils.findRequiredViewAsType(source, R.id.re_tv_jifen, "field 'reTvJifen'", TextView.class);
        target.reTvLvyouPrice2 = Utils.findRequiredViewAsType(source, R.id.re_tv_lvyou_price2, "field 'reTvLvyouPrice2'", TextView.class);
        target.reTvJifen2 = Utils.findRequiredViewAsType(source, R.id.re_tv_jifen2, "field 'reTvJifen2'", TextView.class);
        target.tehuiYellow2 = Utils.findRequiredViewAsType(source, R.id.tehui_yellow2, "field 'tehuiYellow2'", TextView.class);
        target.reTvQi = Utils.findRequiredViewAsType(source, R.id.re_tv_qi, "field 'reTvQi'", TextView.class);
        target.reTvQi2 = Utils.findRequiredViewAsType(source, R.id.re_tv_qi2, "field 'reTvQi2'", TextView.class);
        // The last lookup; once it returns, each of the 94 target fields cleared in unbind is set
        // and all 31 private view fields are non-null, which unbind relies on since it calls
        // setOnClickListener on each without a null check.
        target.quLifeIv2 = Utils.findRequiredViewAsType(source, R.id.qu_life_iv2, "field 'quLifeIv2'", CircleImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be nulled at once while the fragment's fields below
        // are still cleared through the old reference.
        FragmentHome target = this.target;
        // A second call finds null here and throws an IllegalStateException instead of quietly
        // doing nothing, so double unbinding surfaces at the caller.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling before the clearing below means that if anything after this threw, a retry would
        // still be rejected rather than repeating partial work.
        this.target = null;

        // All 94 target fields assigned by the constructor are cleared here; a field bound there
        // but left out of this list would keep its view reachable from the fragment after unbind.
        target.bannerNormal = null;
        target.zhouBianYou = null;
        target.genTuanYou = null;
        target.shangHuaJi = null;
        target.muDiCanTuan = null;
        target.fangCheYou = null;
        target.jingQu = null;
        target.huoChePiao = null;
        target.guoNeiJiPiao = null;
        target.jiuDian = null;
        target.guoWaiJiPiao = null;
        target.relativeLayoutJingqu = null;
        target.qianZheng = null;
        target.baoXian = null;
        target.shangCheng = null;
        target.yiKaTong = null;
        target.huWai = null;
        target.banner = null;
        target.pictureJifen = null;
        target.jifenZi = null;
        target.yiyou = null;
        target.jiFen = null;
        target.pictureQiandao = null;
        target.qiandaoZi = null;
        target.meiri = null;
        target.qiandao = null;
        target.others1 = null;
        target.tehui = null;
        target.gengduoTehui = null;
        target.tehuiIv1 = null;
        target.lvyouRoute = null;
        target.lvyouPrice = null;
        target.tehuiYellow = null;
        target.ivMoreYouhui = null;
        target.lvyouRoute2 = null;
        target.lvyouPrice2 = null;
        target.relativeLayout1 = null;
        target.myGridview = null;
        target.quLife = null;
        target.gengduoInterest = null;
        target.quLifeVideo = null;
        target.playButton = null;
        target.quLifeVideoDiscrib = null;
        target.userIcon1 = null;
        target.userName1 = null;
        target.ivPinglun1 = null;
        target.quLifeIv1 = null;
        target.quLifeIv1Describe = null;
        target.userIcon2 = null;
        target.userName2 = null;
        target.ivPinglun2 = null;
        target.quLifeIv2Describe = null;
        target.userIcon3 = null;
        target.ivPinglun3 = null;
        target.userName3 = null;
        target.ivQuShopping = null;
        target.quShopping = null;
        target.recommendRoute = null;
        target.domesticTravel = null;
        target.peripheralTour = null;
        target.localTour = null;
        target.underLine1 = null;
        target.underLine2 = null;
        target.underLine3 = null;
        target.underLine4 = null;
        target.routeRecyclerview = null;
        target.location = null;
        target.dropDowm = null;
        target.searchBox = null;
        target.info = null;
        target.xrefreshview = null;
        target.xscrollView = null;
        target.llSearchbox = null;
        target.recommendRoute2 = null;
        target.domesticTravel2 = null;
        target.peripheralTour2 = null;
        target.localTour2 = null;
        target.underLine5 = null;
        target.underLine6 = null;
        target.rlRoute2 = null;
        target.rlRoute = null;
        target.underLine7 = null;
        target.underLine8 = null;
        target.tvZhouBianYou = null;
        target.tvJingQu = null;
        target.tvQianZheng = null;
        target.reTvLvyouPrice = null;
        target.reTvJifen = null;
        target.reTvLvyouPrice2 = null;
        target.reTvJifen2 = null;
        target.tehuiYellow2 = null;
        target.reTvQi = null;
        target.reTvQi2 = null;
        target.quLifeIv2 = null;

        // Listener removal goes through the private copies because the target's fields were nulled
        // above; each listener captures the fragment, so a view left with its listener would keep
        // the fragment reachable and a late tap would still call into it.
        bannerNormalView.setOnClickListener(null);
        bannerNormalView = null;
        zhouBianYouView.setOnClickListener(null);
        zhouBianYouView = null;
        genTuanYouView.setOnClickListener(null);
        genTuanYouView = null;
        shangHuaJiView.setOnClickListener(null);
        shangHuaJiView = null;
        muDiCanTuanView.setOnClickListener(null);
        muDiCanTuanView = null;
        fangCheYouView.setOnClickListener(null);
        fangCheYouView = null;
        jingQuView.setOnClickListener(null);
        jingQuView = null;
        huoChePiaoView.setOnClickListener(null);
        huoChePiaoView = null;
        guoNeiJiPiaoView.setOnClickListener(null);
        guoNeiJiPiaoView = null;
        jiuDianView.setOnClickListener(null);
        jiuDianView = null;
        guoWaiJiPiaoView.setOnClickListener(null);
        guoWaiJiPiaoView = null;
        qianZhengView.setOnClickListener(null);
        qianZhengView = null;
        baoXianView.setOnClickListener(null);
        baoXianView = null;
        shangChengView.setOnClickListener(null);
        shangChengView = null;
        yiKaTongView.setOnClickListener(null);
        yiKaTongView = null;
        huWaiView.setOnClickListener(null);
        huWaiView = null;
        // The same two steps for the onViewClicked, changeCity, no-argument onViewClicked and
        // onViewClicked2 views; the order among these pairs does not matter because each touches
        // only its own view.
        recommendRouteView.setOnClickListener(null);
        recommendRouteView = null;
        domesticTravelView.setOnClickListener(null);
        domesticTravelView = null;
        peripheralTourView.setOnClickListener(null);
        peripheralTourView = null;
        localTourView.setOnClickListener(null);
        localTourView = null;
        // under_line1 to under_line4 are detached here, while under_line5 to under_line8 have
        // nothing to detach and appear only among the nulled target fields.
        underLine1View.setOnClickListener(null);
        underLine1View = null;
        underLine2View.setOnClickListener(null);
        underLine2View = null;
        underLine3View.setOnClickListener(null);
        underLine3View = null;
        underLine4View.setOnClickListener(null);
        underLine4View = null;
        // location and drop_dowm each had their own changeCity listener and are detached one at a
        // time.
        locationView.setOnClickListener(null);
        locationView = null;
        dropDowmView.setOnClickListener(null);
        dropDowmView = null;
        // The listener forwarding to the no-argument handler is removed the same way as the
        // others.
        searchBoxView.setOnClickListener(null);
        searchBoxView = null;
        recommendRoute2View.setOnClickListener(null);
        recommendRoute2View = null;
        domesticTravel2View.setOnClickListener(null);
        domesticTravel2View = null;
        peripheralTour2View.setOnClickListener(null);
        peripheralTour2View = null;
        localTour2View.setOnClickListener(null);
        // Last of the 31 pairs; after this the binding holds no view or fragment references, and
        // any further unbind throws.
        localTour2View = null;
    }
}
