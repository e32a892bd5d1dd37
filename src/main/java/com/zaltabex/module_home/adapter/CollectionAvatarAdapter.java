/*
 * Grid of collected avatars using item_avatar_collection, which has a check box; its setter only
 * narrows the listener type and then hands it to the base adapter.
 */
package com.zaltabex.module_home.adapter;

import android.content.Context;

import com.zaltabex.module_home.R;

/**
 * 收藏的头像 网格（布局 item_avatar_collection）。
 */
public class CollectionAvatarAdapter extends AvatarListAdapter {

    public interface OnDownloadListener extends ItemListener {
    }

    public CollectionAvatarAdapter(Context context) {
        super(context, R.layout.item_avatar_collection);
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        setListener(onDownloadListener);
    }
}
