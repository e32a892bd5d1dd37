/*
 * Shows one image whose URL comes from the launching intent and lets the user save it to shared
 * storage. Tapping the action bar's right icon runs applyPermission, which calls startDownload
 * directly or after a storage permission request; startDownload builds a timestamped path and
 * hands off to downLoadFile, whose listener drives the progress dialog through showProgressDialog
 * and hideProgressDialog. The dialog sits in one field that is created lazily and cleared when
 * dismissed, and onDestroy hides it. getFileText is a separate static helper that reads an asset
 * into a string.
 */
package com.zaltabex.module_home.activity;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_pictureselect.utils.GlideLoadUtils;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_home.databinding.ActivityAvatarBinding;
import com.zaltabex.module_home.view.DownloaderListener;
import com.zaltabex.module_home.view.FileDownloadManager;
import com.zaltabex.module_home.view.MyProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AvatarActivity extends BaseActivity {
    private ActivityAvatarBinding binding;
    /**
     * Read from the "url" extra in onCreate and used both for display and as the download source;
     * it is null when the extra is absent.
     */
    private String url;
    private RxPermissions rxPermissions;
    /**
     * Null until the first progress callback; set back to null whenever a showing dialog is
     * hidden.
     */
    private MyProgressDialog myProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        binding = ActivityAvatarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rxPermissions = new RxPermissions(this);
        url = getIntent().getStringExtra("url");
        GlideLoadUtils.load(this, url, binding.ivBz);
        binding.myActionBar.setRightIconClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                applyPermission();
            }
        });
    }

    private void applyPermission() {
        // Below M, storage permissions are granted at install, so the download starts at once;
        // from M on, both READ and WRITE must already be granted, or a request is made first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //动态权限申请
            if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startDownload();
            } else {
                rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            // b is true only when every requested permission was granted; on
                            // denial nothing happens and no message is shown.
                            if (b) {
                                startDownload();
                            }
                        });
            }
        } else {
            startDownload();
        }

    }

    private void startDownload() {
        // Resolves to the external storage root, then Pictures, then fun_pic.
        String destFileDir = Environment.getExternalStorageDirectory() +
                File.separator +
                Environment.DIRECTORY_PICTURES +
                File.separator + "fun_pic";
        // The millisecond timestamp gives each save its own name, e.g. avatar_123456789.jpg, so
        // earlier downloads are not overwritten.
        String fileName = "avatar_" + System.currentTimeMillis() + ".jpg";
        File file = new File(destFileDir);
        if (!file.exists()) {
            // mkdirs creates every missing path level, and its result is not checked.
            file.mkdirs();
        }
        downLoadFile(url, fileName, destFileDir);
    }

    private void downLoadFile(String url, String fileName, String destFileDir) {
        FileDownloadManager.downloadFile(url, destFileDir + "/" + fileName, new DownloaderListener() {
            @Override
            public void onCompleted(BaseDownloadTask task) {
                ToastUtils.showShort("下载成功");
                hideProgressDialog();
            }

            @Override
            public void onProgress(int progress) {
                // Each progress tick goes through showProgressDialog: the first tick only shows
                // the dialog, later ticks update its value.
                showProgressDialog(progress);
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }

            @Override
            public void warn(BaseDownloadTask task) {
                // A warn callback is handled the same way as an error.
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }
        });
    }

    /**
     * Sizes the buffer from available() and fills it with one read call, then decodes it with the
     * given charset name; any IOException is printed and null is returned.
     */
    public static String getFileText(Context context, String fileName, String encoding) {
        int size;
        try {
            InputStream is = context.getAssets().open(fileName);
            size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, encoding);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示进度条圈圈
     */
    public void showProgressDialog(int progress) {

        // A download that outlives the screen shows no dialog on its closed window.
        if (isDestroyed()) return;
        // Created once per showing and made non-cancelable, so the back key cannot dismiss it
        // while a download runs.
        if (myProgressDialog == null) {
            myProgressDialog = new MyProgressDialog(this,
                    "努力加载中...", true);
            myProgressDialog.setCancelable(false);
        }
        if (myProgressDialog.isShowing()) {
            myProgressDialog.setProgress(progress);
        } else {
            myProgressDialog.show();
        }
    }


    /**
     * 隐藏进度条圈圈
     */
    public void hideProgressDialog() {
        if (myProgressDialog != null) {
            if (myProgressDialog.isShowing()) {
                myProgressDialog.dismiss();
                // Cleared so the next download builds a fresh dialog instead of reusing a
                // dismissed one.
                myProgressDialog = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still on screen before the window goes, then releases the view
        // binding.
        hideProgressDialog();
        binding = null;
    }
}
