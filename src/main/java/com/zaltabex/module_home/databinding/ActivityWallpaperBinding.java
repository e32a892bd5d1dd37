/*
 * Wraps the activity_wallpaper layout: the full-size wallpaper ivBz and the tvSetting button over it.
 * bind returns the holder, or throws naming the first id it cannot find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class ActivityWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBz;

  @NonNull
  public final TextView tvSetting;

  private ActivityWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBz,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.ivBz = ivBz;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params declared on the XML root are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent by hand after inflating; attachToParent true with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.activity_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // ivBz is checked before tvSetting; id is set before each lookup, so after a break it names
    // the view that was not found.
    missingId: {
      id = R.id.ivBz;
      ImageView ivBz = rootView.findViewById(id);
      if (ivBz == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this root is cast to RelativeLayout; a layout with
      // another root type throws ClassCastException.
      return new ActivityWallpaperBinding((RelativeLayout) rootView, ivBz, tvSetting);
    }
    // getResourceName gives the missing id as package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
