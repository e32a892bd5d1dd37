/*
 * Binds the views of the progress_dialog_my layout into typed fields, so callers reach them
 * without repeated lookups. Both inflate variants inflate the layout and pass its root to bind.
 * bind resolves each child by id and builds the holder only when all of them are found; otherwise
 * it throws, naming the first id it could not find.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_home.R;
import com.zaltabex.module_home.view.CircleProgressBar;

public final class ProgressDialogMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelContainer;

  @NonNull
  public final RelativeLayout containerCircleProgress;

  @NonNull
  public final ProgressBar normalBar;

  @NonNull
  public final TextView progress;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView tvTips;

  /**
   * viewContainer is not looked up as a child: bind fills it with the root view itself, so it and
   * getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout viewContainer;

  private ProgressDialogMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelContainer, @NonNull RelativeLayout containerCircleProgress,
      @NonNull ProgressBar normalBar, @NonNull TextView progress,
      @NonNull CircleProgressBar progressBar, @NonNull TextView tvTips,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.cancelContainer = cancelContainer;
    this.containerCircleProgress = containerCircleProgress;
    this.normalBar = normalBar;
    this.progress = progress;
    this.progressBar = progressBar;
    this.tvTips = tvTips;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; when attaching is requested, the next line does it by hand, and bind still
    // receives that root.
    View root = inflater.inflate(R.layout.progress_dialog_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogMyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this labeled block leaves the id
    // of the first missing view. For example, if cancelContainer and container_circle_progress are
    // found but normalBar is absent, the block exits with id equal to R.id.normalBar and the later
    // lookups are skipped.
    missingId: {
      id = R.id.cancelContainer;
      LinearLayout cancelContainer = rootView.findViewById(id);
      if (cancelContainer == null) {
        break missingId;
      }

      id = R.id.container_circle_progress;
      RelativeLayout containerCircleProgress = rootView.findViewById(id);
      if (containerCircleProgress == null) {
        break missingId;
      }

      id = R.id.normalBar;
      ProgressBar normalBar = rootView.findViewById(id);
      if (normalBar == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircleProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      LinearLayout viewContainer = (LinearLayout) rootView;

      return new ProgressDialogMyBinding((LinearLayout) rootView, cancelContainer,
          containerCircleProgress, normalBar, progress, progressBar, tvTips, viewContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
