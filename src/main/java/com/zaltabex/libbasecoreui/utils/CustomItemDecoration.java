/*
 * RecyclerView decoration that puts a right margin after every item except the last one.
 */
package com.zaltabex.libbasecoreui.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表条目间距（最后一项除外）
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public CustomItemDecoration(Context context, int space) {
        // The gap is in pixels.
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The comparison is against count-1. For example, with 4 items, positions 0 to 2 get a
        // right offset and position 3 gets none. A view with no adapter position (-1) also gets
        // the space.
        if (parent.getAdapter() != null && position < parent.getAdapter().getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
