/*
 * Drives the address screen through GoodsAddressModel. Each public method serialises a parameter
 * map to JSON, sends it through the model, applies the inherited transformer and subscribes with a
 * BaseObserver built from the context and customProgress. Results come back through
 * GoodsAddressView: the list query hands over the address list, while the write calls report a
 * numeric code with a fixed message. Every failure path passes code 0 and drops the server's code,
 * keeping only its message text.
 */
package com.teltario.lyqb.ar.productpresenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.UserPostAddress;
import com.teltario.lyqb.ar.presenter.BasePresenter;
import com.teltario.lyqb.ar.productmodel.GoodsAddressModel;
import com.teltario.lyqb.ar.productview.GoodsAddressView;
import com.teltario.lyqb.ar.utils.JSONUtils;

import java.util.List;
import java.util.Map;

/**
 * function:  - 地址
 */

public class GoodsAddressPresenter extends BasePresenter {
    /**
     * Passed to every BaseObserver; it is set from the same ctx given to the superclass.
     */
    private Context context;
    private GoodsAddressModel goodsAddressModel;
    private GoodsAddressView goodsAddressView;
    /**
     * Each presenter builds its own model, and the observers call goodsAddressView directly with
     * no null or lifecycle check when results arrive.
     */
    public GoodsAddressPresenter(Context ctx, GoodsAddressView goodsAddressView) {
        super(ctx);
        this.context = ctx;
        goodsAddressModel = new GoodsAddressModel();
        this.goodsAddressView=goodsAddressView;
    }

    public void getGoodsAddress(Map<String, Object> params) {
        // BaseObserver<List<UserPostAddress>> subscribes to a BaseEntity<List<UserPostAddress>>,
        // so the list reaches onHandleSuccess already unwrapped from the envelope.
        goodsAddressModel.queryUserPostAddressList(JSONUtils.mapToJson(params)).compose(transformer).subscribe(new BaseObserver<List<UserPostAddress>>(context, customProgress) {
            @Override
            public void onHandleSuccess(List<UserPostAddress> mBase) {
                goodsAddressView.onRecGoodsSucceed(mBase);
            }

            @Override
            public void onHandleError(int code, String msg) {
                // The server code is replaced by 0; only msg, prefixed with a load-failed label,
                // reaches the view.
                goodsAddressView.onGoodsAddressFail(0, "数据加载失败：" + msg);
            }
        });
    }

    public void updateGoodsAddress(Map<String, Object> params) {
        goodsAddressModel.updateUserPostAddress(JSONUtils.mapToJson(params)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity mBase) {
                // Code 2 marks an edit, while add uses 1 and the default change uses 3, letting
                // one onOKSucceed handler tell most of these calls apart.
                goodsAddressView.onOKSucceed(2,"修改成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                goodsAddressView.onGoodsAddressFail(0, "修改失败：" + msg);
            }
        });
    }
    public void addGoodsAddress(Map<String, Object> params) {
        goodsAddressModel.saveNewUserPostAddress(JSONUtils.mapToJson(params)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity mBase) {
                goodsAddressView.onOKSucceed(1,"添加成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                goodsAddressView.onGoodsAddressFail(0, "添加失败：" + msg);
            }
        });
    }


    public void updateGoodsAddressDef(Map<String, Object> params) {
        // Goes to the default-address endpoint rather than updateUserPostAddress, though both
        // report through onOKSucceed.
        goodsAddressModel.updateUserDefAddress(JSONUtils.mapToJson(params)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity mBase) {
                goodsAddressView.onOKSucceed(3,"已更改默认收货地址");
            }

            @Override
            public void onHandleError(int code, String msg) {
                goodsAddressView.onGoodsAddressFail(0, "更改默认收货地址失败：" + msg);
            }
        });
    }

    public void deleteUserPostAddress(Map<String, Object> params) {
        goodsAddressModel.deleteUserPostAddress(JSONUtils.mapToJson(params)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity mBase) {
                // Uses code 1, the same code as addGoodsAddress, so only the message text
                // distinguishes a delete from an add.
                goodsAddressView.onOKSucceed(1,"删除成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                // As in the other write calls, the view receives 0 and a prefixed message, never
                // the server's own code.
                goodsAddressView.onGoodsAddressFail(0, "删除失败：" + msg);
            }
        });
    }

}
