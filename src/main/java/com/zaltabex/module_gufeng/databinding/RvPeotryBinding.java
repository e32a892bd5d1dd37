/*
 * Binds the rv_peotry layout, a LinearLayout root with the TextView tvRvShici found by id. The
 * inflate overloads build the tree and call bind, which throws a NullPointerException naming
 * tv_rv_shici if that view is absent.
 */
package com.zaltabex.module_gufeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_gufeng.R;

public final class RvPeotryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRvShici;

  private RvPeotryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRvShici) {
    this.rootView = rootView;
    this.tvRvShici = tvRvShici;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPeotryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPeotryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the addView below attaches only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_peotry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPeotryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_rv_shici;
      TextView tvRvShici = rootView.findViewById(id);
      if (tvRvShici == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new RvPeotryBinding((LinearLayout) rootView, tvRvShici);
    }
    // Only tv_rv_shici can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
