/*
 * Base RxJava observer for BaseEntity responses that routes each result to onHandleSuccess or
 * onHandleError by its numeric status and closes the progress dialog when the stream ends or
 * fails. onSubscribe stores the Disposable so that cancelling the dialog can dispose the request.
 * Network or parsing failures reach onError, which shows a toast instead of calling the error
 * handler.
 */
package com.teltario.lyqb.ar.apiFactory;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;

import com.teltario.lyqb.ar.customview.CustomProgress;
import com.teltario.lyqb.ar.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    // 请求返回的 "status" 字段为 1 即成功
    private final int SUCCESS_CODE = 1;

    private Disposable mDisposable;
    private Context mContext;
    private CustomProgress customProgress;

    public BaseObserver(Context context, CustomProgress customProgress) {
        mContext = context;
        this.customProgress = customProgress;
        // Cancelling the dialog disposes the stored subscription, which relies on onSubscribe
        // having already run.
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
    public void onNext(@NonNull BaseEntity<T> value) {
        Log.d("gesanri", "onNext:" + value.getStatus());
        if (value.getStatus() == SUCCESS_CODE) {
            // The payload is number when it is non-empty and param otherwise, and it is cast
            // unchecked to T. A subclass that expects param gets number whenever both are set.
            onHandleSuccess((T) (!TextUtils.isEmpty(value.getNumber()) ? value.getNumber() : value.getParam()));
        } else {
            onHandleError(value.getStatus(), value.getInfo());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Log.d("gesanri", "error:" + e.toString());
        if (customProgress != null && customProgress.isShowing()) {
            customProgress.dismiss();
        }
        ToastUtils.show(mContext, "网络异常，请稍后再试!");
    }

    @Override
    public void onComplete() {
        Log.d("gesanri", "onComplete");
        if (customProgress != null && customProgress.isShowing()) {
            customProgress.dismiss();
        }
    }

    public abstract void onHandleSuccess(T t);

    public abstract void onHandleError(int code, String msg);
}
