/*
 * Holds typed references into the fragment_edit_text_style layout, a ConstraintLayout root with an
 * indicator, the RelativeLayout rlTop, two text views and a pager. The inflate overloads create
 * the tree and pass its root to bind. bind resolves five children by id in a fixed order and
 * builds the binding only when every one is found; the first missing one aborts with its resource
 * name.
 */
package com.zaltabex.module_gufeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_gufeng.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentEditTextStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCannet;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final ViewPager viewPager;

  private FragmentEditTextStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCannet, @NonNull TextView tvSure, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlTop = rlTop;
    this.tvCannet = tvCannet;
    this.tvSure = tvSure;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView below dereferences it.
    View root = inflater.inflate(R.layout.fragment_edit_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTextStyleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Five lookups share one error exit; rl_top is checked second, between indicator and tvCannet.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvCannet;
      TextView tvCannet = rootView.findViewById(id);
      if (tvCannet == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding another layout's root throws
      // ClassCastException here.
      return new FragmentEditTextStyleBinding((ConstraintLayout) rootView, indicator, rlTop,
          tvCannet, tvSure, viewPager);
    }
    // For example, with indicator found but rl_top absent, id holds R.id.rl_top and the message
    // ends with its package:id/rl_top name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
