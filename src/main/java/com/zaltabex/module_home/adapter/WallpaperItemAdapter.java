/*
 * Wallpaper grid using the item_wallpaper layout; its setter only narrows the listener type and
 * then hands it to the base adapter.
 */
package com.zaltabex.module_home.adapter;

import android.content.Context;

import com.zaltabex.module_home.R;

/**
 * 壁纸 网格（布局 item_wallpaper）。
 */
public class WallpaperItemAdapter extends AvatarListAdapter {

    public interface OnDownloadListener extends ItemListener {
    }

    public WallpaperItemAdapter(Context context) {
        super(context, R.layout.item_wallpaper);
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        setListener(onDownloadListener);
    }
}
