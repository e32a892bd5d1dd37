/*
 * Binds the fragment_wallpaper_item layout, a NestedScrollView that holds a FrameLayout and a
 * RecyclerView. Both inflate methods end in bind, which requires both views by id, in that order,
 * before building an instance. A lookup that finds nothing throws at once, naming the id.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;

public final class FragmentWallpaperItemBinding implements ViewBinding {
  /**
   * Scrolling root of the layout; getRoot returns this object, not a copy.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentWallpaperItemBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes produce no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is a separate step, so bind
    // always sees the layout root.
    View root = inflater.inflate(R.layout.fragment_wallpaper_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The id is fl_container while the field is flContainer; the two must be kept in step if the
      // layout changes.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // Reached only after fl_container was found; if recyclerview alone is missing, the message
      // names recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a NestedScrollView.
      return new FragmentWallpaperItemBinding((NestedScrollView) rootView, flContainer,
          recyclerview);
    }
    // getResourceName gives the full name of the id left in id by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
