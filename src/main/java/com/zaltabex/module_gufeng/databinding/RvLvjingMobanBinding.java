/*
 * Binds the rv_lvjing_moban item layout, a RelativeLayout root holding two ImageViews,
 * ivRvLvjingImage and ivRvLvjingSelect. bind finds the two images by id, in that order, and
 * exposes the root a second time as rlLvjingItem. The inflate overloads only create the tree and
 * delegate to bind.
 */
package com.zaltabex.module_gufeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_gufeng.R;

public final class RvLvjingMobanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRvLvjingImage;

  @NonNull
  public final ImageView ivRvLvjingSelect;

  @NonNull
  public final RelativeLayout rlLvjingItem;

  private RvLvjingMobanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRvLvjingImage, @NonNull ImageView ivRvLvjingSelect,
      @NonNull RelativeLayout rlLvjingItem) {
    this.rootView = rootView;
    this.ivRvLvjingImage = ivRvLvjingImage;
    this.ivRvLvjingSelect = ivRvLvjingSelect;
    this.rlLvjingItem = rlLvjingItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLvjingMobanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLvjingMobanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below; the inflater uses parent only for layout
    // params.
    View root = inflater.inflate(R.layout.rv_lvjing_moban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLvjingMobanBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_rv_lvjing_image;
      ImageView ivRvLvjingImage = rootView.findViewById(id);
      if (ivRvLvjingImage == null) {
        break missingId;
      }

      // This is reached only when iv_rv_lvjing_image exists, so a binding error can name at most
      // one id.
      id = R.id.iv_rv_lvjing_select;
      ImageView ivRvLvjingSelect = rootView.findViewById(id);
      if (ivRvLvjingSelect == null) {
        break missingId;
      }

      // rlLvjingItem is the root itself, not a looked-up child, so no null check applies and it is
      // always the same object as rootView.
      RelativeLayout rlLvjingItem = (RelativeLayout) rootView;

      return new RvLvjingMobanBinding((RelativeLayout) rootView, ivRvLvjingImage, ivRvLvjingSelect,
          rlLvjingItem);
    }
    // id is whichever image lookup failed first; with both absent it names iv_rv_lvjing_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
