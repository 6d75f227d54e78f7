/*
 * Handles each intent on the `IntentService` worker thread. It builds its own OkHttp client whose
 * network interceptor wraps every response body in a `ProgressResponseBody`. As `writeFile` drains
 * that body into the downloads file, the wrapper reports cumulative bytes to a listener. The
 * listener broadcasts each new whole percent below 100, and `onNext` broadcasts 100 once the file
 * is closed. `lastProgress` is shared between the listener and `sendProgress` to suppress repeated
 * values.
 */
package com.teltario.lyqb.ar.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.teltario.lyqb.ar.apiFactory.DownloadProgressListener;
import com.teltario.lyqb.ar.apiFactory.RetrofitService;
import com.teltario.lyqb.ar.bean.Download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 下载新版本安装包到公共下载目录, 进度以本地广播 "message_progress" 发出 (extra "download")
 */
public class DownloadService extends IntentService {
    private static final String TAG = "DownloadService";
    private LocalBroadcastManager broadcastManager;
    /**
     * Starts at -1 so the first 0% is sent. It is not reset per intent, but because only equal
     * values are skipped, a later download still reports 0 after an earlier 100.
     */
    private int lastProgress = -1;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Must be set before anything calls `sendProgress`.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        final String url = intent.getStringExtra("url");
        final DownloadProgressListener listener = new DownloadProgressListener() {
            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // 100 只在文件写完关闭后发送
                if (contentLength > 0 && !done) {
                    // For example, 512000 of 2048000 bytes gives 51200000 / 2048000 = 25. An
                    // unknown length of -1 fails the `contentLength > 0` check, so only the final
                    // 100 is sent.
                    int progress = (int) (bytesRead * 100 / contentLength);
                    // When the last data read reaches the full length, the result is exactly 100
                    // but `done` is still false. That value is dropped here, and the 100 comes
                    // from `onNext` after the file is written.
                    if (progress < 100 && progress != lastProgress) {
                        sendProgress(progress);
                    }
                }
            }
        };
        // 独立的 client: 不带 BODY 日志 (它会把整个文件读进内存)
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // As a network interceptor, this wraps the body of every response this
                        // client receives. Bytes are counted only when `writeFile` consumes the
                        // body, not when the response arrives.
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body(), listener))
                                .build();
                    }
                })
                .build();
        // A system property named `api.url1`, if set, replaces `RetrofitService.BASE_URL` as the
        // base URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url1", RetrofitService.BASE_URL))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The name is fixed, and `FileOutputStream` truncates, so each download replaces the
        // previous file.
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "旅游趣吧.apk");
        // 同步执行: 在 onNext 里读完响应体写入文件, 之后才发 100
        retrofit.create(RetrofitService.class).download(url).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody body) {
                try {
                    // The progress broadcasts fire inside this call while the body is read.
                    // `writeFile` returns only after try-with-resources has closed the file, so
                    // the 100 always follows a complete write.
                    writeFile(body, file);
                    sendProgress(100);
                } catch (IOException e) {
                    // A write failure is only logged. No 100 and no failure broadcast are sent, so
                    // receivers keep the last partial value.
                    Log.e(TAG, "write failed: " + file, e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request failures are likewise only logged, with no broadcast.
                Log.e(TAG, "download failed: " + url, e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void writeFile(ResponseBody body, File file) throws IOException {
        File dir = file.getParentFile();
        // The result of `mkdirs` is ignored. If the directory still does not exist, `new
        // FileOutputStream` throws `FileNotFoundException`, an `IOException` that `onNext`
        // catches.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // Both streams are closed, in reverse order, even if a read or write throws. Closing the
        // body's stream also releases the response.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
        }
    }

    private void sendProgress(int progress) {
        // Recorded before broadcasting so the listener's duplicate check sees the value just sent.
        lastProgress = progress;
        Download download = new Download();
        download.setProgress(progress);
        // Receivers register for this action and read the `Download` object from the "download"
        // extra.
        Intent intent = new Intent("message_progress");
        intent.putExtra("download", download);
        broadcastManager.sendBroadcast(intent);
    }

    /**
     * 读取响应体时回调已读字节数
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final DownloadProgressListener listener;
        private BufferedSource bufferedSource;

        /**
         * The wrapped body comes from the interceptor's response. Content type and length are
         * delegated to it unchanged.
         */
        ProgressResponseBody(ResponseBody responseBody, DownloadProgressListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Created once and cached so that repeated `source()` calls share one counting
            // wrapper. A second wrapper would restart `totalBytesRead` at 0.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                    long totalBytesRead = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        // The -1 end marker adds nothing to the total. For example, reads of 8192,
                        // 8192 and 1000 bytes, then -1, report totals of 8192, 16384, 17384, and
                        // 17384 again with `done` true.
                        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        // The length is -1 when the server sends none, and the listener then skips
                        // its percentage step.
                        listener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                        return bytesRead;
                    }
                });
            }
            return bufferedSource;
        }
    }
}
