/*
 * Binds the item_wallpaper_collection layout, a LinearLayout with four ImageViews and a TextView,
 * with ivCheck checked first. Both inflate methods inflate the layout and pass its root to bind.
 * bind checks the five children in order and throws at the first one missing. Otherwise it builds
 * an instance holding all five.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ItemWallpaperCollectionBinding implements ViewBinding {
  /**
   * Layout root stored for getRoot, which returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ImageView ivXiazai;

  @NonNull
  public final TextView tvYl;

  /**
   * Private, so instances only come from bind once all five lookups have succeeded.
   */
  private ItemWallpaperCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivSc, @NonNull ImageView ivWallpaper, @NonNull ImageView ivXiazai,
      @NonNull TextView tvYl) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivSc = ivSc;
    this.ivWallpaper = ivWallpaper;
    this.ivXiazai = ivXiazai;
    this.tvYl = tvYl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_wallpaper_collection, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperCollectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // ivCheck is checked first; if it is missing, no other lookup runs and the message names
      // ivCheck.
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivSc;
      ImageView ivSc = rootView.findViewById(id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = rootView.findViewById(id);
      if (ivWallpaper == null) {
        break missingId;
      }

      // The id iv_xiazai is spelled differently from the field ivXiazai; the id here must follow
      // the layout.
      id = R.id.iv_xiazai;
      ImageView ivXiazai = rootView.findViewById(id);
      if (ivXiazai == null) {
        break missingId;
      }

      id = R.id.tvYl;
      TextView tvYl = rootView.findViewById(id);
      if (tvYl == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemWallpaperCollectionBinding((LinearLayout) rootView, ivCheck, ivSc, ivWallpaper,
          ivXiazai, tvYl);
    }
    // The message uses the resource name of whichever id the failing step left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
