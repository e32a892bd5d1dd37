/*
 * Wraps the activity_open_vip layout, whose LinearLayout root holds the action bar, the goods list,
 * the subscribe notice, the two pay channel rows and the pay bar. bind returns the holder, or throws
 * naming the first id that is absent.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final, set once by the constructor and non-null, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final ImageView btnWx;

  @NonNull
  public final ImageView btnZfb;

  @NonNull
  public final ImageView ivBtnWXpay;

  @NonNull
  public final ImageView ivBtnZfbPay;

  @NonNull
  public final RelativeLayout rlPayWx;

  @NonNull
  public final RelativeLayout rlPayZfb;

  @NonNull
  public final TextView tvCz;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final RecyclerView vipRecyclerView;

  /**
   * Private: only bind creates instances, and only after all twelve lookups have returned a view.
   */
  private ActivityOpenVipBinding(@NonNull LinearLayout rootView,
      @NonNull MyActionBar myActionBar,
      @NonNull ImageView btnWx,
      @NonNull ImageView btnZfb,
      @NonNull ImageView ivBtnWXpay,
      @NonNull ImageView ivBtnZfbPay,
      @NonNull RelativeLayout rlPayWx,
      @NonNull RelativeLayout rlPayZfb,
      @NonNull TextView tvCz,
      @NonNull TextView tvPay,
      @NonNull TextView tvPayMoney,
      @NonNull TextView tvSubscribe,
      @NonNull RecyclerView vipRecyclerView) {
    this.rootView = rootView;
    this.myActionBar = myActionBar;
    this.btnWx = btnWx;
    this.btnZfb = btnZfb;
    this.ivBtnWXpay = ivBtnWXpay;
    this.ivBtnZfbPay = ivBtnZfbPay;
    this.rlPayWx = rlPayWx;
    this.rlPayZfb = rlPayZfb;
    this.tvCz = tvCz;
    this.tvPay = tvPay;
    this.tvPayMoney = tvPayMoney;
    this.tvSubscribe = tvSubscribe;
    this.vipRecyclerView = vipRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent, so no container LayoutParams, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, the view bind must receive;
    // parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, and only when asked; parent is dereferenced, so it must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress; after a break it names the view that came back null.
    int id;
    // A break leaves this labeled block and skips the return, falling through to the throw.
    missingId: {
      // Lookups run in declaration order and stop at the first miss; if both tvPay and
      // vipRecyclerView are absent, only tvPay is named.
      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.btnWx;
      ImageView btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.btnZfb;
      ImageView btnZfb = rootView.findViewById(id);
      if (btnZfb == null) {
        break missingId;
      }

      id = R.id.ivBtnWXpay;
      ImageView ivBtnWXpay = rootView.findViewById(id);
      if (ivBtnWXpay == null) {
        break missingId;
      }

      id = R.id.ivBtnZfbPay;
      ImageView ivBtnZfbPay = rootView.findViewById(id);
      if (ivBtnZfbPay == null) {
        break missingId;
      }

      id = R.id.rlPayWx;
      RelativeLayout rlPayWx = rootView.findViewById(id);
      if (rlPayWx == null) {
        break missingId;
      }

      id = R.id.rlPayZfb;
      RelativeLayout rlPayZfb = rootView.findViewById(id);
      if (rlPayZfb == null) {
        break missingId;
      }

      id = R.id.tvCz;
      TextView tvCz = rootView.findViewById(id);
      if (tvCz == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // A view found under this id but of another class fails on the assignment with
      // ClassCastException, not with the message below.
      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = rootView.findViewById(id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; a root that isn't a LinearLayout throws
      // ClassCastException here.
      return new ActivityOpenVipBinding((LinearLayout) rootView, myActionBar, btnWx, btnZfb, ivBtnWXpay, ivBtnZfbPay, rlPayWx, rlPayZfb, tvCz, tvPay, tvPayMoney, tvSubscribe, vipRecyclerView);
    }
    // getResourceName returns the package:id/entry form, so a missing tvSubscribe yields a message
    // ending in id/tvSubscribe.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never see a partly
    // bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
