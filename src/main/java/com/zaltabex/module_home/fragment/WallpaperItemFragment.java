/*
 * Shows a two-column grid of wallpaper records read from a local database, filtered by an optional
 * category and by a mode flag, and lets the user open, favourite or download each item. initView
 * reads the fragment arguments, wires the adapter callbacks and then calls getData. getData and
 * collection both run the database query on an IO thread and filter the result on the main thread
 * according to funType. A download first passes a feature gate, then the storage permission check,
 * then directory creation, and finally FileDownloadManager, whose callbacks drive the shared
 * progress dialog and, on success, mark the record as downloaded.
 */
package com.zaltabex.module_home.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.zaltabex.lib_data.entity.db.AvatarEntity;
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.manager.AvatarDaoManager;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_home.activity.WallpaperActivity;
import com.zaltabex.module_home.adapter.WallpaperItemAdapter;
import com.zaltabex.module_home.databinding.FragmentWallpaperItemBinding;
import com.zaltabex.module_home.model.HomePageModel;
import com.zaltabex.module_home.view.DownloaderListener;
import com.zaltabex.module_home.view.FileDownloadManager;
import com.zaltabex.module_home.view.MyProgressDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.sy.module_ad_switch_manager.AdSwitchManger;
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

public class WallpaperItemFragment extends BaseViewModelFragment2<HomePageModel, FragmentWallpaperItemBinding> {

    /**
     * Category filter taken from the arguments; when it is null or empty, the queries fetch every
     * record under the fixed category key instead of a subset.
     */
    private String type;
    private WallpaperItemAdapter adapter;
    private RxPermissions rxPermissions;
    private MyProgressDialog myProgressDialog;
    /**
     * Chooses which records reach the adapter: 0 shows all of them, 1 only those with the download
     * flag, and 2 only those with the collection flag. Any other value leaves the adapter
     * unchanged; it defaults to 0 when the argument is absent.
     */
    private int funType = 0;
    @Override
    protected HomePageModel createViewModel() {
        return new HomePageModel();
    }

