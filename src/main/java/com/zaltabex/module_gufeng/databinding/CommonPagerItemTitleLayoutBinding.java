/*
 * Binds the common_pager_item_title_layout layout, a LinearLayout root with one ImageView,
 * ivTabTitle. inflate builds the views and passes the root to bind. bind returns the binding only
 * when that ImageView is found and otherwise throws a NullPointerException naming the absent id.
 */
package com.zaltabex.module_gufeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_gufeng.R;

public final class CommonPagerItemTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabTitle;

  /**
   * Private; reached only from bind, after ivTabTitle was found.
   */
  private CommonPagerItemTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTabTitle) {
    this.rootView = rootView;
    this.ivTabTitle = ivTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPagerItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns the layout root itself. Attaching is then done by
   * hand, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CommonPagerItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_pager_item_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPagerItemTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivTabTitle;
      ImageView ivTabTitle = rootView.findViewById(id);
      if (ivTabTitle == null) {
        break missingId;
      }

      return new CommonPagerItemTitleLayoutBinding((LinearLayout) rootView, ivTabTitle);
    }
    // Converts the numeric id to its resource name so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
