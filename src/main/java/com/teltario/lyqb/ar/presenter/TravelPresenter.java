/*
 * Turns view requests about tourists and comments into TravelModel calls and routes each outcome
 * to one TravelView. Map arguments are serialized with JSONUtils.mapToJson, except in the two
 * comment-saving methods, whose RequestBody maps go to the model unchanged. Every call is composed
 * with the inherited transformer and watched by a BaseObserver sharing the inherited
 * customProgress. Write operations report success through onTravelOKSucceed with code 1 and a
 * fixed message. List loads report through onTravelLoadSucceed or onTravelListLoadSucceed, and all
 * failures go through onFail.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.bean.TravelList;
import com.teltario.lyqb.ar.model.TravelModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.ListUtils;
import com.teltario.lyqb.ar.view.TravelView;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class TravelPresenter extends BasePresenter {
    /**
     * Created at field initialization, so it exists before the constructor body runs and is shared
     * by every request this presenter makes.
     */
    private TravelModel travelModel = new TravelModel();
    private Context context;
    private TravelView travelView;

    public TravelPresenter(Context context, TravelView travelView) {
        super(context);
        this.context = context;
        this.travelView = travelView;
    }

    public void getTouristList(Map<String, Object> map) {
        travelModel.touristList(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<List<Travel>>(context, customProgress) {
            @Override
            public void onHandleSuccess(List<Travel> pageInfo) {
                travelView.onTravelLoadSucceed(pageInfo);
            }

            @Override
            public void onHandleError(int code, String msg) {
                // Code and message from the observer pass to the view unchanged, as they also do
                // in updateTouristByid and delTouristList.
                travelView.onFail(code, msg);
            }
        });
    }

    public void updateTouristByid(Map<String, Object> map) {
        travelModel.updateTouristByid(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                // The response body is ignored; only the fact of success reaches the view.
                travelView.onTravelOKSucceed(1, "提交成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                travelView.onFail(code, msg);
            }
        });
    }

    public void delTouristList(Map<String, Object> map) {
        travelModel.delTouristList(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                travelView.onTravelOKSucceed(1, "删除成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                travelView.onFail(code, msg);
            }
        });
    }

    /**
     * The parts map is handed to the model as is, with no JSON conversion, so callers must build
     * the RequestBody values themselves.
     */
    public void saveTravelOrderComment(Map<String, RequestBody> map) {
        travelModel.saveTravelOrderComment(map).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                travelView.onTravelOKSucceed(1, "评论成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                // On failure the server message is placed after a fixed comment-failure label,
                // e.g. msg "timeout" reaches the view as that label followed by "timeout".
                travelView.onFail(code, "评论失败：" + msg);
            }
        });
    }

    public void saveGoodOrderComment(Map<String, RequestBody> map) {
        travelModel.saveGoodOrderComment(map).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                travelView.onTravelOKSucceed(1, "评论成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                travelView.onFail(code, "评论失败：" + msg);
            }
        });
    }

    public void travelCommentList(Map<String, Object> map) {
        travelModel.travelCommentList(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseList<List<TravelList>>>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseList<List<TravelList>> pageInfo) {
                // A page whose records ListUtils.isEmpty reports as empty is treated as a failure
                // with code 0 and a no-data message, so the view's success path receives only
                // pages that have records.
                if (!ListUtils.isEmpty(pageInfo.getRecords()))
                    travelView.onTravelListLoadSucceed(pageInfo);
                else
                    travelView.onFail(0, "暂无数据");
            }

            @Override
            public void onHandleError(int code, String msg) {
                travelView.onFail(code, "线路评价加载失败：" + msg);
            }
        });
    }

    /**
     * Same empty-page handling as travelCommentList, but through the goods comment page endpoint.
     */
    public void goodCommentList(Map<String, Object> map) {
        // Uses the same callbacks as travelCommentList apart from the error label, which names
        // goods reviews rather than route reviews.
        travelModel.goodCommentListPage(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseList<List<TravelList>>>(context, customProgress) {
            @Override
            public void onHandleSuccess(BaseList<List<TravelList>> pageInfo) {
                if (!ListUtils.isEmpty(pageInfo.getRecords()))
                    travelView.onTravelListLoadSucceed(pageInfo);
                else
                    travelView.onFail(0, "暂无数据");
            }

            @Override
            public void onHandleError(int code, String msg) {
                travelView.onFail(code, "商品评价加载失败：" + msg);
            }
        });
    }

}
