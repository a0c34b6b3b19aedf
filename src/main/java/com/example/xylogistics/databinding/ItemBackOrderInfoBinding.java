/*
 * Holds typed references to the store ImageView and the six TextViews of the item_back_order_info
 * layout. inflate creates the layout and passes its root to bind, and bind can also be called on a
 * view inflated elsewhere. bind searches below the root for each id in a fixed order and builds
 * the object only after all seven are found, so every public field is non-null. Otherwise it
 * throws, naming the first id that is missing.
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

public final class ItemBackOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are public and final: callers set content on these views directly, but cannot
   * replace them after binding.
   */
  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOrderKind;

  @NonNull
  public final TextView tvShopNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private: bind is the only caller, and it passes a non-null value for every argument.
   */
  private ItemBackOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvCreateDate, @NonNull TextView tvOrderKind, @NonNull TextView tvShopNo,
      @NonNull TextView tvStatus, @NonNull TextView tvStoreName, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvCreateDate = tvCreateDate;
    this.tvOrderKind = tvOrderKind;
    this.tvShopNo = tvShopNo;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout; this is the same object that was
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemBackOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller positions the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's root; the optional
    // attach follows. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_back_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackOrderInfoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so that on a miss it names the view that was not found.
    int id;
    missingId: {
      // The ImageView is checked first; a layout without iv_store fails here before any TextView
      // is searched.
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_orderKind;
      TextView tvOrderKind = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderKind == null) {
        break missingId;
      }

      id = R.id.tv_shopNo;
      TextView tvShopNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_totalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      return new ItemBackOrderInfoBinding((LinearLayout) rootView, ivStore, tvCreateDate,
          tvOrderKind, tvShopNo, tvStatus, tvStoreName, tvTotalMoney);
    }
    // Example: a layout that lacks tv_totalMoney passes the first six lookups, breaks at the
    // seventh, and the exception message ends in id/tv_totalMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
