/*
 * Binds the item_warning_product layout, whose LinearLayout root holds one ImageView, eight
 * TextViews and one plain View. Each is looked up once and stored in a public final field. inflate
 * creates the view tree and hands it to bind, and bind also accepts a tree that was inflated
 * elsewhere. All ten ids must resolve before the private constructor runs; otherwise bind throws
 * naming the first one missing, so a returned binding has no null fields.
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

public final class ItemWarningProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvHandleProduct;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Held as a plain View, so any widget type declared as view_tip2 in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewTip2;

  /**
   * bind is the only caller, and it reaches this only after all ten lookups have returned views.
   */
  private ItemWarningProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvBatchName, @NonNull TextView tvDays, @NonNull TextView tvHandle,
      @NonNull TextView tvHandleProduct, @NonNull TextView tvProductName, @NonNull TextView tvQty,
      @NonNull TextView tvStatus, @NonNull TextView tvWarehouse, @NonNull View viewTip2) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvBatchName = tvBatchName;
    this.tvDays = tvDays;
    this.tvHandle = tvHandle;
    this.tvHandleProduct = tvHandleProduct;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvStatus = tvStatus;
    this.tvWarehouse = tvWarehouse;
    this.viewTip2 = viewTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout cast in bind; every field's view lies inside it.
    return rootView;
  }

  @NonNull
  public static ItemWarningProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind, rather than
    // the parent; the parent just informs the layout params.
    View root = inflater.inflate(R.layout.item_warning_product, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so after a break it holds the view that returned null.
    // For example, if tv_handle_product is missing, the first four lookups pass and the fifth
    // breaks with id set to tv_handle_product.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_batchName;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_handle_product;
      TextView tvHandleProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleProduct == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.view_tip2;
      View viewTip2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTip2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ItemWarningProductBinding((LinearLayout) rootView, ivProduct, tvBatchName, tvDays,
          tvHandle, tvHandleProduct, tvProductName, tvQty, tvStatus, tvWarehouse, viewTip2);
    }
    // The message carries the full resource name of the failing id; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
