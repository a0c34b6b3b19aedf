/*
 * Inflates or wraps the item_pic_layout_gray layout and exposes the LinearLayout root along with
 * fl1 (RelativeLayout), ivPic (ImageView) and llDel (LinearLayout). Both inflate forms finish in
 * bind. bind is the only caller of the private constructor, so every instance holds all three
 * children. bind tries them in that order and throws as soon as one is absent.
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

public final class ItemPicLayoutGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fl1;

  @NonNull
  public final ImageView ivPic;

  /**
   * A LinearLayout found inside the root by its own ID, distinct from the root field.
   */
  @NonNull
  public final LinearLayout llDel;

  /**
   * Assigns without checks; bind guarantees the arguments are non-null before calling.
   */
  private ItemPicLayoutGrayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fl1,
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
   * Delegates with no parent and no attach, so the caller is responsible for placing getRoot().
   */
  @NonNull
  public static ItemPicLayoutGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicLayoutGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root; a supplied parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_pic_layout_gray, parent, false);
    // attachToParent true with a null parent fails at addView, so attaching requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicLayoutGrayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break exits with id still holding the ID of the missing child; falling through to the
    // return means all three were found.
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

      // The cast requires a LinearLayout root; any other type throws a ClassCastException.
      return new ItemPicLayoutGrayBinding((LinearLayout) rootView, fl1, ivPic, llDel);
    }
    // Example: with only ll_del missing, id is R.id.ll_del at this point, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
