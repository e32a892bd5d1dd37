/*
 * Binds fragment_edit_sticker_item, whose root is itself the RecyclerView, so no child lookup is
 * needed and rootView and rvTieZhi refer to the same object.
 */
package com.zaltabex.module_gufeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_gufeng.R;

public final class FragmentEditStickerItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTieZhi;

  private FragmentEditStickerItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTieZhi) {
    this.rootView = rootView;
    this.rvTieZhi = rvTieZhi;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params; attaching is the separate addView step
    // below.
    View root = inflater.inflate(R.layout.fragment_edit_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditStickerItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored silently, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView rvTieZhi = (RecyclerView) rootView;

    return new FragmentEditStickerItemBinding((RecyclerView) rootView, rvTieZhi);
  }
}
