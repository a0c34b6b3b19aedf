/*
 * Binds the item_pink_up_order_product layout, whose top view is a LinearLayout, to one object
 * holding a final field for each named view. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id in a fixed order and returns a filled binding, or
 * throws naming the first id it could not find.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemPinkUpOrderProductBinding implements ViewBinding {
  /**
   * getRoot returns this top view, so callers place the whole item through it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind casts the root itself into this field, so homeItem and
   * getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlProductDel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only views it has already checked for null.
   */
  private ItemPinkUpOrderProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivImage, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlProductDel, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivImage = ivImage;
    this.rlContent = rlContent;
    this.rlProductDel = rlProductDel;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinkUpOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent layout params to apply, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinkUpOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the parent's layout params while this
    // method decides whether to attach. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_pink_up_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinkUpOrderProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the view that was missing. For
    // example, if rl_content is absent, the block exits on the second lookup and the message names
    // rl_content.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_product_del;
      RelativeLayout rlProductDel = ViewBindings.findChildViewById(rootView, id);
      if (rlProductDel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPinkUpOrderProductBinding((LinearLayout) rootView, homeItem, ivImage,
          rlContent, rlProductDel, tvPrice, tvProductName, tvProductNum, viewLine);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
