/*
 * Binds fragment_edit_text_font, a RelativeLayout root and the RecyclerView found under it by
 * rv_text_font. The inflate overloads produce the tree and call bind. bind returns a binding only
 * when the lookup succeeds and otherwise throws NullPointerException naming the id.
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

public final class FragmentEditTextFontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTextFont;

  private FragmentEditTextFontBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTextFont) {
    this.rootView = rootView;
    this.rvTextFont = rvTextFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTextFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTextFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always runs on the freshly inflated root, so a failure here means the layout lacks
    // rv_text_font.
    return bind(root);
  }

  @NonNull
  public static FragmentEditTextFontBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_text_font;
      RecyclerView rvTextFont = rootView.findViewById(id);
      if (rvTextFont == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; findViewById works on any view tree, but this cast does
      // not.
      return new FragmentEditTextFontBinding((RelativeLayout) rootView, rvTextFont);
    }
    // Only rv_text_font can be missing here, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
