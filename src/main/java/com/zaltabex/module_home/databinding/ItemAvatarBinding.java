/*
 * Binds the item_avatar layout: a LinearLayout with three ImageViews and a TextView. Both inflate
 * methods inflate the layout and call bind. bind finds the four children by id in order, and if
 * any one of them is missing, it throws and names the first.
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

public final class ItemAvatarBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot returns it unchanged.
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

  private ItemAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSc,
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
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes yield no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving this block by break skips the return and lands on the throw, with id set to the view
    // that was not found.
    missingId: {
      // Order of checks: ivSc, iv_wallpaper, iv_xiazai, tvYl. If both iv_xiazai and tvYl are
      // missing, only iv_xiazai is reported.
      id = R.id.ivSc;
      ImageView ivSc = rootView.findViewById(id);
      if (ivSc == null) {
        break missingId;
      }

      // The ids iv_wallpaper and iv_xiazai use underscores while the fields are ivWallpaper and
      // ivXiazai; the ids here must follow the layout.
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

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemAvatarBinding((LinearLayout) rootView, ivSc, ivWallpaper, ivXiazai, tvYl);
    }
    // id holds the failed lookup, and getResourceName turns it into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
