/*
 * Binds a client-detail child row that holds a shop-name text view, a total-number text view and a
 * plain View found by view_last_line. Either inflate overload passes the new row to bind. bind
 * searches for these three ids in order and either builds the binding from them or throws a
 * NullPointerException naming the first one missing.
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

/**
 * A view binding class for the layout 'item_client_detail_chid_item.xml'.
 */
public final class ItemClientDetailChidItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Typed as a plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View viewLastLine;

  private ItemClientDetailChidItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShopName, @NonNull TextView tvTotalNum, @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.tvShopName = tvShopName;
    this.tvTotalNum = tvTotalNum;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientDetailChidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientDetailChidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the optional attach happens just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_client_detail_chid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientDetailChidItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Assigned to the generic View type, so this lookup fails only when the id is absent, never
      // because of the view's class.
      id = R.id.view_last_line;
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemClientDetailChidItemBinding((LinearLayout) rootView, tvShopName, tvTotalNum,
          viewLastLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
