/*
 * Avatar grid using the item_avatar layout; its setter only narrows the listener type and then
 * hands it to the base adapter.
 */
package com.zaltabex.module_home.adapter;

import android.content.Context;

import com.zaltabex.module_home.R;

/**
 * 头像 网格（布局 item_avatar）。
 */
public class AvatarItemAdapter extends AvatarListAdapter {

    public interface OnDownloadListener extends ItemListener {
    }

    public AvatarItemAdapter(Context context) {
        super(context, R.layout.item_avatar);
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        setListener(onDownloadListener);
    }
}
