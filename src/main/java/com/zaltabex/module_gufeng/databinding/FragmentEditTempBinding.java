/*
 * Binds the fragment_edit_temp layout, a RelativeLayout root with one RecyclerView child,
 * rvMoBanImage. inflate creates the tree and delegates to bind. bind finds that child by id and
 * throws with its resource name when it is missing, so a returned binding never holds null views.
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

public final class FragmentEditTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvMoBanImage;

  private FragmentEditTempBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvMoBanImage) {
    this.rootView = rootView;
    this.rvMoBanImage = rvMoBanImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTempBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // There is a single lookup, so the labeled block has one exit to the error path.
    missingId: {
      id = R.id.rvMoBanImage;
      RecyclerView rvMoBanImage = rootView.findViewById(id);
      if (rvMoBanImage == null) {
        break missingId;
      }

      return new FragmentEditTempBinding((RelativeLayout) rootView, rvMoBanImage);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
