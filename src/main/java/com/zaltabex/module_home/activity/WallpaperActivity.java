/*
 * Shows the image from the "url" extra full-screen and applies it as the device wallpaper. Tapping
 * the setting button passes checkCanUsedByPosition, then obtains read and write storage
 * permission. The image is then downloaded into the app's external cache. On completion,
 * SetWallpaper receives the file path and a FileProvider authority. Download progress drives a
 * non-cancelable dialog that is hidden on completion, error, warn or destroy. getFileText is a
 * separate static helper that reads an asset file into a string.
 */
package com.zaltabex.module_home.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cc.shinichi.wallpaperlib.SetWallpaper;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.utils.GlideLoadUtils;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_home.databinding.ActivityWallpaperBinding;
import com.zaltabex.module_home.view.DownloaderListener;
import com.zaltabex.module_home.view.FileDownloadManager;
import com.zaltabex.module_home.view.MyProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class WallpaperActivity extends BaseActivity {
    private ActivityWallpaperBinding binding;
    /**
     * Null when the launching intent has no "url" extra; the same value is used for display and
     * for the download.
     */
    private String url;

    private MyProgressDialog myProgressDialog;
    private RxPermissions rxPermissions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this,"#FFFFFF");
        binding=ActivityWallpaperBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rxPermissions = new RxPermissions(this);
        url=getIntent().getStringExtra("url");
        //显示壁纸
        GlideLoadUtils.load(this,url,binding.ivBz);
        //应用壁纸
        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PublicFunction.checkCanUsedByPosition(2, true)) {
                    applyPermission();
                }
            }
        });

    }

    /**
     * 申请权限
     */
    private void applyPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both permissions must already be granted to skip the request; otherwise both are
            // requested together, and only a true result starts the download.
            if (rxPermissions.isGranted(READ_EXTERNAL_STORAGE)&&rxPermissions.isGranted(WRITE_EXTERNAL_STORAGE)) {
                startDownload();
            } else {
                rxPermissions.request(READ_EXTERNAL_STORAGE,WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                startDownload();
                            }
                        });
            }
        }else {
            startDownload();
        }
    }



    /**
     * 开始下载
     */
    private void startDownload() {
        // Each file is named after the current milliseconds, such as <millis>.png, so repeated
        // downloads do not collide.
        String fileName= System.currentTimeMillis()+".png";
        // Files go under pic in the app's external cache directory, and mkdirs creates it and any
        // missing parent.
        String filePath=getExternalCacheDir().getAbsolutePath()+"/pic";
        File cacheFile=new File(filePath);
        if(!cacheFile.exists()){
            cacheFile.mkdirs();
        }
        downLoadFile(url,fileName,filePath);
    }

    /**
     * 下载壁纸
     *
     * @param downloadUrl 壁纸地址
     * @param fileName 保存的文件名
     * @param dirPath 保存的目录
     */

    private void downLoadFile(String downloadUrl, String fileName, String dirPath) {
        String path=dirPath+"/"+fileName;
        FileDownloadManager.downloadFile(downloadUrl, path, new DownloaderListener() {

            @Override
            public void onCompleted(BaseDownloadTask task) {
                //设置壁纸
                SetWallpaper.setWallpaper(WallpaperActivity.this,path,getPackageName() + ".fileProvider");
                hideProgressDialog();
            }
            @Override
            public void onProgress(int progress) {
                // The first call shows the dialog; later calls update its progress.
                showProgressDialog(progress);
            }

            @Override
            public void onError(String e) {
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");

            }

            @Override
            public void warn(BaseDownloadTask task) {
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }
        });
    }
    //读取assets下文件
    public static String getFileText(Context mContext, String fileName, String encoding) {
        // Sizes the buffer from available() and fills it with a single read. For example, a
        // 1200-byte asset gives a 1200-byte buffer decoded with the given encoding. Returns null
        // when the asset cannot be opened or read.
        String resultStr = null;
        try {
            InputStream is = mContext.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            resultStr = new String(buffer, encoding);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resultStr;
    }


    //显示进度条
    public void showProgressDialog(int progress) {
        // A download that outlives the screen shows no dialog on its closed window.
        if (isDestroyed()) return;
        if (myProgressDialog == null) {
            myProgressDialog = new MyProgressDialog(this, "努力加载中...", true);
            // Created once per download and not cancelable, so the user cannot close it while the
            // file is loading.
            myProgressDialog.setCancelable(false);
        }
        if (myProgressDialog.isShowing()) {
            myProgressDialog.setProgress(progress);
        } else {
            myProgressDialog.show();
        }
    }

    //隐藏进度条
    public void hideProgressDialog() {
        // The reference is cleared after dismiss, so the next download creates a new dialog; with
        // nothing showing this does nothing.
        if (null != myProgressDialog && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
            myProgressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing when the screen closes, such as during a download.
        hideProgressDialog();
        binding=null;
    }
}
