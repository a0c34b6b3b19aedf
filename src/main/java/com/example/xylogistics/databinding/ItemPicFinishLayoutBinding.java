/*
 * Inflates or wraps the item_pic__finish_layout layout and exposes its LinearLayout root, a
 * RelativeLayout fl1 and an ImageView ivPic. The inflate overloads end in bind. bind is the only
 * caller of the private constructor, so each instance has both children. bind finds fl1 first and
 * then ivPic, stopping at the first one absent.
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

public final class ItemPicFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fl1;

  @NonNull
  public final ImageView ivPic;

  /**
   * Private so that only bind, after finding both children, can create an instance.
   */
  private ItemPicFinishLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fl1,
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
   * No parent and no attach; the caller places getRoot() itself.
   */
  @NonNull
  public static ItemPicFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, not the parent; attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pic__finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicFinishLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the lookup that failed, and the code after the block turns it into the
    // error message.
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemPicFinishLayoutBinding((LinearLayout) rootView, fl1, ivPic);
    }
    // Example: with fl1 present but iv_pic absent, id is R.id.iv_pic here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
