/*
 * Binds fragment_edit_text_color, a layout whose root view is the RecyclerView rvTextColor, so
 * binding is a null check and a cast rather than an id lookup.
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

public final class FragmentEditTextColorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTextColor;

  private FragmentEditTextColorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTextColor) {
    this.rootView = rootView;
    this.rvTextColor = rvTextColor;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView by hand keeps parent-based layout params even when
    // the root is not attached.
    View root = inflater.inflate(R.layout.fragment_edit_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTextColorBinding bind(@NonNull View rootView) {
    // Guards the one input bind uses; a null root cast to RecyclerView would not throw by itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvTextColor = (RecyclerView) rootView;

    // The root and rvTextColor are the same instance, so changes through either field act on one
    // view.
    return new FragmentEditTextColorBinding((RecyclerView) rootView, rvTextColor);
  }
}
