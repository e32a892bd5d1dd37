/*
 * Lists avatars marked as collected in a two-column grid and lets the user un-collect several at
 * once, toggle one item, open one full screen, or download it to shared storage. getData,
 * cancelCollection and collection each read every avatar stored under the "头像" category on an io
 * thread, keep only those whose is_collection is set in collectionRecordList, and hand that list
 * to the adapter on the main thread; the latter two first write changes through AvatarDaoManager.
 * The action bar's right text toggles showCheck, which puts the adapter into selection mode and
 * reveals the bottom container whose cancel button runs cancelCollection. Downloads pass a feature
 * check, then a permission check, then FileDownloadManager, and a completed one marks the entity
 * downloaded and asks the media scanner to index the file.
 */
package com.zaltabex.module_home.activity;

import android.Manifest;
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
import com.zaltabex.module_home.adapter.CollectionAvatarAdapter;
import com.zaltabex.module_home.databinding.ActivityCollectionAvatarBinding;
import com.zaltabex.module_home.view.DownloaderListener;
import com.zaltabex.module_home.view.FileDownloadManager;
import com.zaltabex.module_home.view.MyProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CollectionAvatarActivity extends BaseActivity {
private CollectionAvatarAdapter adapter;
/**
 * Shared with the adapter: every onNext clears and refills this same list, and the isCheck flag on
 * its entries records the user's selection in management mode.
 */
List<AvatarEntity> collectionRecordList=new ArrayList<>();
    /**
     * True while the screen is in selection (management) mode.
     */
    boolean showCheck=false;
    private RxPermissions rxPermissions;
    private MyProgressDialog myProgressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF");
        ActivityCollectionAvatarBinding binding=ActivityCollectionAvatarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rxPermissions = new RxPermissions(this);
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelCollection();
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new CollectionAvatarAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Loads asynchronously, so the grid stays empty until onNext fills the list on the main
        // thread.
        getData();
        binding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                // Leaving selection mode clears every isCheck flag, so no stale selection carries
                // over to the next time the mode is entered.
                showCheck=!showCheck;
                if (!showCheck){
                    for (AvatarEntity  avatarEntity:collectionRecordList){
                        avatarEntity.isCheck=false;
                    }
                }

                // Label, colour and bottom bar all follow showCheck, so the action bar and the
                // adapter stay in the same mode.
                binding.myActionBar.setRightMenuColor(showCheck?"#00CDBF":"#000000");
                binding.myActionBar.setRightMenuName(showCheck?"完成":"管理");
                binding.containerBottom.setVisibility(showCheck?View.VISIBLE:View.GONE);
                adapter.setShowCheck(showCheck);

            }
        });
        adapter.setOnDownloadListener(new CollectionAvatarAdapter.OnDownloadListener() {
            @Override
            public void onDownload(AvatarEntity avatarEntity) {
                // The download runs only when PublicFunction.checkCanUsedByPosition returns true;
                // otherwise the tap does nothing here.
                if (PublicFunction.checkCanUsedByPosition(2, true)){//检查是否可以使用功能
                    applyPermission(avatarEntity);
                }
            }

            @Override
            public void onItemClick(String url) {
                // Passes the image URL under the "url" extra to the full-screen viewer.
                Intent intent = new Intent(CollectionAvatarActivity.this, WallpaperActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void onCollection(AvatarEntity avatarEntity) {
                collection(avatarEntity);
            }
        });

    }

    private void cancelCollection() {
        // Gathers the checked entries and flips is_collection to false on those same objects
        // before they are written.
        List<AvatarEntity> collectionList = new ArrayList<>();
        for (AvatarEntity avatarEntity:collectionRecordList){
            if (avatarEntity.isCheck){
                avatarEntity.setIs_collection(false);
                collectionList.add(avatarEntity);
            }
        }
        // With nothing selected, the user is told to pick avatars and no database write happens.
        if (collectionList.size()==0){
            ToastUtils.showShort("请选中需要取消收藏的头像");
            return;
        }
        // The update and the fresh read run together on an io thread, and the result is delivered
        // on the main thread because it touches the adapter; onError is empty, so a failure leaves
        // the shown list as it was.
        Observable.create((ObservableOnSubscribe<List<AvatarEntity>>) emitter -> {
            AvatarDaoManager.getInstance().updateAvatarList(collectionList);
            List<AvatarEntity> list = AvatarDaoManager.getInstance().getAllData("头像");

            emitter.onNext(list);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AvatarEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<AvatarEntity> list) {
                        // Rebuilds from the fresh read: with 5 stored avatars of which 3 were
                        // collected and 1 was just un-collected, the list ends with 2 entries.
                        collectionRecordList.clear();
                        for (AvatarEntity avatarEntity : list) {
                            if (avatarEntity.getIs_collection()) {
                                collectionRecordList.add(avatarEntity);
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

    private void collection(AvatarEntity avatarEntity) {
        // Entries shown here were filtered to collected ones, so the flip sets the flag to false
        // and the reload that follows drops the item from the grid.
        avatarEntity.setIs_collection(!avatarEntity.getIs_collection());
        Observable.create((ObservableOnSubscribe<List<AvatarEntity>>) emitter -> {
            AvatarDaoManager.getInstance().updateAvatar(avatarEntity);
            List<AvatarEntity> list = AvatarDaoManager.getInstance().getAllData("头像");
            emitter.onNext(list);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AvatarEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<AvatarEntity> list) {
                        collectionRecordList.clear();
                        for (AvatarEntity avatarEntity : list) {
                            if (avatarEntity.getIs_collection()) {
                                collectionRecordList.add(avatarEntity);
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

    private void getData() {
        Observable.create((ObservableOnSubscribe<List<AvatarEntity>>) emitter -> {
            // A read only pass, applying the same collected filter in onNext as the two write
            // paths.
            List<AvatarEntity> list = AvatarDaoManager.getInstance().getAllData("头像");
            emitter.onNext(list);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AvatarEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<AvatarEntity> list) {
                        collectionRecordList.clear();
                        for (AvatarEntity avatarEntity : list) {
                            if (avatarEntity.getIs_collection()) {
                                collectionRecordList.add(avatarEntity);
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
     * 申请写入权限
     */
    private void applyPermission(AvatarEntity avatarEntity) {
        // Only WRITE_EXTERNAL_STORAGE is checked here; below M it is granted at install and the
        // download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //动态权限申请
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                download(avatarEntity);
            } else {
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(b -> {
                            // Denial does nothing and shows no message.
                            if (b) {
                                download(avatarEntity);
                            }
                        });
            }
        } else {
            download(avatarEntity);
        }
    }

    /**
     * 下载图片
     */
    private void download(AvatarEntity avatarEntity) {
        // Same target folder as single-image saves: external storage root, then Pictures, then
        // fun_pic.
        String destFileDir = Environment.getExternalStorageDirectory() +
                File.separator +
                Environment.DIRECTORY_PICTURES +
                File.separator + "fun_pic";
        // The millisecond timestamp keeps names distinct, e.g. wallpaper_123456789.jpg.
        String fileName = "wallpaper_" + System.currentTimeMillis() + ".jpg";
        File file = new File(destFileDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        downLoadFile(avatarEntity,fileName, destFileDir);
    }

    private void downLoadFile(AvatarEntity avatarEntity, String fileName, String destFileDir) {
        // Kept in a local so the completion callback can hand the same file to the media scanner.
        String path = destFileDir + "/" + fileName;
        // The source is the entity's oss_file value, not the URL used for opening the item.
        FileDownloadManager.downloadFile(avatarEntity.getOss_file(), path, new DownloaderListener() {
            @Override
            public void onCompleted(BaseDownloadTask task) {
                hideProgressDialog();
                // Records the download on the entity and persists it, so the stored flag reflects
                // that this avatar was saved.
                avatarEntity.setIs_download(true);
                AvatarDaoManager.getInstance().updateAvatar(avatarEntity);
                // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new file so
                // gallery apps can find it.
                Intent scannerIntent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(new File(path)));
                sendBroadcast(scannerIntent);
                ToastUtils.showShort("下载成功");
            }

            @Override
            public void onProgress(int progress) {
                // The first tick only shows the dialog; later ticks update its progress value.
                showProgressDialog(progress);
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }

            @Override
            public void warn(BaseDownloadTask task) {
                // A warn callback is treated as a failed download.
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }
        });
    }

    /**
     * 显示进度条圈圈
     */
    public void showProgressDialog(int progress) {
        // A download that outlives the screen shows no dialog on its closed window.
        if (isDestroyed()) return;
        if (myProgressDialog == null) {
            // Built lazily on the first progress tick and made non-cancelable so the back key
            // cannot close it mid-download.
            myProgressDialog = new MyProgressDialog(this, "努力下载中...", true);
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
                // Cleared so the next download creates a new dialog.
                myProgressDialog = null;
            }
        }
    }
}
