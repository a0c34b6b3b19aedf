/*
 * Holds typed references to the store ImageView and six TextViews of the item_back_to_library
 * layout. inflate creates the layout and always hands its root to bind; bind can also be called on
 * an existing view. bind looks up seven ids in a fixed order and returns a binding only when all
 * are present, so every field is non-null afterwards. On the first missing view it throws, naming
 * that view's resource name.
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

public final class ItemBackToLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are public and final: content can be changed through them, but the references stay
   * fixed to the views that were found in bind.
   */
  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvBackToLibraryOrder;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so bind's null checks cannot be bypassed.
   */
  private ItemBackToLibraryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvBackToLibraryOrder, @NonNull TextView tvCreateDate,
      @NonNull TextView tvSaleName, @NonNull TextView tvStatus, @NonNull TextView tvStoreName,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvBackToLibraryOrder = tvBackToLibraryOrder;
    this.tvCreateDate = tvCreateDate;
    this.tvSaleName = tvSaleName;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemBackToLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackToLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root, not the parent, is handed to bind.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_back_to_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackToLibraryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at the break it still names the lookup that failed.
    int id;
    missingId: {
      // The ImageView is looked up before the text views, so a missing iv_store is reported even
      // if text views are also missing.
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_back_to_library_order;
      TextView tvBackToLibraryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToLibraryOrder == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleName == null) {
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

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Cast requires the root to be a LinearLayout; anything else throws ClassCastException.
      return new ItemBackToLibraryBinding((LinearLayout) rootView, ivStore, tvBackToLibraryOrder,
          tvCreateDate, tvSaleName, tvStatus, tvStoreName, tvWarehouse);
    }
    // Example: if tv_sale_name is missing, the first three lookups pass, the fourth breaks, and
    // this resolves the message to the package:id/tv_sale_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
