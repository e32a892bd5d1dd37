/*
 * Binds fragment_edit_text_seal, whose root is the RecyclerView rvTextSeal; there are no children
 * to find, so bind only checks for null and casts.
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

public final class FragmentEditTextSealBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvTextSeal;

  private FragmentEditTextSealBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvTextSeal) {
    this.rootView = rootView;
    this.rvTextSeal = rvTextSeal;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTextSealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTextSealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_edit_text_seal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTextSealBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RecyclerView fails here with ClassCastException.
    RecyclerView rvTextSeal = (RecyclerView) rootView;

    return new FragmentEditTextSealBinding((RecyclerView) rootView, rvTextSeal);
  }
}
