/*
 * Binds the item_wallpaper layout, a LinearLayout with three ImageViews and a TextView. The
 * inflate methods produce the layout root and hand it to bind. bind finds the four children in a
 * fixed order and either builds an instance or throws, naming the first absent view.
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

public final class ItemWallpaperBinding implements ViewBinding {
  /**
   * Root passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSc;

  @NonNull
  public final ImageView ivWallpaper;

  @NonNull
  public final ImageView ivXiazai;

  @NonNull
  public final TextView tvYl;

  private ItemWallpaperBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSc,
      @NonNull ImageView ivWallpaper, @NonNull ImageView ivXiazai, @NonNull TextView tvYl) {
    this.rootView = rootView;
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
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes give no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attach off, inflate returns the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any check below skips the return and goes to the throw, with id set to that
    // check's id.
    missingId: {
      // Checks run ivSc, iv_wallpaper, iv_xiazai, tvYl; for example, if only tvYl is missing, the
      // first three are found and then discarded.
      id = R.id.ivSc;
      ImageView ivSc = rootView.findViewById(id);
      if (ivSc == null) {
        break missingId;
      }

      // The id iv_wallpaper differs in spelling from the field ivWallpaper, and the id here must
      // match the layout.
      id = R.id.iv_wallpaper;
      ImageView ivWallpaper = rootView.findViewById(id);
      if (ivWallpaper == null) {
        break missingId;
      }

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

      // ClassCastException unless the view given to bind is a LinearLayout.
      return new ItemWallpaperBinding((LinearLayout) rootView, ivSc, ivWallpaper, ivXiazai, tvYl);
    }
    // getResourceName gives the readable name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
