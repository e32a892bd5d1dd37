/*
 * Binds the fragment_edit_filter_item layout, a RelativeLayout root holding the RecyclerView
 * rvLvjing, which is resolved by id. The inflate overloads build the view tree and delegate to
 * bind, which fails fast with the resource name if that child is absent.
 */
package com.zaltabex.module_gufeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_gufeng.R;

public final class FragmentEditFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLvjing;

  private FragmentEditFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLvjing) {
    this.rootView = rootView;
    this.rvLvjing = rvLvjing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, which only
    // reads parent for layout params.
    View root = inflater.inflate(R.layout.fragment_edit_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditFilterItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_lvjing;
      RecyclerView rvLvjing = rootView.findViewById(id);
      if (rvLvjing == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a RelativeLayout; any other root class
      // throws ClassCastException.
      return new FragmentEditFilterItemBinding((RelativeLayout) rootView, rvLvjing);
    }
    // This is reached only when rv_lvjing was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
