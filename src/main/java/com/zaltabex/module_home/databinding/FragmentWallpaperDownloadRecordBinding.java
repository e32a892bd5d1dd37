/*
 * Binds the fragment_download_record layout, whose ConstraintLayout root holds one RecyclerView.
 * The inflate methods build the view tree and pass it to bind, which checks for the RecyclerView
 * and throws if it is absent.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentWallpaperDownloadRecordBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind, returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentWallpaperDownloadRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperDownloadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element get no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperDownloadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper_download_record, parent, false);
    // parent may only be null while attachToParent is false, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperDownloadRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // findViewById also checks rootView itself before its descendants, so the lookup would match
      // the root if it carried this id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // bind must be given the layout root, since any view other than a ConstraintLayout makes
      // this cast throw.
      return new FragmentWallpaperDownloadRecordBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Names the missing view in the message so that a mismatch between layout and code shows which
    // id was lost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
