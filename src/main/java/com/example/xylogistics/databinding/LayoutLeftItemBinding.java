/*
 * Provides typed references to the layout_left_item views: an EditText, a nested LinearLayout and
 * two TextViews under a LinearLayout root. inflate creates the hierarchy from the resource,
 * optionally adds it to a parent and passes the root to bind. bind resolves the four children in
 * declaration order and builds the holder only when every lookup succeeds; otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class LayoutLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  private LayoutLeftItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etDiscount,
      @NonNull LinearLayout llContainer, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.etDiscount = etDiscount;
    this.llContainer = llContainer;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false for the inflater so that the layout's root, not the parent, is
    // returned and later bound.
    View root = inflater.inflate(R.layout.layout_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftItemBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of this block; for example if et_discount and
    // ll_container are found but tv_product_name is not, id is R.id.tv_product_name at the break
    // and tv_product_price is never searched.
    missingId: {
      id = R.id.et_discount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views, so every field is non-null.
      return new LayoutLeftItemBinding((LinearLayout) rootView, etDiscount, llContainer,
          tvProductName, tvProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
