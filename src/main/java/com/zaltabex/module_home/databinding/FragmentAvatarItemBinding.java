/*
 * Wraps the fragment_avatar_item layout, a NestedScrollView whose content holds one RecyclerView,
 * recyclerview.
 * bind returns the holder, or throws naming the first id it cannot find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentAvatarItemBinding implements ViewBinding {
  /**
   * Scrolling root that bind received, cast to NestedScrollView; getRoot returns this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Only bind calls this, and only once recyclerview was found, so neither field is ever null.
   */
  private FragmentAvatarItemBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, giving a detached view without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so that root is the inflated NestedScrollView and not parent; the optional
    // attach follows explicitly.
    View root = inflater.inflate(R.layout.fragment_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvatarItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still set to that
    // lookup.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentAvatarItemBinding((NestedScrollView) rootView, recyclerview);
    }
    // getResourceName yields the package:id/entry form, so the message ends in id/recyclerview
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
