/*
 * Binds the activity_poetry layout, a LinearLayout root holding one RecyclerView with id rv_shige.
 * inflate produces the views and hands the root to bind. bind returns the binding when the
 * RecyclerView is found and otherwise throws a NullPointerException carrying that id's resource
 * name.
 */
package com.zaltabex.module_gufeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_gufeng.R;

public final class ActivityPoetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShige;

  /**
   * Private; only bind creates instances, after checking that rvShige is non-null.
   */
  private ActivityPoetryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvShige) {
    this.rootView = rootView;
    this.rvShige = rvShige;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since addView is called on it
   * without a check.
   */
  @NonNull
  public static ActivityPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_poetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rv_shige;
      RecyclerView rvShige = rootView.findViewById(id);
      if (rvShige == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPoetryBinding((LinearLayout) rootView, rvShige);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
