/*
 * Lets the user pick a font for a text sticker, downloading font files on demand into a font
 * folder under the external cache directory. A tap at position 0 clears the typeface. Any other
 * tap looks for a cached file named after the FontBean, then either applies it directly or
 * downloads it with OkHttp and applies it once it is written. Download progress is shown through
 * the loading dialog, and results are posted back to the UI thread because OkHttp calls back on a
 * background thread. The isDownLoad flag lets only one download run at a time.
 */
package com.zaltabex.module_gufeng.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel2;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2;
import com.zaltabex.module_gufeng.adapter.EditTextFontAdapter;
import com.zaltabex.module_gufeng.bean.FontBean;
import com.zaltabex.module_gufeng.databinding.FragmentEditTextFontBinding;
import com.zaltabex.module_gufeng.view.TextStickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EditTextFontFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentEditTextFontBinding> {
    TextStickerView textStickerView;
    /**
     * Kept as a field so a finished download can refresh the strip's selection.
     */
    private EditTextFontAdapter editTextFontAdapter;
    private List<FontBean> fontData;
    /**
     * True while a download is in flight; it is set when a download starts and cleared on the
     * failure, non-200 and success paths.
     */
    boolean isDownLoad = false;
    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentEditTextFontBinding createViewBinding() {
        return FragmentEditTextFontBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view) {
        fontData = FontBean.getFontData();
        editTextFontAdapter = new EditTextFontAdapter(requireActivity(), fontData);
        binding.rvTextFont.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvTextFont.setAdapter(editTextFontAdapter);
        editTextFontAdapter.setRvItemClickInterFace(new EditTextFontAdapter.textStyleClick() {
            @Override
            public void initClick(FontBean fontBean, int position) {
                // Position 0 is the default entry: null is passed to setTTF and no file lookup
                // happens.
                if (position == 0) {
                    textStickerView.setTTF(null);
                } else {
                    String fileName = fontBean.name;
                    // Fonts are cached in a font subfolder of the external cache, with
                    // FontBean.name as the file name.
                    String path = requireActivity().getExternalCacheDir().getAbsolutePath() + "/font";
                    File fontDir = new File(path);
                    LogUtils.d(fontDir.getAbsolutePath());
                    // When the folder is missing it is created and the font is fetched without a
                    // file check, since a new folder cannot already hold it.
                    if (!fontDir.exists()) {
                        //不存在，创建文件目录
                        fontDir.mkdir();
                        //不存在，开始下载
                        downLoadFile(fontBean.url, fileName, path, position);
                    } else {
                        if (!checkFont(fontDir, fileName)) {
                            //不存在，开始下载
                            downLoadFile(fontBean.url, fileName, path, position);
                        } else {
                            // Cached branch: marks the selection in the adapter and loads the
                            // typeface straight from the file.
                            editTextFontAdapter.setSelectPosition(position);
                            Typeface typeface = Typeface.createFromFile(path + "/" + fileName);
                            textStickerView.setTTF(typeface);
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns true when fontDir holds an entry whose name equals fontName exactly. listFiles
     * returns null if the folder cannot be listed, which counts as not found.
     */
    private static boolean checkFont(File fontDir, String fontName) {
        File[] files = fontDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return fontName.equals(name);
            }
        });
        return files != null && files.length > 0;
    }


    public void setTextStickerView(TextStickerView textStickerView) {
        this.textStickerView = textStickerView;
    }

    private void downLoadFile(String url, String name, String path, int position) {
        // Only one download runs at a time; a tap during a download is dropped, not queued.
        if (isDownLoad) return;
        isDownLoad = true;
        // Taken while the fragment is attached: the callbacks below may come after it has left.
        Activity activity = requireActivity();
        // Shows the dialog at 0 before the request; later updates pass the percentage as text.
        showLoadingDialog("0");
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().get().url(url).build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Clears the flag on the callback thread, then posts the dialog and toast work to
                // the UI thread.
                isDownLoad = false;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtils.showShort("下载失败");
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 counts as success; any other code takes the failure branch below.
                if (response != null && response.code() == 200) {
                    //下载文件，将文件存储到缓存目录内
                    long fileLength = response.body().contentLength();
                    // Written under a .tmp name and renamed once whole, so a download that broke
                    // off is never taken for a cached font.
                    File part = new File(path + "/" + name + ".tmp");
                    try (InputStream inputStream = response.body().byteStream();
                         FileOutputStream fileOutputStream = new FileOutputStream(part)) {
                        long total = 0;
                        int len;
                        byte[] value = new byte[2 * 1024];
                        while (-1 != (len = inputStream.read(value))) {
                            total += len;
                            // Percent of bytes received so far: with a 10,000-byte body, after 2,048
                            // bytes this gives 204,800 / 10,000 = 20. The multiply is done in long;
                            // a body of unknown length shows 0.
                            int progress = fileLength > 0 ? (int) ((total * 100) / fileLength) : 0;
                            fileOutputStream.write(value, 0, len);
                            // progress is effectively final per iteration, so the lambda can capture
                            // it; the dialog updates after each 2 KB chunk.
                            activity.runOnUiThread(() -> showLoadingDialog(progress + ""));
                        }
                        fileOutputStream.flush();
                    } catch (IOException e) {
                        // A read or write that breaks off ends as a failed request does.
                        onFailure(call, e);
                        return;
                    }
                    part.renameTo(new File(path + "/" + name));
                    // The flag is cleared only after the file is fully written and closed.
                    isDownLoad = false;
                    activity.runOnUiThread(() -> {
                        hideLoadingDialog();
                        //下载完成
                        for (FontBean fontBean : fontData) {
                            fontBean.isSelect = false;
                        }
                        editTextFontAdapter.notifyDataSetChanged();
                        fontData.get(position).isDownload = false;
                        fontData.get(position).isSelect = true;
                        // Loads the typeface from the file just written, the same path the cached
                        // branch reads.
                        Typeface typeface = Typeface.createFromFile(path + "/" + name);
                        textStickerView.setTTF(typeface);
                    });
                } else {
                    response.close();
                    isDownLoad = false;
                    activity.runOnUiThread(() -> {
                        hideLoadingDialog();
                        ToastUtils.showShort("下载失败");
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
