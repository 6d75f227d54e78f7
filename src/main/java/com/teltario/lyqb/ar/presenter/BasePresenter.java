/*
 * Gives each presenter a shared request pipeline and a progress dialog that is created at
 * construction. Subclasses compose the transformer onto a model Observable and pass customProgress
 * to their observers. The transformer retries once, subscribes on the io scheduler, shows the
 * dialog or an offline toast at subscription, and delivers results on the Android main thread.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;
import android.widget.Toast;

import com.teltario.lyqb.ar.application.AppApplication;
import com.teltario.lyqb.ar.customview.CustomProgress;
import com.teltario.lyqb.ar.utils.NetUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter {
    public CustomProgress customProgress;
    private Context context;
    private final long RETRY_TIMES = 1;
    //统一网络请求封装
    public ObservableTransformer transformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(@NonNull Observable upstream) {
            return upstream
                    //失败后的retry配置
                    .retry(RETRY_TIMES)
                    .subscribeOn(Schedulers.io())
                    //有网络时显示加载框，无网络时提示
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Being offline only swaps the dialog for a toast; the request is
                            // still subscribed and its outcome reaches the observer.
                            if (NetUtil.isConnected(AppApplication.getApplication())) {
                                // The isShowing check keeps overlapping requests from showing the
                                // same dialog again.
                                if (customProgress != null && !customProgress.isShowing()) {
                                    customProgress.show();
                                }
                            } else {
                                Toast.makeText(context, "网络连接异常，请检查网络", Toast.LENGTH_LONG).show();
                            }
                        }

                    })
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    public BasePresenter(Context context) {
        this.context = context;
        customProgress = CustomProgress.create(context, "数据请求中", false, null);
    }
}
