/*
 * Base RxJava observer for NewBaseEntity responses whose status is a string, where "0000" means
 * success. A successful response goes to onHandleSuccess when it carries a param and to
 * onHandleSuccess2 when it does not, and any other status goes to onHandleError with the status
 * and msg. The progress dialog is dismissed on completion or failure, and cancelling it disposes
 * the subscription saved in onSubscribe.
 */
package com.teltario.lyqb.ar.apiFactory;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import com.teltario.lyqb.ar.customview.CustomProgress;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class NewBaseObserver<T> implements Observer<NewBaseEntity<T>> {
    // 请求返回的 "status" 字段为 "0000" 即成功
    private final String SUCCESS_CODE = "0000";

    private Disposable mDisposable;
    private Context mContext;
    private CustomProgress customProgress;

    public NewBaseObserver(Context context, CustomProgress customProgress) {
        mContext = context;
        this.customProgress = customProgress;
        customProgress.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mDisposable.dispose();
            }
        });
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        this.mDisposable = d;
    }

    @Override
    public void onNext(@NonNull NewBaseEntity<T> value) {
        Log.e("linglei", "value.getStatus() =  " + value.getStatus());
        // equals is called on the status, so the response must carry a non-null status. "0000"
        // passes, while "0" or "1" do not.
        if (value.getStatus().equals(SUCCESS_CODE)) {
            if (value.getParam() != null) {
                onHandleSuccess(value.getParam());
                Log.e("linglei", "value.getParam() != null ");
            } else {
                onHandleSuccess2();
            }
        } else {
            onHandleError(value.getStatus(), value.getMsg());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Log.d("gesanri", "error:" + e.toString());
        if (customProgress != null && customProgress.isShowing()) {
            customProgress.dismiss();
        }
        // Transport or parsing failures show a long toast and never reach onHandleError.
        Toast.makeText(mContext, "网络异常，请稍后再试!",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete() {
        Log.d("gesanri", "onComplete");
        if (customProgress != null && customProgress.isShowing()) {
            customProgress.dismiss();
        }
    }

    public abstract void onHandleSuccess(T t);

    public abstract void onHandleSuccess2();

    public abstract void onHandleError(String code, String msg);
}
