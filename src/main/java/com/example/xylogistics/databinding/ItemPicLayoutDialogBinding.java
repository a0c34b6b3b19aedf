/*
 * Inflates or wraps the item_pic_layout_dialog layout and exposes its LinearLayout root with three
 * children: fl1 (RelativeLayout), ivPic (ImageView) and llDel (LinearLayout). Each inflate
 * overload ends in bind. bind alone calls the private constructor, so an instance never lacks a
 * child. bind looks the three up in order and throws at the first missing one.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemPicLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fl1;

  @NonNull
  public final ImageView ivPic;

  /**
   * A LinearLayout child separate from the root, bound by its own ID.
   */
  @NonNull
  public final LinearLayout llDel;

  /**
   * Only reachable from bind, which has already verified every argument.
   */
  private ItemPicLayoutDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fl1,
      @NonNull ImageView ivPic, @NonNull LinearLayout llDel) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.ivPic = ivPic;
    this.llDel = llDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach; the caller adds getRoot() where it is needed.
   */
  @NonNull
  public static ItemPicLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so LayoutInflater hands back the inflated root, not the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_pic_layout_dialog, parent, false);
    // Attaching needs a non-null parent, since addView is called without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicLayoutDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so any break leaves it naming the child that could not be
    // found.
    missingId: {
      id = R.id.fl1;
      RelativeLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout, even after all
      // lookups pass.
      return new ItemPicLayoutDialogBinding((LinearLayout) rootView, fl1, ivPic, llDel);
    }
    // Example: if iv_pic is missing, id is R.id.iv_pic here, ll_del is never searched, and the
    // message ends with iv_pic's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
