/*
 * Inflates or wraps the item_pic_layout_detail layout and exposes its LinearLayout root with a
 * RelativeLayout fl1 and an ImageView ivPic. Both inflate overloads call bind. bind is the only
 * code that calls the private constructor, so each instance has both children. bind searches fl1
 * then ivPic and throws at the first absent ID.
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

public final class ItemPicLayoutDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fl1;

  @NonNull
  public final ImageView ivPic;

  /**
   * Stores the references without checks; only bind calls it, after both lookups succeed.
   */
  private ItemPicLayoutDetailBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fl1,
      @NonNull ImageView ivPic) {
    this.rootView = rootView;
    this.fl1 = fl1;
    this.ivPic = ivPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the returned root is detached and carries no container
   * layout params.
   */
  @NonNull
  public static ItemPicLayoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicLayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False means inflate returns the new root rather than the parent; attaching, if requested, is
    // done just after.
    View root = inflater.inflate(R.layout.item_pic_layout_detail, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicLayoutDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id on the ID that was not found; the return is reached only when both
    // children exist.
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

      // The root must be a LinearLayout for this cast to pass.
      return new ItemPicLayoutDetailBinding((LinearLayout) rootView, fl1, ivPic);
    }
    // Example: if fl1 exists but iv_pic does not, id is R.id.iv_pic and the thrown message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
