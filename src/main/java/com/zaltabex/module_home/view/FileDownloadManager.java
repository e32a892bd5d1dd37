/*
 * Starts one FileDownloader task per call that saves url to path and translates the library's
 * callbacks into DownloaderListener calls, dropping pending and paused events.
 */
package com.zaltabex.module_home.view;

import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

/**
 * 用 FileDownloader 把一个 url 下载到指定文件。
 */
public class FileDownloadManager {

    public static void downloadFile(String url, String path, DownloaderListener listener) {
        if (FileDownloadHelper.getAppContext() == null) {
            // 应用未在 Application 中初始化时补一次
            FileDownloader.setup(Utils.getApp());
        }
        // setForceReDownload(true) makes the library fetch again even when a completed file
        // already sits at path.
        FileDownloader.getImpl().create(url)
                .setPath(path)
                .setForceReDownload(true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Skipped when the size is unknown, so the listener may get no progress at
                        // all; 100L keeps the product long, since 30,000,000 bytes times 100 would
                        // overflow int. 512 of 2048 gives 25.
                        if (totalBytes > 0) {
                            listener.onProgress((int) (soFarBytes * 100L / totalBytes));
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        listener.onCompleted(task);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // A null throwable becomes fixed text; otherwise its message is passed
                        // through as is.
                        listener.onError(e == null ? "download error" : e.getMessage());
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        listener.warn(task);
                    }
                }).start();
    }
}
