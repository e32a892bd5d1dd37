/*
 * Grid of collected wallpapers using item_wallpaper_collection, which has the check box; its
 * setter only narrows the listener type before handing it to the base adapter.
 */
package com.zaltabex.module_home.adapter;

import android.content.Context;

import com.zaltabex.module_home.R;

/**
 * 收藏的壁纸 网格（布局 item_wallpaper_collection）。
 */
public class CollectionRecordAdapter extends AvatarListAdapter {

    public interface OnDownloadListener extends ItemListener {
    }

    public CollectionRecordAdapter(Context context) {
        super(context, R.layout.item_wallpaper_collection);
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        setListener(onDownloadListener);
    }
}
