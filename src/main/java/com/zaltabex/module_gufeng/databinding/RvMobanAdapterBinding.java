/*
 * Binds the rv_moban_adapter item layout, whose RelativeLayout root holds the ImageViews
 * ivRvItemMoban and ivRvItemSelect. bind resolves both by id and reuses the root as rlRvItem. A
 * missing image ends in a NullPointerException carrying its resource name.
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

public final class RvMobanAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRvItemMoban;

  @NonNull
  public final ImageView ivRvItemSelect;

  @NonNull
  public final RelativeLayout rlRvItem;

  private RvMobanAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRvItemMoban, @NonNull ImageView ivRvItemSelect,
      @NonNull RelativeLayout rlRvItem) {
    this.rootView = rootView;
    this.ivRvItemMoban = ivRvItemMoban;
    this.ivRvItemSelect = ivRvItemSelect;
    this.rlRvItem = rlRvItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMobanAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor sized by parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMobanAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_moban_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMobanAdapterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Both lookups must succeed before the root is cast and the binding built.
    missingId: {
      id = R.id.iv_rv_item_moban;
      ImageView ivRvItemMoban = rootView.findViewById(id);
      if (ivRvItemMoban == null) {
        break missingId;
      }

      id = R.id.iv_rv_item_select;
      ImageView ivRvItemSelect = rootView.findViewById(id);
      if (ivRvItemSelect == null) {
        break missingId;
      }

      // The root is reused for rlRvItem; the cast fails with ClassCastException for any root class
      // other than RelativeLayout.
      RelativeLayout rlRvItem = (RelativeLayout) rootView;

      return new RvMobanAdapterBinding((RelativeLayout) rootView, ivRvItemMoban, ivRvItemSelect,
          rlRvItem);
    }
    // For example, if iv_rv_item_moban is found but iv_rv_item_select is not, id holds the latter
    // and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
