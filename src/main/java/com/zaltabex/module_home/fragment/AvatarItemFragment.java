/*
 * Lists avatar records from a local store in a two-column grid and lets the user open, collect or
 * download each one. The "type" and "funType" arguments decide which records are read and which
 * filter is applied. getData and collection both read on an io thread, then filter on the main
 * thread and push the result into the adapter. A download passes a gate check and a
 * storage-permission step before FileDownloadManager writes the file, while a progress dialog held
 * in a field follows the download callbacks.
 */
package com.zaltabex.module_home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.zaltabex.lib_data.entity.db.AvatarEntity;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.manager.AvatarDaoManager;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.activity.WallpaperActivity;
import com.zaltabex.module_home.adapter.AvatarItemAdapter;
import com.zaltabex.module_home.databinding.FragmentAvatarItemBinding;
import com.zaltabex.module_home.model.HomePageModel;
import com.zaltabex.module_home.view.DownloaderListener;
import com.zaltabex.module_home.view.FileDownloadManager;
import com.zaltabex.module_home.view.MyProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AvatarItemFragment extends BaseViewModelFragment2<HomePageModel, FragmentAvatarItemBinding> {

    /**
     * Category filter read from the arguments; when it is empty, every record of the "头像" category
     * is loaded instead.
     */
    private String type;
    private AvatarItemAdapter adapter;
    private RxPermissions rxPermissions;
    private MyProgressDialog myProgressDialog;

    /**
     * 0：全部列表
     * 1：下载列表
     * 2：收藏列表
     */
    private int funType = 0;

    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentAvatarItemBinding createViewBinding() {
        return FragmentAvatarItemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View rootView) {
        // getArguments must return a bundle here, as AvatarFragment supplies; funType falls back
        // to 0 when the key is absent.
        Bundle arguments = getArguments();
        type = arguments.getString("type");
        funType = arguments.getInt("funType", 0);
        // RxPermissions is bound to this fragment when the view is set up, so later permission
        // requests can run from the download callback.
        rxPermissions = new RxPermissions(this);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new AvatarItemAdapter(getContext());
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnDownloadListener(new AvatarItemAdapter.OnDownloadListener() {
            @Override
            public void onDownload(AvatarEntity data) {
                // A download starts only when PublicFunction.checkCanUsedByPosition(2, true)
                // returns true; otherwise the tap does nothing here.
                if (PublicFunction.checkCanUsedByPosition(2, true)) {
                    applyPermission(data);
                }
            }

            @Override
            public void onItemClick(String url) {
                Intent i = new Intent(getContext(), WallpaperActivity.class);
                i.putExtra("url", url);
                startActivity(i);
            }

            @Override
            public void onCollection(AvatarEntity avatarEntity) {
                collection(avatarEntity);
            }
        });
        // The list is loaded once here; in this class, later reloads happen only after a
        // collection toggle.
        getData();
    }

    private void collection(AvatarEntity avatarEntity) {
        // The flag is flipped in memory first; the io-thread task then writes that entity back and
        // reruns the same query getData uses.
        avatarEntity.setIs_collection(!avatarEntity.getIs_collection());
        Observable.create(new ObservableOnSubscribe<List<AvatarEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AvatarEntity>> emitter) throws Exception {
                        AvatarDaoManager.getInstance().updateAvatar(avatarEntity);
                        List<AvatarEntity> list;
                        if (!TextUtils.isEmpty(type)) {
                            list = AvatarDaoManager.getInstance().getAvatarData("头像", type);
                        } else {
                            list = AvatarDaoManager.getInstance().getAllData("头像");
                        }
                        emitter.onNext(list);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AvatarEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<AvatarEntity> avatarEntities) {
                        // Same filtering as getData: for example, with funType 2, removing an item
                        // from the collection makes the reloaded list omit it, so it disappears
                        // from this page.
                        if (funType == 0) {
                            adapter.setData(avatarEntities);
                        } else if (funType == 1) {
                            List<AvatarEntity> list = new ArrayList<>();
                            for (AvatarEntity avatarEntity : avatarEntities) {
                                if (avatarEntity.getIs_download()) {
                                    list.add(avatarEntity);
                                }
                            }
                            adapter.setData(list);
                        } else if (funType == 2) {
                            List<AvatarEntity> list = new ArrayList<>();
                            for (AvatarEntity avatarEntity : avatarEntities) {
                                if (avatarEntity.getIs_collection()) {
                                    list.add(avatarEntity);
                                }
                            }
                            adapter.setData(list);
                        }
                    }

                    // A failing store read lands here and is ignored, so the list keeps its
                    // previous contents.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<AvatarEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AvatarEntity>> emitter) throws Exception {
                        List<AvatarEntity> list;
                        // TextUtils.isEmpty covers both null and empty, and either one reads every
                        // record of the category; otherwise only records of that type are read.
                        if (!TextUtils.isEmpty(type)) {
                            list = AvatarDaoManager.getInstance().getAvatarData("头像", type);
                        } else {
                            list = AvatarDaoManager.getInstance().getAllData("头像");
                        }
                        emitter.onNext(list);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AvatarEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<AvatarEntity> avatarEntities) {
                        // funType 0 shows all rows, 1 keeps rows marked as downloaded, and 2 keeps
                        // rows marked as collected; any other value leaves the adapter untouched.
                        if (funType == 0) {
                            adapter.setData(avatarEntities);
                        } else if (funType == 1) {
                            List<AvatarEntity> list = new ArrayList<>();
                            for (AvatarEntity avatarEntity : avatarEntities) {
                                if (avatarEntity.getIs_download()) {
                                    list.add(avatarEntity);
                                }
                            }
                            adapter.setData(list);
                        } else if (funType == 2) {
                            List<AvatarEntity> list = new ArrayList<>();
                            for (AvatarEntity avatarEntity : avatarEntities) {
                                if (avatarEntity.getIs_collection()) {
                                    list.add(avatarEntity);
                                }
                            }
                            adapter.setData(list);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initData() {

    }

    /**
     * 申请权限
     */
    private void applyPermission(AvatarEntity avatarEntity) {
        // Below API 23, storage permission is granted at install time, so the file is written
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            download(avatarEntity);
        } else {
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                download(avatarEntity);
            } else {
                // The request prompts the user; only a grant continues to download, and a denial
                // ends without any message.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                download(avatarEntity);
                            }
                        });
            }
        }
    }

    private void download(AvatarEntity avatarEntity) {
        String filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "fun_pic";
        // The name comes from the current time in milliseconds, so 123456789 gives
        // avatar_123456789.jpg, and two downloads share a name only if they fall in the same
        // millisecond.
        String fileName = "avatar_" + System.currentTimeMillis() + ".jpg";
        File dir = new File(filePath);
        if (!dir.exists()) {
            // mkdirs creates fun_pic and its parent Pictures directory if either is missing.
            dir.mkdirs();
        }
        downLoadFile(avatarEntity, fileName, filePath);
    }

    private void downLoadFile(AvatarEntity avatarEntity, String fileName, String filePath) {
        // The same targetPath is reused in onCompleted for the media scan, so the scan points at
        // the file just written.
        String targetPath = filePath + "/" + fileName;
        FileDownloadManager.downloadFile(avatarEntity.getOss_file(), targetPath, new DownloaderListener() {
            @Override
            public void onCompleted(BaseDownloadTask task) {
                // On completion the dialog closes and the entity is marked as downloaded and
                // saved, so a funType 1 page includes it on its next load.
                hideProgressDialog();
                avatarEntity.setIs_download(true);
                AvatarDaoManager.getInstance().updateAvatar(avatarEntity);
                //扫描相册
                // The application sends it, as the page may have gone while the file came in.
                Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(targetPath))));
                ToastUtils.showShort("下载成功");
            }

            @Override
            public void onProgress(int progress) {
                showProgressDialog(progress);
            }

            @Override
            public void onError(String e) {
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }

            @Override
            public void warn(BaseDownloadTask task) {
                // warn is handled like an error: the dialog closes and the retry toast is shown.
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }
        });
    }

    /**
     * 显示进度框
     */
    public void showProgressDialog(int pro) {
        String msg = "努力下载中...";
        // A download that outlives the page shows no dialog.
        if (getContext() == null) return;
        if (myProgressDialog == null) {
            // Built with a fixed message and made non-cancelable, so the user cannot dismiss it
            // while the file is being written.
            myProgressDialog = new MyProgressDialog(getContext(), msg, true);
            myProgressDialog.setCancelable(false);
        }
        // When the dialog is not yet showing, the call only shows it and this pro value is not
        // applied; progress updates take effect from the next call.
        if (myProgressDialog.isShowing()) {
            myProgressDialog.setProgress(pro);
        } else myProgressDialog.show();

    }

    /**
     * 隐藏进程框
     */
    public void hideProgressDialog() {
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
            // Clearing the field makes the next showProgressDialog create a new dialog instead of
            // reusing a dismissed one.
            myProgressDialog = null;
        }
    }

    /**
     * Reads a whole asset into one byte array sized by is.available(), decodes it with the charset
     * named by decode, and returns null when opening or reading throws IOException.
     */
    public static String getFileText(Context context, String fileName, String decode) {
        try {
            InputStream is = context.getAssets().open(fileName);
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, decode);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog still open when the view is destroyed is dismissed here, so it is not left
        // showing after the fragment's view is gone.
        hideProgressDialog();
    }
}
