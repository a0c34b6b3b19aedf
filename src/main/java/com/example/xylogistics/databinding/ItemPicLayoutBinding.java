/*
 * Inflates or wraps the item_pic_layout layout and exposes the LinearLayout root with fl1 (a
 * RelativeLayout), ivPic (an ImageView) and llDel (a LinearLayout). The inflate overloads both
 * finish in bind. bind is the sole caller of the private constructor, so an instance always holds
 * all three children. bind checks them in that order and throws on the first that is not found.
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

public final class ItemPicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fl1;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llDel;

  /**
   * Private constructor; nullness of the arguments is ensured by bind, not here.
   */
  private ItemPicLayoutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout fl1,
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
   * Calls the full overload with no parent and no attach, so the caller must insert getRoot() into
   * a container.
   */
  @NonNull
  public static ItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned; adding to the parent
    // is done explicitly below.
    View root = inflater.inflate(R.layout.item_pic_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On any miss the break exits with id still set to the ID just searched, which the code after
    // the block reports.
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

      // Succeeds only if the root is a LinearLayout; otherwise the cast throws a
      // ClassCastException.
      return new ItemPicLayoutBinding((LinearLayout) rootView, fl1, ivPic, llDel);
    }
    // Example: a missing fl1 stops the search at once with id equal to R.id.fl1, so iv_pic and
    // ll_del are not checked and the message names fl1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
