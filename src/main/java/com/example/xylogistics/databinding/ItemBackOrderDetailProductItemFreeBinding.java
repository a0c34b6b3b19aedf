/*
 * Binds the three TextViews of the item_back_order_detail_product_item_free layout to typed
 * fields, so callers look each view up once rather than on every use. Both inflate overloads end
 * in bind, and bind can also be called directly on a view that was already inflated. bind resolves
 * every child by id and builds the object only when all of them are found; otherwise it throws.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemBackOrderDetailProductItemFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInChange;

  @NonNull
  public final TextView tvIsFree;

  @NonNull
  public final TextView tvOutChange;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view first;
   * none of the fields can end up null.
   */
  private ItemBackOrderDetailProductItemFreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInChange, @NonNull TextView tvIsFree, @NonNull TextView tvOutChange) {
    this.rootView = rootView;
    this.tvInChange = tvInChange;
    this.tvIsFree = tvIsFree;
    this.tvOutChange = tvOutChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackOrderDetailProductItemFreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and takes no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackOrderDetailProductItemFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because a true value would make inflate return the parent
    // instead of the layout's root. The parent is still passed so the inflater can build the
    // root's layout params from it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_back_order_detail_product_item_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackOrderDetailProductItemFreeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the id
    // that failed. Lookups run in a fixed order, so only the first missing view is reported. For
    // example, if tv_isFree is absent, the message names it and tv_outChange is never searched.
    missingId: {
      id = R.id.tv_inChange;
      TextView tvInChange = ViewBindings.findChildViewById(rootView, id);
      if (tvInChange == null) {
        break missingId;
      }

      id = R.id.tv_isFree;
      TextView tvIsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFree == null) {
        break missingId;
      }

      id = R.id.tv_outChange;
      TextView tvOutChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOutChange == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemBackOrderDetailProductItemFreeBinding((LinearLayout) rootView, tvInChange,
          tvIsFree, tvOutChange);
    }
    // getResourceName turns the numeric id into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
