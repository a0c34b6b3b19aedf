/*
 * Binds the item_warehousing_application_edit_info layout, whose LinearLayout root holds one
 * ImageView, four nested LinearLayouts and six TextViews. Each is found once and held in a public
 * final field. inflate creates the view tree and forwards it to bind, and bind can also wrap a
 * tree that already exists. bind requires all eleven ids to be present before it calls the private
 * constructor, so none of the fields can be null, and it throws on the first one it cannot find.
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

public final class ItemWarehousingApplicationEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQty;

  /**
   * This and the other LinearLayout fields are children found by id, not the root, which is
   * reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout llBatchSelect;

  @NonNull
  public final LinearLayout llDateSelect;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final TextView tvBatchNumber;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRealyQtyL;

  /**
   * Only bind calls this, and only after each of the eleven lookups has returned a view.
   */
  private ItemWarehousingApplicationEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQty, @NonNull LinearLayout llBatchSelect,
      @NonNull LinearLayout llDateSelect, @NonNull LinearLayout llPlace,
      @NonNull LinearLayout llQty, @NonNull TextView tvBatchNumber, @NonNull TextView tvCreateDate,
      @NonNull TextView tvPlace, @NonNull TextView tvProductName, @NonNull TextView tvQty,
      @NonNull TextView tvRealyQtyL) {
    this.rootView = rootView;
    this.ivQty = ivQty;
    this.llBatchSelect = llBatchSelect;
    this.llDateSelect = llDateSelect;
    this.llPlace = llPlace;
    this.llQty = llQty;
    this.tvBatchNumber = tvBatchNumber;
    this.tvCreateDate = tvCreateDate;
    this.tvPlace = tvPlace;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvRealyQtyL = tvRealyQtyL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout cast in bind, which encloses all the nested rows and text
    // views.
    return rootView;
  }

  @NonNull
  public static ItemWarehousingApplicationEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehousingApplicationEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // which is what bind must receive. The parent still lets it pick matching layout params.
    View root = inflater.inflate(R.layout.item_warehousing_application_edit_info, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehousingApplicationEditInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from iv_qty through tv_realyQtyL in this order. id is written before each search,
    // so on a break it holds the first id that was not found. For instance, if ll_place is absent,
    // iv_qty and both select rows pass, and the error then names ll_place.
    missingId: {
      id = R.id.iv_qty;
      ImageView ivQty = ViewBindings.findChildViewById(rootView, id);
      if (ivQty == null) {
        break missingId;
      }

      id = R.id.ll_batch_select;
      LinearLayout llBatchSelect = ViewBindings.findChildViewById(rootView, id);
      if (llBatchSelect == null) {
        break missingId;
      }

      id = R.id.ll_date_select;
      LinearLayout llDateSelect = ViewBindings.findChildViewById(rootView, id);
      if (llDateSelect == null) {
        break missingId;
      }

      id = R.id.ll_place;
      LinearLayout llPlace = ViewBindings.findChildViewById(rootView, id);
      if (llPlace == null) {
        break missingId;
      }

      id = R.id.ll_qty;
      LinearLayout llQty = ViewBindings.findChildViewById(rootView, id);
      if (llQty == null) {
        break missingId;
      }

      id = R.id.tv_batchNumber;
      TextView tvBatchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchNumber == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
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

      id = R.id.tv_realyQtyL;
      TextView tvRealyQtyL = ViewBindings.findChildViewById(rootView, id);
      if (tvRealyQtyL == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a different root type makes this cast throw a
      // ClassCastException.
      return new ItemWarehousingApplicationEditInfoBinding((LinearLayout) rootView, ivQty,
          llBatchSelect, llDateSelect, llPlace, llQty, tvBatchNumber, tvCreateDate, tvPlace,
          tvProductName, tvQty, tvRealyQtyL);
    }
    // Resolves the failing id to its "package:id/name" string so the NullPointerException message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
