/*
 * Shows the user's collected wallpaper records in a two-column grid. From there the user can
 * remove items from the collection, open an item full-screen, or download its image. Every change
 * writes to AvatarDaoManager on an io thread, then rereads getAllData("壁纸") in the same task. The
 * main thread keeps only entries whose is_collection is true and hands the refilled
 * collectionRecordList to the adapter. Manage mode (showCheck) shows checkboxes and the bottom
 * bar. Downloads run onDownload → applyPermission → download → downLoadFile, and the listener
 * callbacks drive the progress dialog.
 */
package com.zaltabex.module_home.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.entity.db.AvatarEntity;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.manager.AvatarDaoManager;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_home.adapter.CollectionRecordAdapter;
import com.zaltabex.module_home.databinding.ActivityCollectionRecordBinding;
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
import java.util.ArrayList;
import java.util.List;

public class CollectionRecordActivity extends BaseActivity {
    /**
     * Manage-mode flag, flipped by the action bar's right text and pushed to the adapter with
     * setShowCheck so both stay in step.
     */
    boolean showCheck = false;
    /**
     * Created lazily by showProgressDialog and reset to null by hideProgressDialog, so each
     * download builds a fresh dialog.
     */
    private MyProgressDialog myProgressDialog;
    private CollectionRecordAdapter adapter;
    /**
     * The same list instance is cleared and refilled on every reload and passed to
     * adapter.setData; cancelCollection reads the isCheck flags from it.
     */
    List<AvatarEntity> collectionRecordList = new ArrayList<>();//收藏记录

    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        ActivityCollectionRecordBinding binding = ActivityCollectionRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Used by applyPermission for the runtime storage permission request.
        rxPermissions = new RxPermissions(this);
        //底部操作栏
        binding.cancel.setOnClickListener(v -> cancelCollection());
        //滚动列表
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CollectionRecordAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Runs after the adapter is assigned because onNext calls adapter.setData; loading earlier
        // would reach a null adapter.
        getData();

