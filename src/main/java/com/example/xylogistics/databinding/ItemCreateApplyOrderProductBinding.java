/*
 * Binds a product row for creating an apply order: a delete control, an image, a product name and
 * a product count under a LinearLayout root. bind casts the root to homeItem, then looks up six
 * children in order. It returns a binding only when every child is found and otherwise throws a
 * NullPointerException naming the first missing id. homeItem and getRoot() return the same view
 * object.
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

public final class ItemCreateApplyOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  private ItemCreateApplyOrderProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivDel, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDel,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.rlContent = rlContent;
    this.rlDel = rlDel;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateApplyOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateApplyOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent gives the row that parent's layout params, while false defers
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.item_create_apply_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateApplyOrderProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting before the lookups means a non-LinearLayout root throws ClassCastException before
      // any missing child is reported.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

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

      id = R.id.rl_del;
      RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      // If every lookup up to rl_del succeeds and tv_product_name is missing, id holds
      // R.id.tv_product_name, so tv_product_num is never searched or reported.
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

      // The root is passed as both rootView and homeItem. This cast repeats one that already
      // succeeded, so it cannot throw.
      return new ItemCreateApplyOrderProductBinding((LinearLayout) rootView, homeItem, ivDel,
          ivImage, rlContent, rlDel, tvProductName, tvProductNum);
    }
    // Entered only through a break. The resource name of the recorded id forms the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