    @Override
    protected FragmentWallpaperItemBinding createViewBinding() {
        return FragmentWallpaperItemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View root) {
        // Requires the fragment to be created with an arguments bundle, because getArguments
        // returns null otherwise and this line would throw.
        type = getArguments().getString("type");
        funType = getArguments().getInt("funType", 0);
        // Bound to this fragment so that applyPermission can later check and request storage
        // access through it.
        rxPermissions = new RxPermissions(this);

        binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(),2));
        adapter = new WallpaperItemAdapter(getContext());
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnDownloadListener(new WallpaperItemAdapter.OnDownloadListener() {
            @Override
            public void onDownload(AvatarEntity avatarEntity) {
                // A download only starts when the shared gate for position 2 allows it; otherwise
                // the tap does nothing here.
                if (PublicFunction.checkCanUsedByPosition(2, true)) {
                    applyPermission(avatarEntity);
                }
            }

            @Override
            public void onItemClick(String url) {
                // Opens the full-size view, passing only the image URL as the "url" extra.
                Intent intent = new Intent(getContext(), WallpaperActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void onCollection(AvatarEntity avatarEntity) {
                collection(avatarEntity);
            }
        });

        // Called after the adapter is attached, so the asynchronous result always has an adapter
        // to fill.
        getData();
    }


    /**
     * The flag is flipped on the in-memory entity before the background write, so the update
     * stores the new value. The list is then reloaded and filtered again. In mode 2, for example,
     * un-favouriting an item makes it vanish from the grid at once.
     */
    private void collection(AvatarEntity avatarEntity){
        avatarEntity.setIs_collection(!avatarEntity.getIs_collection());
        Observable.create(new ObservableOnSubscribe<List<AvatarEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AvatarEntity>> emitter) throws Exception {
                // The update runs before the query on the same IO thread, so the list that is read
                // back already reflects the toggle.
                AvatarDaoManager.getInstance().updateAvatar(avatarEntity);

                //查询数据
                List<AvatarEntity> avatarEntities;

                if (!TextUtils.isEmpty(type)){
                    avatarEntities = AvatarDaoManager.getInstance().getAvatarData("壁纸",type);
                }else {
                    avatarEntities = AvatarDaoManager.getInstance().getAllData("壁纸");
                }

                // Emits a single list and never calls onComplete; the observer reacts only to
                // onNext.
                emitter.onNext(avatarEntities);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AvatarEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Applies the same funType filtering as getData, so the grid stays consistent
                    // after a toggle.
                    @Override
                    public void onNext(List<AvatarEntity> avatarEntities) {
                        //更新数据显示
                        if (funType==0){
                            adapter.setData(avatarEntities);
                        }else if (funType == 1){
                            List<AvatarEntity> collectionList = new ArrayList<>();
                            for (AvatarEntity entity :
                                    avatarEntities) {
                                // Mode 1 keeps entities whose download flag is set, even though
                                // the list variable is named for collections.
                                if (entity.getIs_download()){
                                    collectionList.add(entity);
                                }
                            }
                            adapter.setData(collectionList);
                        } else if (funType == 2) {
                            List<AvatarEntity> collectionList = new ArrayList<>();
                            for (AvatarEntity entity :
                                    avatarEntities) {
                                // Mode 2 keeps entities marked as collected (favourited).
                                if (entity.getIs_collection()){
                                    collectionList.add(entity);
                                }
                            }
                            adapter.setData(collectionList);
                        }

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
     * Loads the list without changing any record, for the first display of the view.
     */
    private void getData() {

        Observable.create(new ObservableOnSubscribe<List<AvatarEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AvatarEntity>> emitter) throws Exception {
                List<AvatarEntity> avatarEntities;

                if (!TextUtils.isEmpty(type)){
                    avatarEntities = AvatarDaoManager.getInstance().getAvatarData("壁纸",type);
                }else {
                    avatarEntities = AvatarDaoManager.getInstance().getAllData("壁纸");
                }

                emitter.onNext(avatarEntities);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AvatarEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AvatarEntity> avatarEntities) {
                        // With funType 0 the unfiltered query result goes straight to the adapter.
                        if (funType==0){
                            adapter.setData(avatarEntities);
                        }else if (funType == 1){
                            List<AvatarEntity> collectionList = new ArrayList<>();
                            for (AvatarEntity entity :
                                    avatarEntities) {
                                if (entity.getIs_download()){
                                    collectionList.add(entity);
                                }
                            }
                            adapter.setData(collectionList);
                        } else if (funType == 2) {
                            List<AvatarEntity> collectionList = new ArrayList<>();
                            for (AvatarEntity entity :
                                    avatarEntities) {
                                if (entity.getIs_collection()){
                                    collectionList.add(entity);
                                }
                            }
                            adapter.setData(collectionList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //动态申请权限
    private void applyPermission(AvatarEntity avatarEntity) {
        // Below API 23 the permission is granted at install time, so the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //已经获取权限
                download(avatarEntity);
            } else {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                download(avatarEntity);
                            }
                        });
            }
        }else {
            download(avatarEntity);
        }
    }

    private void download(AvatarEntity avatarEntity) {
        // The target is a subfolder of the public Pictures directory on external storage.
        String directory = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + "fun_pic";
        // A millisecond timestamp in the name, as in wallpaper_<millis>.jpg, keeps repeated
        // downloads of the same item from overwriting each other.
        String fileName = "wallpaper_"+ System.currentTimeMillis() + ".jpg";
        File file = new File(directory);
        if (!file.exists()) {
            // mkdirs creates fun_pic and any missing folder above it, such as Pictures.
            file.mkdirs();
        }

        downLoadFile(avatarEntity,fileName,directory);
    }

    private void downLoadFile(AvatarEntity avatarEntity,String fileName,String directory) {

        // The full path is kept so the media-scan broadcast can point at the same file later.
        String path = directory+"/"+fileName;

        // Downloads the entity's oss_file URL to the path; every outcome is reported through the
        // listener below.
        FileDownloadManager.downloadFile(avatarEntity.getOss_file(), path, new DownloaderListener() {

            @Override
            public void onCompleted(BaseDownloadTask task) {
                // The dialog is closed before any other work, so it never stays open after the
                // task finishes.
                hideProgressDialog();
                // Sets the download flag and saves it, so mode 1 lists include this item the next
                // time they load; the grid itself is not refreshed here.
                avatarEntity.setIs_download(true);
                AvatarDaoManager.getInstance().updateAvatar(avatarEntity);

                // Asks the media scanner to index the new file so it appears in gallery apps; the
                // application sends it, as the page may have gone while the file came in.
                Utils.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));

                ToastUtils.showShort("下载成功");
            }

            @Override
            public void onProgress(int progress) {
                // The first progress event only creates and shows the dialog; later events update
                // its progress value.
                showProgressDialog(progress);
            }

            @Override
            public void onError(String error) {
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }

            @Override
            public void warn(BaseDownloadTask task) {
                // A warning is handled the same way as an error: the dialog closes and the retry
                // message is shown.
                hideProgressDialog();
                ToastUtils.showShort("下载失败,请重试");
            }
        });

    }

    public void showProgressDialog(int progress) {
        // The dialog is created lazily on the first progress event and cannot be cancelled by the
        // user while the download runs. A download that outlives the page shows no dialog.
        if (getContext() == null) return;
        if (myProgressDialog == null) {
            myProgressDialog = new MyProgressDialog(getContext(), "努力下载中...", true);
            myProgressDialog.setCancelable(false);
        }
        if (myProgressDialog.isShowing()) {
            myProgressDialog.setProgress(progress);
        } else {
            myProgressDialog.show();
        }
    }

    public void hideProgressDialog() {
        if (myProgressDialog != null && myProgressDialog.isShowing()) {
            myProgressDialog.dismiss();
            // Clearing the reference makes the next download build a fresh dialog instead of
            // reusing a dismissed one.
            myProgressDialog = null;
        }
    }

    /**
     * Reads a whole asset file into a string using the given charset name. The buffer is sized
     * from available(), and the method returns null when an IOException occurs.
     */
    public static String getFileText(Context context, String fileName, String encode) {
        try {
            InputStream in = context.getAssets().open(fileName);
            int length = in.available();
            byte[] buffer = new byte[length];
            in.read(buffer);
            in.close();
            return new String(buffer, encode);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads an information-flow ad into flContainer on every resume, passing the ad switch
        // status, the user's VIP state and the category.
        AdSwitchManger.loadInformationFlowAd(true, SwitchKeyUtils.getAdStatus(), UserInfoUtils.getInstance().isVip(), getActivity(), type, binding.flContainer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses any open progress dialog so it does not outlive the fragment's view.
        hideProgressDialog();
    }
}
