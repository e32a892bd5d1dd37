/*
 * Receives FileDownloadManager's download events: completion, whole-percent progress, error text,
 * and tasks reported through warn.
 */
package com.zaltabex.module_home.view;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * FileDownloadManager 的回调，均在主线程。
 */
public interface DownloaderListener {
    void onCompleted(BaseDownloadTask task);

    /** 0..100 */
    void onProgress(int progress);

    void onError(String error);

    void warn(BaseDownloadTask task);
}
