/*
 * Holds typed references to nine named views of the fragment_edit layout and its NestedScrollView
 * root. inflate turns the layout into views and passes the root to bind. bind resolves each id in
 * declaration order and constructs the binding only when every lookup succeeds. The first null
 * lookup ends the search with a NullPointerException naming that id, so no binding with a null
 * field is ever returned.
 */
package com.zaltabex.module_gufeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_gufeng.R;

public final class FragmentEditBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, typed as the NestedScrollView root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etPoetry;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView shige;

  @NonNull
  public final TextView tiezhi;

  @NonNull
  public final TextView tvEditFinish;

  @NonNull
  public final TextView wenzi;

  @NonNull
  public final TextView youhua;

  /**
   * Private so that only bind, after all nine views were found, can create instances.
   */
  private FragmentEditBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout container,
      @NonNull EditText etPoetry, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlContainer, @NonNull TextView shige, @NonNull TextView tiezhi,
      @NonNull TextView tvEditFinish, @NonNull TextView wenzi, @NonNull TextView youhua) {
    this.rootView = rootView;
    this.container = container;
    this.etPoetry = etPoetry;
    this.llContainer = llContainer;
    this.rlContainer = rlContainer;
    this.shige = shige;
    this.tiezhi = tiezhi;
    this.tvEditFinish = tvEditFinish;
    this.wenzi = wenzi;
    this.youhua = youhua;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is returned detached and without layout params
   * from a container.
   */
  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   * Inflating with attach set to false makes the call return the layout root, not the parent.
   */
  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id tracks the lookup in progress. If, say, tvEditFinish is absent, six lookups succeed, id
    // is R.id.tvEditFinish at the break, and the message carries its name.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_poetry;
      EditText etPoetry = rootView.findViewById(id);
      if (etPoetry == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.shige;
      TextView shige = rootView.findViewById(id);
      if (shige == null) {
        break missingId;
      }

      id = R.id.tiezhi;
      TextView tiezhi = rootView.findViewById(id);
      if (tiezhi == null) {
        break missingId;
      }

      id = R.id.tvEditFinish;
      TextView tvEditFinish = rootView.findViewById(id);
      if (tvEditFinish == null) {
        break missingId;
      }

      id = R.id.wenzi;
      TextView wenzi = rootView.findViewById(id);
      if (wenzi == null) {
        break missingId;
      }

      id = R.id.youhua;
      TextView youhua = rootView.findViewById(id);
      if (youhua == null) {
        break missingId;
      }

      // Requires the layout root to be a NestedScrollView; any other root type throws a
      // ClassCastException.
      return new FragmentEditBinding((NestedScrollView) rootView, container, etPoetry, llContainer,
          rlContainer, shige, tiezhi, tvEditFinish, wenzi, youhua);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
