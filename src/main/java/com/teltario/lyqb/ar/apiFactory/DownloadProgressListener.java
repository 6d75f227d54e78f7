/*
 * Callback reporting bytes read, total length and whether the download finished.
 */
package com.teltario.lyqb.ar.apiFactory;

/**
 * 下载进度回调
 * */
public interface DownloadProgressListener {

      void update(long bytesRead, long contentLength, boolean done);
}
