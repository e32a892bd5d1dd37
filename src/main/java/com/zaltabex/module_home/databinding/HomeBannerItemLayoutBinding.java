/*
 * Binds the home_banner_item_layout layout, a LinearLayout wrapping one ImageView. inflate builds
 * the tree and calls bind, which finds the image by id or throws.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class HomeBannerItemLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBannerImg;

  private HomeBannerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBannerImg) {
    this.rootView = rootView;
    this.ivBannerImg = ivBannerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.home_banner_item_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // ivBannerImg is the only required child, so this single lookup decides between an instance
      // and the exception.
      id = R.id.ivBannerImg;
      ImageView ivBannerImg = rootView.findViewById(id);
      if (ivBannerImg == null) {
        break missingId;
      }

      // The cast requires that the view passed to bind be a LinearLayout.
      return new HomeBannerItemLayoutBinding((LinearLayout) rootView, ivBannerImg);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
