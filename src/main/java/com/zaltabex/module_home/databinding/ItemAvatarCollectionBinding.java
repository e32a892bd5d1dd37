/*
 * Binds the item_avatar_collection layout, a LinearLayout with four ImageViews and a TextView,
 * including an ivCheck view checked before the others. The inflate methods inflate the layout and
 * pass its root to bind. bind looks up the five children in a fixed order, throws on the first
 * absent one, and otherwise builds an instance holding all five.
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

public final class ItemAvatarCollectionBinding implements ViewBinding {
  /**
   * Layout root kept for getRoot, which returns this same object.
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
   * Private, so every instance comes from bind with all five views found.
   */
  private ItemAvatarCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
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
  public static ItemAvatarCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_avatar_collection, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarCollectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // ivCheck is checked first, so a layout missing it reports ivCheck even if later views are
      // also absent.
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

      // The id uses iv_wallpaper and the field ivWallpaper; the two names differ, so the id here
      // must match the layout.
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

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ItemAvatarCollectionBinding((LinearLayout) rootView, ivCheck, ivSc, ivWallpaper,
          ivXiazai, tvYl);
    }
    // Builds the message from the name of the id whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
