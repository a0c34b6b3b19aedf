/*
 * Connects the item_sale_plan_item_detail layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id in a fixed order. bind then
 * either returns a binding that holds all of them or throws, naming the first id it could not
 * find. The root must be a LinearLayout, and it also serves as the homeItem field.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemSalePlanItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvFinishQty;

  @NonNull
  public final TextView tvPlanQty;

  @NonNull
  public final TextView tvPlanQtyTip;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvState;

  private ItemSalePlanItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivStore, @NonNull TextView tvFinishQty,
      @NonNull TextView tvPlanQty, @NonNull TextView tvPlanQtyTip,
      @NonNull TextView tvProductName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivStore = ivStore;
    this.tvFinishQty = tvFinishQty;
    this.tvPlanQty = tvPlanQty;
    this.tvPlanQtyTip = tvPlanQtyTip;
    this.tvProductName = tvProductName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalePlanItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalePlanItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // parameters for the root, and leaves attaching to the check below. parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sale_plan_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalePlanItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done here; if the root is not a LinearLayout, this cast throws
      // ClassCastException before any child is checked.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_store;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException rather than counting as missing.
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_finishQty;
      TextView tvFinishQty = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishQty == null) {
        break missingId;
      }

      id = R.id.tv_planQty;
      TextView tvPlanQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanQty == null) {
        break missingId;
      }

      id = R.id.tv_planQty_tip;
      TextView tvPlanQtyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanQtyTip == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemSalePlanItemDetailBinding((LinearLayout) rootView, homeItem, ivStore,
          tvFinishQty, tvPlanQty, tvPlanQtyTip, tvProductName, tvState);
    }
    // Only the first missing view is reported: if tv_finishQty and tv_state are both absent, id
    // still holds tv_finishQty here, because the block was left at that check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
