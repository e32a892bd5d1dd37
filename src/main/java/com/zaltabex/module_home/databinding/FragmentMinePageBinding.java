/*
 * Gives typed access to the views of the fragment_mine_page layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or hands an already inflated tree straight to bind. bind
 * looks up thirteen views by id in a fixed order and stops at the first one it does not find,
 * throwing. Otherwise it builds an instance whose fields stay fixed from then on.
 */
package com.zaltabex.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.SelfAdaptionImageView;
import com.zaltabex.module_home.R;

public final class FragmentMinePageBinding implements ViewBinding {
  /**
   * The tree root that bind received, cast to NestedScrollView; getRoot exposes it, and every
   * other field refers to a descendant of it (or to it, if ids match).
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout containerLogin;

  @NonNull
  public final RelativeLayout containerVip;

  @NonNull
  public final RelativeLayout gywm;

  @NonNull
  public final SelfAdaptionImageView ivSc;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final SelfAdaptionImageView ivXz;

  @NonNull
  public final RelativeLayout lxkf;

  @NonNull
  public final RelativeLayout qlhc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToOpenVip;

  @NonNull
  public final RelativeLayout yhxy;

  @NonNull
  public final RelativeLayout yjfk;

  @NonNull
  public final RelativeLayout yszc;

  /**
   * Private, so an instance only comes from bind after all thirteen lookups succeeded, which is
   * what lets every field be marked NonNull.
   */
  private FragmentMinePageBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout containerLogin, @NonNull RelativeLayout containerVip,
      @NonNull RelativeLayout gywm, @NonNull SelfAdaptionImageView ivSc, @NonNull ImageView ivVip,
      @NonNull SelfAdaptionImageView ivXz, @NonNull RelativeLayout lxkf,
      @NonNull RelativeLayout qlhc, @NonNull TextView tvName, @NonNull TextView tvToOpenVip,
      @NonNull RelativeLayout yhxy, @NonNull RelativeLayout yjfk, @NonNull RelativeLayout yszc) {
    this.rootView = rootView;
    this.containerLogin = containerLogin;
    this.containerVip = containerVip;
    this.gywm = gywm;
    this.ivSc = ivSc;
    this.ivVip = ivVip;
    this.ivXz = ivXz;
    this.lxkf = lxkf;
    this.qlhc = qlhc;
    this.tvName = tvName;
    this.tvToOpenVip = tvToOpenVip;
    this.yhxy = yhxy;
    this.yjfk = yjfk;
    this.yszc = yszc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root has no parent to build layout parameters from, so
    // layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; inflating
    // with true would make LayoutInflater return the parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_mine_page, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so reaching the return means
    // every view was found.
    missingId: {
      // Lookups run in this order and the first miss ends them; for example, if gywm is absent,
      // containerLogin and containerVip are found, then discarded, and the message names gywm.
      id = R.id.containerLogin;
      LinearLayout containerLogin = rootView.findViewById(id);
      if (containerLogin == null) {
        break missingId;
      }

      id = R.id.containerVip;
      RelativeLayout containerVip = rootView.findViewById(id);
      if (containerVip == null) {
        break missingId;
      }

      id = R.id.gywm;
      RelativeLayout gywm = rootView.findViewById(id);
      if (gywm == null) {
        break missingId;
      }

      id = R.id.ivSc;
      SelfAdaptionImageView ivSc = rootView.findViewById(id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivXz;
      SelfAdaptionImageView ivXz = rootView.findViewById(id);
      if (ivXz == null) {
        break missingId;
      }

      id = R.id.lxkf;
      RelativeLayout lxkf = rootView.findViewById(id);
      if (lxkf == null) {
        break missingId;
      }

      id = R.id.qlhc;
      RelativeLayout qlhc = rootView.findViewById(id);
      if (qlhc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The resource id here is tv_to_open_vip while the field is tvToOpenVip, so renaming the id
      // in the layout means changing this line, not the field.
      id = R.id.tv_to_open_vip;
      TextView tvToOpenVip = rootView.findViewById(id);
      if (tvToOpenVip == null) {
        break missingId;
      }

      id = R.id.yhxy;
      RelativeLayout yhxy = rootView.findViewById(id);
      if (yhxy == null) {
        break missingId;
      }

      id = R.id.yjfk;
      RelativeLayout yjfk = rootView.findViewById(id);
      if (yjfk == null) {
        break missingId;
      }

      id = R.id.yszc;
      RelativeLayout yszc = rootView.findViewById(id);
      if (yszc == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, for example when a child
      // of the layout is passed instead of its root.
      return new FragmentMinePageBinding((NestedScrollView) rootView, containerLogin, containerVip,
          gywm, ivSc, ivVip, ivXz, lxkf, qlhc, tvName, tvToOpenVip, yhxy, yjfk, yszc);
    }
    // Resources.getResourceName turns the last id tried into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
