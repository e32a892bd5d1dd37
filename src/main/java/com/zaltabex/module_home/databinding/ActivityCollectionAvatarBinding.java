/*
 * Wraps the activity_collection_avatar layout: action bar, grid (recyclerView) and the bottom bar
 * containerBottom with its cancel button.
 * bind returns the holder, or throws naming the first id it cannot find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_home.R;

public final class ActivityCollectionAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityCollectionAvatarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout containerBottom, @NonNull MyActionBar myActionBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.containerBottom = containerBottom;
    this.myActionBar = myActionBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the XML root are ignored until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand afterwards; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.activity_collection_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionAvatarBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order cancel, containerBottom, myActionBar, recyclerView, and
    // only the first missing one is reported. For example, if both cancel and recyclerView are
    // absent, the message names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.containerBottom;
      LinearLayout containerBottom = rootView.findViewById(id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here even
      // when all four ids are present.
      return new ActivityCollectionAvatarBinding((LinearLayout) rootView, cancel, containerBottom,
          myActionBar, recyclerView);
    }
    // getResourceName turns the id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
