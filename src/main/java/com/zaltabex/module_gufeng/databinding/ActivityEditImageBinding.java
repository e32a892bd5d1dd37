/*
 * Holds typed references to the fourteen named views of the activity_edit_image layout plus its
 * ConstraintLayout root. inflate turns the layout into views and hands the root to bind. bind
 * looks up each view by id in field order and builds the binding only if all of them are found. If
 * any lookup returns null, bind throws a NullPointerException naming the first absent id, so a
 * partial binding is never returned. Callers reach the root through getRoot and the children
 * through the public final fields.
 */
package com.zaltabex.module_gufeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_gufeng.R;
import com.zaltabex.module_gufeng.view.CropImageView;
import com.zaltabex.module_gufeng.view.CustomPaintView;
import com.zaltabex.module_gufeng.view.ImageViewTouch;
import com.zaltabex.module_gufeng.view.RotateImageView;
import com.zaltabex.module_gufeng.view.StickerView;
import com.zaltabex.module_gufeng.view.TextStickerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityEditImageBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as the layout's root container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CropImageView cropPanel;

  @NonNull
  public final CustomPaintView customPaintView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuFengSave;

  @NonNull
  public final ImageViewTouch mainImage;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RotateImageView rotatePanel;

  @NonNull
  public final StickerView stickerPanel;

  @NonNull
  public final TextStickerView textStickerPanel;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout workSpace;

  @NonNull
  public final ImageView xiangIma;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private ActivityEditImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CropImageView cropPanel, @NonNull CustomPaintView customPaintView,
      @NonNull Guideline gl1, @NonNull MagicIndicator indicator, @NonNull ImageView ivBack,
      @NonNull ImageView ivGuFengSave, @NonNull ImageViewTouch mainImage,
      @NonNull RelativeLayout rlTop, @NonNull RotateImageView rotatePanel,
      @NonNull StickerView stickerPanel, @NonNull TextStickerView textStickerPanel,
      @NonNull ViewPager viewPager, @NonNull FrameLayout workSpace, @NonNull ImageView xiangIma) {
    this.rootView = rootView;
    this.cropPanel = cropPanel;
    this.customPaintView = customPaintView;
    this.gl1 = gl1;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivGuFengSave = ivGuFengSave;
    this.mainImage = mainImage;
    this.rlTop = rlTop;
    this.rotatePanel = rotatePanel;
    this.stickerPanel = stickerPanel;
    this.textStickerPanel = textStickerPanel;
    this.viewPager = viewPager;
    this.workSpace = workSpace;
    this.xiangIma = xiangIma;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so LayoutInflater returns the layout root itself rather than
   * the parent; parent still supplies layout params. When attachToParent is true, parent must be
   * non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById under rootView, in the order the fields are declared.
   * rootView must be the layout's ConstraintLayout root; any other type fails the cast with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityEditImageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup so that on a break it still holds the id that failed.
    // For example, if only iv_back is absent, the four earlier lookups succeed and id equals
    // R.id.iv_back when the block is left.
    missingId: {
      id = R.id.crop_panel;
      CropImageView cropPanel = rootView.findViewById(id);
      if (cropPanel == null) {
        break missingId;
      }

      id = R.id.custom_paint_view;
      CustomPaintView customPaintView = rootView.findViewById(id);
      if (customPaintView == null) {
        break missingId;
      }

      id = R.id.gl_1;
      Guideline gl1 = rootView.findViewById(id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGuFengSave;
      ImageView ivGuFengSave = rootView.findViewById(id);
      if (ivGuFengSave == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageViewTouch mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rotate_panel;
      RotateImageView rotatePanel = rootView.findViewById(id);
      if (rotatePanel == null) {
        break missingId;
      }

      id = R.id.sticker_panel;
      StickerView stickerPanel = rootView.findViewById(id);
      if (stickerPanel == null) {
        break missingId;
      }

      id = R.id.text_sticker_panel;
      TextStickerView textStickerPanel = rootView.findViewById(id);
      if (textStickerPanel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.work_space;
      FrameLayout workSpace = rootView.findViewById(id);
      if (workSpace == null) {
        break missingId;
      }

      id = R.id.xiang_ima;
      ImageView xiangIma = rootView.findViewById(id);
      if (xiangIma == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityEditImageBinding((ConstraintLayout) rootView, cropPanel, customPaintView,
          gl1, indicator, ivBack, ivGuFengSave, mainImage, rlTop, rotatePanel, stickerPanel,
          textStickerPanel, viewPager, workSpace, xiangIma);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
