/*
 * Inflates or wraps the item_pic_layout_4 layout and exposes its LinearLayout root plus three
 * children: a RelativeLayout fl1, an ImageView ivPic and a LinearLayout llDel. Both inflate paths
 * call bind. bind is the only caller of the private constructor, so a binding exists only when all
 * three children were found. The lookups run fl1, ivPic, llDel, and the first miss throws.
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

public final class ItemPicLayout4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fl1;

  @NonNull
  public final ImageView ivPic;

  /**
   * A LinearLayout child distinct from the root field, found by its own ID in bind.
   */
  @NonNull
  public final LinearLayout llDel;

  /**
   * Takes the references unchecked; bind has already confirmed each is non-null.
   */
  private ItemPicLayout4Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fl1,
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

  @NonNull
  public static ItemPicLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater from attaching and makes it return the inflated root; a parent,
    // if given, only sets layout params.
    View root = inflater.inflate(R.layout.item_pic_layout_4, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicLayout4Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id pointing at the child that
    // was missing.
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

      // Casting the root to LinearLayout throws a ClassCastException if the layout's top view is
      // another type.
      return new ItemPicLayout4Binding((LinearLayout) rootView, fl1, ivPic, llDel);
    }
    // Example: a layout with fl1 and iv_pic but no ll_del reaches here with id equal to
    // R.id.ll_del, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
