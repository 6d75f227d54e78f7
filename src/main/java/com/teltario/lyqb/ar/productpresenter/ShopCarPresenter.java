/*
 * Manages the shopping cart: each method serializes its map with JSONUtils.mapToJson, calls a
 * ShopCarModel request through the inherited transformer, and reports to the ShopCarView via
 * onShopCarOkSucceed, onShopCarListSucceed or onShopCarFail. Two methods share the
 * batchDeletePreOrder request and differ only in their success code, and updateShopcardNum reports
 * a success to no one. The observer captures the caller's map, so saveShopCard reads its type only
 * when the reply arrives.
 */
package com.teltario.lyqb.ar.productpresenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.Ordercart;
import com.teltario.lyqb.ar.presenter.BasePresenter;
import com.teltario.lyqb.ar.productmodel.ShopCarModel;
import com.teltario.lyqb.ar.productview.ShopCarView;
import com.teltario.lyqb.ar.utils.JSONUtils;

import java.util.List;
import java.util.Map;

/**
 * Success codes: 1 means settled through saveOrdercart, 2 means added or deleted, 3 means
 * deleted automatically, and 9 means settled through addShopCard with type 2. Every failure uses
 * code 0.
 */
public class ShopCarPresenter extends BasePresenter {
    private Context context;
    private ShopCarView shopCarView;
    private ShopCarModel shopCarModel;
    public ShopCarPresenter(Context context, ShopCarView shopCarView) {
        super(context);
        this.context = context;
        shopCarModel = new ShopCarModel();
        this.shopCarView = shopCarView;
    }

    //添加购物车（type为2时为结算）
    public void saveShopCard(Map<String, Object> data) {
        shopCarModel.addShopCard(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseEntity baseEntity) {

                // type is parsed from its string form: 2 gives code 9, any other integer such as 1
                // gives code 2; a missing key yields "null" and parseInt throws
                // NumberFormatException.
                int type = Integer.parseInt(""+data.get("type"));
                if(type == 2){
                    shopCarView.onShopCarOkSucceed(9, "结算成功");
                }else {
                    shopCarView.onShopCarOkSucceed(2, "添加购物车成功");
                }

            }
            @Override
            public void onHandleError(int code, String message) {
                // The failure text is the add-to-cart message even when type is 2.
                shopCarView.onShopCarFail(0, "加入购物车失败："+message);
            }
        });
    }


    //删除购物车
    public void batchDeletePreOrder(Map<String, Object> data) {
        shopCarModel.batchDeletePreOrder(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseEntity baseEntity) {
                // Shares code 2 with an add, so by code the view treats a manual delete and an add
                // alike.
                shopCarView.onShopCarOkSucceed(2, "删除成功");
            }
            @Override
            public void onHandleError(int code, String message) {
                shopCarView.onShopCarFail(0, "删除失败："+message);
            }
        });
    }
    //自动删除购物车
    public void automaticBatchDeletePreOrder(Map<String, Object> data) {
        // Same model request and map as batchDeletePreOrder; only the success code 3 differs,
        // which lets the view tell this delete from a manual one.
        shopCarModel.batchDeletePreOrder(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseEntity baseEntity) {
                shopCarView.onShopCarOkSucceed(3, "删除成功");
            }
            @Override
            public void onHandleError(int code, String message) {
                shopCarView.onShopCarFail(0, "删除失败："+message);
            }
        });
    }

    //更新购物车商品数量
    public void updateShopcardNum(Map<String, Object> data) {
        shopCarModel.updateShopcardNum(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseEntity baseEntity) {
                // The cart already shows the quantity; reloading it would drop the selection.
            }
            @Override
            public void onHandleError(int code, String message) {
                // Only failures reach the view from this request, with code 0.
                shopCarView.onShopCarFail(0, "更新购物车失败："+message);
            }
        });
    }

    //结算
    public void  saveOrdercart(Map<String, Object> data) {
        shopCarModel.saveOrdercart(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {

            @Override
            public void onHandleSuccess(BaseEntity baseEntity) {
                // The response body is ignored; only the fixed code and text reach the view.
                shopCarView.onShopCarOkSucceed(1, "已结算");
            }
            @Override
            public void onHandleError(int code, String message) {
                shopCarView.onShopCarFail(0, "结算失败："+message);
            }
        });
    }


    //获取购物车
    public void queryOrdercart(Map<String, Object> data) {
        shopCarModel.queryOrdercart(JSONUtils.mapToJson(data)).compose(transformer).subscribe(new BaseObserver<List<Ordercart>> (context, customProgress) {

            @Override
            public void onHandleSuccess(List<Ordercart>   baseList) {
                // The bare List<Ordercart> goes to onShopCarListSucceed unchanged, the only
                // ShopCarView callback here that carries data.
                shopCarView.onShopCarListSucceed(baseList);
            }
            @Override
            public void onHandleError(int code, String message) {
                shopCarView.onShopCarFail(0, "数据加载失败："+message);
            }
        });
    }
}
