/*
 * Loads goods data for the goods screens through GoodsModel. Each method turns a parameter map
 * into JSON, calls the matching GoodsModel request, applies the inherited transformer and
 * subscribes with a BaseObserver. That observer hands the BaseEntity's payload to onHandleSuccess.
 * Successes go to a GoodsView callback chosen by payload type, and every failure goes to
 * onGoodsFail with code 0 and a prefixed message.
 */
package com.teltario.lyqb.ar.productpresenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.GoodDetail;
import com.teltario.lyqb.ar.bean.GoodUnit;
import com.teltario.lyqb.ar.bean.Goods;
import com.teltario.lyqb.ar.presenter.BasePresenter;
import com.teltario.lyqb.ar.productmodel.GoodsModel;
import com.teltario.lyqb.ar.productview.GoodsView;
import com.teltario.lyqb.ar.utils.JSONUtils;

import java.util.List;
import java.util.Map;

/**
 * function: 商品Presenter
 */

public class GoodsPresenter extends BasePresenter {
    private Context context;
    private GoodsModel goodsModel;
    private GoodsView goodsView;
    /**
     * One GoodsModel per presenter; the view is called back directly from each observer, with the
     * context and customProgress going to every BaseObserver.
     */
    public GoodsPresenter(Context ctx, GoodsView goodsView) {
        super(ctx);
        this.context = ctx;
        goodsModel = new GoodsModel();
        this.goodsView=goodsView;
    }

    /**
     * Recommended and search results share onRecGoodsSucceed, so the view cannot tell which
     * request produced a given list if both are in flight.
     */
    public void getRecGoods(Map<String, Object> params) {
        goodsModel.queryRecGoodsPage(JSONUtils.mapToJson(params)).compose(transformer).subscribe(new BaseObserver<BaseList<List<Goods>>>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseList<List<Goods>> mBase) {
                goodsView.onRecGoodsSucceed(mBase);
            }

            @Override
            public void onHandleError(int code, String msg) {
                // Only this path uses a goods-list failure label; the other three share a generic
                // load-failed prefix.
                goodsView.onGoodsFail(0, "商品列表加载失败：" + msg);
            }
        });
    }
    public void getSearchcGoods(Map<String, Object> params) {
        goodsModel.searchGoods(JSONUtils.mapToJson(params)).compose(transformer).subscribe(new BaseObserver<BaseList<List<Goods>>>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseList<List<Goods>> mBase) {
                goodsView.onRecGoodsSucceed(mBase);
            }

            @Override
            public void onHandleError(int code, String msg) {
                goodsView.onGoodsFail(0, "数据加载失败：" + msg);
            }
        });
    }

    /**
     * The payload is a single GoodDetail object, routed to its own callback.
     */
    public void getGoodDetail(Map<String, Object> params) {
        goodsModel.goodDetail(JSONUtils.mapToJson(params)).compose(transformer).subscribe(new BaseObserver<GoodDetail>(context, customProgress) {
            @Override
            public void onHandleSuccess(GoodDetail mBase) {
                goodsView.onGoodsDetailSucceed(mBase);
            }

            @Override
            public void onHandleError(int code, String msg) {
                goodsView.onGoodsFail(0, "数据加载失败：" + msg);
            }
        });
    }
    /**
     * Returns a list of units with no paging wrapper, unlike the two goods-list calls.
     */
    public void queryGoodUnit(Map<String, Object> params) {
        goodsModel.queryGoodUnit(JSONUtils.mapToJson(params)).compose(transformer).subscribe(new BaseObserver<List<GoodUnit>>(context, customProgress) {
            @Override
            public void onHandleSuccess(List<GoodUnit> mBase) {
                goodsView.onGoodsUnitSucceed(mBase);
            }

            @Override
            public void onHandleError(int code, String msg) {
                goodsView.onGoodsFail(0, "数据加载失败：" + msg);
            }
        });
    }


}