        binding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                showCheck = !showCheck;
                // Leaving manage mode clears every checkmark, so stale selections are neither
                // shown on the next entry nor acted on by cancelCollection.
                if (!showCheck) {
                    for (AvatarEntity item : collectionRecordList) {
                        item.isCheck = false;
                    }
                }
                // Entering manage mode gives the label "完成" in #00CDBF and shows the bottom bar;
                // leaving restores "管理" in black and hides the bar.
                binding.myActionBar.setRightMenuColor(showCheck ? "#00CDBF" : "#000000");
                binding.myActionBar.setRightMenuName(showCheck ? "完成" : "管理");
                binding.containerBottom.setVisibility(showCheck ? View.VISIBLE : View.GONE);
                adapter.setShowCheck(showCheck);
            }
        });

        //adapter点击
        adapter.setOnDownloadListener(new CollectionRecordAdapter.OnDownloadListener() {
            @Override
            public void onDownload(AvatarEntity avatarEntity) {
                // The permission and download path is entered only when checkCanUsedByPosition(2,
                // true) returns true.
                if (PublicFunction.checkCanUsedByPosition(2, true)) {
                    applyPermission(avatarEntity);
                }
            }

            @Override
            public void onItemClick(String url) {
                //跳转到展示壁纸界面
                Intent intent = new Intent(CollectionRecordActivity.this, WallpaperActivity.class);
                // WallpaperActivity reads this value under the same "url" key.
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void onCollection(AvatarEntity avatarEntity) {
                // Acts on the single tapped item, unlike the bottom bar, which acts on all checked
                // items.
                collection(avatarEntity);
            }
        });

    }

    /**
     * 取消选中壁纸的收藏
     */
    private void cancelCollection() {
        //选中的壁纸
        List<AvatarEntity> collectionList = new ArrayList<>();
        // Unmarks each checked item in memory first, so the batch write below stores is_collection
        // = false for each of them.
        for (AvatarEntity item : collectionRecordList) {
            if (item.isCheck) {
                item.setIs_collection(false);
                collectionList.add(item);
            }
        }
        // With nothing checked, only a toast is shown and the database is not touched.
        if (collectionList.size() == 0) {
            ToastUtils.showShort("请选中需要取消收藏的壁纸");
            return;
        }

        Observable
                .create(new ObservableOnSubscribe<List<AvatarEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AvatarEntity>> emitter) throws Exception {
                        // The write and the reread run in one io task, so the reread happens after
                        // the update.
                        AvatarDaoManager.getInstance().updateAvatarList(collectionList);
                        emitter.onNext(AvatarDaoManager.getInstance().getAllData("壁纸"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //回调到主线程
                .subscribe(new Observer<List<AvatarEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AvatarEntity> avatarEntities) {
                        // Keeps only records still marked as collected. For example, with five
                        // collected records and two of them removed, the grid is refilled with the
                        // other three.
                        collectionRecordList.clear();
                        for (AvatarEntity item : avatarEntities) {
                            if (item.getIs_collection()) {
                                collectionRecordList.add(item);
                            }
                        }
                        adapter.setData(collectionRecordList);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 切换收藏状态
     */
    private void collection(AvatarEntity avatarEntity) {
        // The flag is flipped on the passed object before the io write, so updateAvatar stores the
        // new value. From this list, which holds only collected items, a tap turns true into false
        // and the item drops out after the reload.
        avatarEntity.setIs_collection(!avatarEntity.getIs_collection());
        Observable
                .create(new ObservableOnSubscribe<List<AvatarEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AvatarEntity>> emitter) throws Exception {
                        AvatarDaoManager.getInstance().updateAvatar(avatarEntity);
                        emitter.onNext(AvatarDaoManager.getInstance().getAllData("壁纸"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //回调到主线程
                .subscribe(new Observer<List<AvatarEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AvatarEntity> avatarEntities) {
                        // Same filter as getData: only records with is_collection true go back
                        // into the grid.
                        collectionRecordList.clear();
                        for (AvatarEntity item : avatarEntities) {
                            if (item.getIs_collection()) {
                                collectionRecordList.add(item);
                            }
                        }
                        adapter.setData(collectionRecordList);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取数据
     *
     */
    private void getData() {
        Observable
                .create(new ObservableOnSubscribe<List<AvatarEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AvatarEntity>> emitter) throws Exception {
                        // Read-only load: it emits the full record list and onNext filters it down
                        // to collected entries.
                        emitter.onNext(AvatarDaoManager.getInstance().getAllData("壁纸"));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //回调到主线程
                .subscribe(new Observer<List<AvatarEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AvatarEntity> avatarEntityList) {
                        collectionRecordList.clear();
                        for (AvatarEntity item : avatarEntityList) {
                            if (item.getIs_collection()) {
                                collectionRecordList.add(item);
                            }
                        }
                        adapter.setData(collectionRecordList);

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 申请权限
     */
    private void applyPermission(AvatarEntity item) {
        // Below API 23 storage permission is granted at install time, so the download starts
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(WRITE_EXTERNAL_STORAGE)) {
                download(item);
            } else {
                // If the user refuses, the callback does nothing and no download or message
                // follows.
                rxPermissions.request(WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                download(item);
                            }
                        });
            }
        } else {
            download(item);
        }
    }


    //下载
    private void download(AvatarEntity item) {
        // Target directory is Pictures/fun_pic on external storage. The name carries the current
        // milliseconds, such as wallpaper_<millis>.jpg, so repeated downloads do not overwrite
        // each other.
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "fun_pic";
        String fileName = "wallpaper_" + System.currentTimeMillis() + ".jpg";
        File cacheFile = new File(path);
        if (!cacheFile.exists()) {
            // mkdirs creates fun_pic and any missing folder above it, such as Pictures.
            cacheFile.mkdirs();
        }
        downLoadFile(item, fileName, path);
    }

    //下载图片
    private void downLoadFile(final AvatarEntity item, String fileName, String dirPath) {
        // The same full path is given to the downloader and, after completion, to the media
        // scanner broadcast.
        String path = dirPath + "/" + fileName;
        FileDownloadManager.downloadFile(item.getOss_file(), path, new DownloaderListener() {
            @Override
            public void onCompleted(BaseDownloadTask task) {
                hideProgressDialog();
                // Marks the record as downloaded and persists it. The media scan broadcast then
                // makes the new file visible to gallery apps.
                item.setIs_download(true);
                AvatarDaoManager.getInstance().updateAvatar(item);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                ToastUtils.showShort("下载成功");

            }

            @Override
            public void onProgress(int progress) {
                // The first progress callback only shows the dialog; later ones update its
                // progress value.
                showProgressDialog(progress);
            }

            @Override
            public void onError(String e) {
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");

            }

            @Override
            public void warn(BaseDownloadTask task) {
                // A warn callback is handled like an error: the dialog closes and a retry toast is
                // shown.
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");

            }
        });
    }


    //显示进度条
    public void showProgressDialog(int progress) {
        // A download that outlives the screen shows no dialog on its closed window.
        if (isDestroyed()) return;
        if (myProgressDialog == null) {
            myProgressDialog = new MyProgressDialog(this, "努力下载中...", true);
            // The dialog cannot be dismissed by the user, so it stays until a completion, error or
            // warn callback hides it.
            myProgressDialog.setCancelable(false);
        }
        // On the first call the dialog is shown without applying the value. For example, progress
        // 10 shows the dialog, and a later 40 calls setProgress(40).
        if (myProgressDialog.isShowing()) {
            myProgressDialog.setProgress(progress);
        } else {
            myProgressDialog.show();
        }
    }

    //隐藏进度条
    public void hideProgressDialog() {
        // Does nothing when no dialog is showing; the reference is dropped after dismiss so the
        // next download starts with a new dialog.
        if (null != myProgressDialog && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
            myProgressDialog = null;
        }
    }
}
