/*
 * Loads the image whose path arrives in the intent on a background AsyncTask, downsampled to half
 * the screen size, and shows it in a zoomable view. Once loading finishes, it builds a three-page
 * ViewPager of template, filter and edit fragments that all share this activity's view binding.
 * Edits replace the image through changeMainBitmap, which counts operations and clears the saved
 * flag. The save button writes the current bitmap to the album as PNG. Universal Image Loader is
 * set up process-wide the first time this screen opens.
 */
package com.zaltabex.module_gufeng.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2;
import com.zaltabex.module_gufeng.adapter.BaseFragmentAdapter;
import com.zaltabex.module_gufeng.adapter.EditNaviAdapter;
import com.zaltabex.module_gufeng.bean.TabBean;
import com.zaltabex.module_gufeng.databinding.ActivityEditImageBinding;
import com.zaltabex.module_gufeng.dialog.LoadDialog;
import com.zaltabex.module_gufeng.fragment.EditFilterFragment;
import com.zaltabex.module_gufeng.fragment.EditFragment;
import com.zaltabex.module_gufeng.fragment.EditTempFragment;
import com.zaltabex.module_gufeng.utils.BitmapUtils;
import com.zaltabex.module_gufeng.utils.PictureSaveUtils;
import com.zaltabex.module_gufeng.view.ImageViewTouchBase;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class EditImageActivity extends BaseViewModelActivity2<BaseViewModel2, ActivityEditImageBinding> {
    public static final String FILE_PATH = "file_path";
    public static final String EXTRA_OUTPUT = "extra_output";
    public static final String EDIT_TYPE = "edit_type";
    private String filepath;
    private String saveFilePath;
    /**
     * Public so other classes can read it; within this class it is replaced only through
     * changeMainBitmap.
     */
    public Bitmap mainBitmap;
    private int imageWidth, imageHeight;
    public static final int MODE_NONE = 0;
    public static final int MODE_HUA_KUANG = 0;
    public static final int MODE_FILTER = 1;
    public static final int MODE_TEXT = 2;
    public static final int MODE_STICKERS = 3;
    public static final int MODE_BEAUTY = 4;
    public static final int MODE_CROP = 5;
    public int mode = MODE_HUA_KUANG;
    /**
     * Counts edits that asked to be recorded; isBeenSaved turns false on each such edit and true
     * after a successful save task.
     */
    protected int mOpTimes = 0;
    protected boolean isBeenSaved = false;
    private LoadImageTask mLoadImageTask;
    private EditFilterFragment filterFragment ;
    /**
     * Read from the "key_position" extra and passed on to the template fragment.
     */
    private int position;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected ActivityEditImageBinding createViewBinding() {
        return ActivityEditImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        checkInitImageLoader();
        filepath = getIntent().getStringExtra(FILE_PATH);
        position = getIntent().getIntExtra("key_position", 0);
        // Computed up front so the background save task can write to this path.
        saveFilePath = PictureSaveUtils.getImageOutputPath();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The decode target is half the screen in each dimension, e.g. a 1080×2340 screen gives
        // 540×1170 to getSampledBitmap.
        imageWidth = dm.widthPixels / 2;
        imageHeight = dm.heightPixels / 2;
        // Starts the asynchronous load after the sizes above are set.
        loadImage(filepath);
        binding.ivBack.setOnClickListener(v->{
            finish();
        });
        binding.ivGuFengSave.setOnClickListener(v->{
            onSave();
        });

    }


    // 保存图片
    public void onSave() {
        // Writes mainBitmap to the system album as PNG; a null result and a path that is not a
        // regular file both count as failure, and only success closes the screen.
        File file = ImageUtils.save2Album(mainBitmap, Bitmap.CompressFormat.PNG);
        if(file!=null){
            if(file.isFile()){
                ToastUtils.showShort("保存成功");
                finish();
            }else{
                ToastUtils.showShort("保存失败");
            }
        }else{
            ToastUtils.showShort("保存失败");
        }

    }
    private SaveImageTask mSaveImageTask;
    /**
     * Cancels any save still in flight before starting a new one with the current bitmap, so only
     * the latest request reports back.
     */
    private void saveTask() {
        if (mSaveImageTask != null) {
            mSaveImageTask.cancel(true);
        }
        mSaveImageTask = new SaveImageTask();
        mSaveImageTask.execute(mainBitmap);
    }



    /**
     * The loading dialog is created on the main thread in onPreExecute and dismissed on completion
     * or on either cancel callback. doInBackground returns false without writing when saveFilePath
     * is empty.
     */
    private final class SaveImageTask extends AsyncTask<Bitmap, Void, Boolean> {
        private Dialog dialog;
        @Override
        protected Boolean doInBackground(Bitmap... params) {
            if (TextUtils.isEmpty(saveFilePath)) {
                return false;
            }
            return BitmapUtils.saveBitmap(params[0], saveFilePath);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dialog.dismiss();
        }

        @Override
        protected void onCancelled(Boolean result) {
            super.onCancelled(result);
            dialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = LoadDialog.getLoadingDialog(EditImageActivity.this,"图片保存中...",false);
            dialog.show();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            dialog.dismiss();
            // On success, marks the image saved, triggers a media scan of the written file and
            // closes the screen.
            if (result) {
                resetOpTimes();
                onSaveTaskDone();
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }

    private final class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(String... params) {
            // Runs off the main thread; params[0] is the path handed to execute.
            return BitmapUtils.getSampledBitmap(params[0], imageWidth, imageHeight);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Passes false so the initial load is not counted as an edit. If decoding returned
            // null, changeMainBitmap ignores it but the pager is still built.
            changeMainBitmap(result, false);
            initViewPager();
        }
    }

    private void checkInitImageLoader() {
        // ImageLoader is a process-wide singleton, so configuration happens only the first time.
        if (!ImageLoader.getInstance().isInited()) {
            initImageLoader();
        }
    }

    private void loadImage(String filepath) {
        // With cancel(true), the old task's onPostExecute does not run, so only the latest load
        // updates the view and builds the pager.
        if (mLoadImageTask != null) {
            mLoadImageTask.cancel(true);
        }
        mLoadImageTask = new LoadImageTask();
        mLoadImageTask.execute(filepath);
    }

    public void changeMainBitmap(Bitmap newBit, boolean needPushUndoStack) {
        if (newBit == null) {
            return;
        }
        // Reassigning the same instance is a no-op, so it neither counts an edit nor reloads the
        // view.
        if (mainBitmap == null || mainBitmap != newBit) {
            if (needPushUndoStack) {
                increaseOpTimes();
            }
            mainBitmap = newBit;
            binding.mainImage.setImageBitmap(mainBitmap);
            // Resets the zoomable view to fit the new bitmap after each swap.
            binding.mainImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        }
    }


    public void increaseOpTimes() {
        mOpTimes += 1;
        isBeenSaved = false;
    }

    protected void onSaveTaskDone() {
        Uri uri = Uri.fromFile(new File(saveFilePath));
        // The scan broadcast makes the new file visible to gallery apps.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        ToastUtils.showShort("图片已保存至相册 ");
        finish();
    }

    /**
     * 初始化Tab和ViewPager
     */
    private void initViewPager(){
        // Page order is template, filter, edit; each fragment receives the shared binding, and
        // only the template fragment gets the position extra.
        List<Fragment> list = new ArrayList<>();
        List<TabBean> tabBeanList = TabBean.getEditTempTab();
        EditTempFragment tempFragment = new EditTempFragment();
        tempFragment.setBinding(binding);
        tempFragment.setPosition(position);
        list.add(tempFragment);

        filterFragment = new EditFilterFragment();
        filterFragment.setBinding(binding);
        list.add(filterFragment);

        EditFragment editFragment = new EditFragment();
        editFragment.setBinding(binding);
        list.add(editFragment);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        EditNaviAdapter editNaviAdapter = new EditNaviAdapter(binding.viewPager);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(editNaviAdapter);
        binding.indicator.setNavigator(commonNavigator);
        // Keeps the indicator's selected tab and the pager's scroll position in sync.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(adapter);
        // Tab titles come from TabBean.getEditTempTab and are supplied after the navigator and
        // pager are wired.
        editNaviAdapter.setDatas(tabBeanList);

    }
    public void resetOpTimes() {
        isBeenSaved = true;
    }

    private void initImageLoader() {
        File cacheDir = StorageUtils.getCacheDirectory(this);
        // The LRU memory cache gets one fifth of the max heap, e.g. a 256 MB limit gives about 51
        // MB.
        int memoryCacheSize = (int) Runtime.getRuntime().maxMemory();
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(480, 800)
                .defaultDisplayImageOptions(defaultOptions)
                .diskCacheExtraOptions(480, 800, null).threadPoolSize(3)
                .threadPriority(3)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(memoryCacheSize / 5))
                .diskCache(new UnlimitedDiskCache(cacheDir))
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator()).imageDownloader(new BaseImageDownloader(this))
                .imageDecoder(new BaseImageDecoder(false)).defaultDisplayImageOptions(DisplayImageOptions.createSimple())
                .build();
        ImageLoader.getInstance().init(config);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending load from touching views after the activity is destroyed.
        if (mLoadImageTask != null) {
            mLoadImageTask.cancel(true);
        }
    }

}
