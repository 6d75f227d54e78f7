/*
 * Handles order placement and trip-photo management through OrderModel: uploading and deleting a
 * user's travel photo, fetching a pre-order id and the user's remaining points, and saving
 * pre-orders, recharge orders and level-up orders. Map-based calls are serialized with
 * JSONUtils.mapToJson, while the upload takes ready-made multipart parts. Results go to the
 * OrderView from the constructor, and every failure goes to onOrderFail with a String code:
 * NewBaseObserver codes pass through unchanged, while BaseObserver int codes are replaced by a
 * fixed "0" or "1".
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.ImagePath;
import com.teltario.lyqb.ar.bean.Point;
import com.teltario.lyqb.ar.model.OrderModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.OrderView;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderPresenter extends BasePresenter {
    private OrderView orderView;
    private OrderModel orderModel;
    private Context context;

    public OrderPresenter(Context context, OrderView orderView) {
        super(context);
        this.context = context;
        this.orderView = orderView;
        orderModel = new OrderModel();
    }

    /**
     * The three parts are sent as given; building the RequestBody values and the file part is left
     * to the caller.
     */
    public void uploadTravelUserPic(RequestBody traveId,RequestBody pointId, MultipartBody.Part file) {
        orderModel.uploadTravelUserPic(traveId,pointId,file)
                .compose(transformer)
                .subscribe(new NewBaseObserver<ImagePath>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(ImagePath imagePath) {
                        // onUploadSucceed delivers the returned ImagePath before onOrderSucceed(0,
                        // "上传成功") (upload succeeded), so the path reaches the view ahead of the
                        // generic success notice.
                        orderView.onUploadSucceed(imagePath);
                        orderView.onOrderSucceed(0,"上传成功");
                    }

                    @Override
                    public void onHandleSuccess2() {
                    }

                    @Override
                    public void onHandleError(String code, String msg) {
                        // The server's String code is forwarded as is, so the view may see codes
                        // other than "0" and "1" here.
                        orderView.onOrderFail(code, msg);
                    }
                });
    }

    public void queryPreOrderId(Map<String, Object> data) {
        orderModel.queryPreOrderId(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<Integer>(context,customProgress) {
                    // The parameter named data shadows the method's Map argument; inside this
                    // callback it is the Integer id from the response.
                    @Override
                    public void onHandleSuccess(Integer data) {
                        orderView.onOrderLoadSucceed(data);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        orderView.onOrderFail("0", msg);
                    }
                });
    }

    public void deleteTravelUserPic(Map<String,Object> data) {
        orderModel.deleteTravelUserPic(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new NewBaseObserver<NewBaseEntity>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(NewBaseEntity newBaseEntity) {

                    }
                    @Override
                    public void onHandleSuccess2() {
                        // Deletion success is reported from onHandleSuccess2 while onHandleSuccess
                        // does nothing, so the view is told only when the observer invokes this
                        // callback.
                        orderView.onDeletePicSucceed(0,"删除成功");
                    }
                    @Override
                    public void onHandleError(String code, String msg) {
                        orderView.onOrderFail("0", msg);
                    }
                });
    }


    public void queryUserRestPoint(Map<String,Object> data) {
        orderModel.queryUserRestPoint(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<Point>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(Point point) {
                        orderView.onPointLoadSucceed(point);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        orderView.onOrderFail("1", msg);
                    }
                });
    }

    public void savePreOrder(Map<String,Object> data){
        orderModel.savePreOrder(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseEntity baseEntity) {
                        // Pre-order success uses tag 1 with the fixed message "下单成功,请完成支付" (order
                        // placed, please complete payment); the other onOrderSucceed calls in this
                        // class use tag 0.
                        orderView.onOrderSucceed(1,"下单成功,请完成支付");
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        orderView.onOrderFail("1", msg);
                    }
                });
    }

    public void saveRechargeOrder(Map<String,Object> data) {
        orderModel.saveRechargeOrder(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<String>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(String s) {
                        // The server's string itself becomes the success message, unlike the fixed
                        // text in savePreOrder.
                        orderView.onOrderSucceed(0,s);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        // Failures are prefixed "下单失败：" (order failed) and tagged "0".
                        orderView.onOrderFail("0", "下单失败：" + msg);
                    }
                });
    }


    public void saveLevelUpOrder(Map<String,Object> data) {
        orderModel.saveLevelUpOrder(JSONUtils.mapToJson(data))
                .compose(transformer)
                .subscribe(new BaseObserver<String>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(String s) {
                        orderView.onOrderSucceed(0,s);
                    }

                    @Override
                    public void onHandleError(int code, String msg) {
                        // Same shape as saveRechargeOrder, but the failure prefix is "购买失败："
                        // (purchase failed).
                        orderView.onOrderFail("0", "购买失败：" + msg);
                    }
                });
    }
    
}
