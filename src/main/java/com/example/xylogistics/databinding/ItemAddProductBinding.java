/*
 * Gives typed references to the views of a product item layout, an EditText, a LastInputEditText,
 * an ImageView, three RelativeLayouts and three TextViews under a LinearLayout root. inflate
 * builds the tree without attaching during inflation, attaches it on request, and passes it to
 * bind; bind resolves the nine children in order and only then constructs the object. The root is
 * exposed both by getRoot and as llContainer.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.LastInputEditText;

public final class ItemAddProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  /**
   * Uses the app's own LastInputEditText type, so the generic result of findChildViewById is cast
   * to it and a view of another type at et_price would throw ClassCastException.
   */
  @NonNull
  public final LastInputEditText etPrice;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlDecrease;

  @NonNull
  public final RelativeLayout rlPriceEdit;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  private ItemAddProductBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull LastInputEditText etPrice, @NonNull ImageView ivDecrease,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlDecrease, @NonNull RelativeLayout rlPriceEdit,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.etPrice = etPrice;
    this.ivDecrease = ivDecrease;
    this.llContainer = llContainer;
    this.rlAdd = rlAdd;
    this.rlDecrease = rlDecrease;
    this.rlPriceEdit = rlPriceEdit;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below, so the method
    // still returns the item root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every lookup writes id first, so the break path names the first missing child; with et_price
    // absent, et_number is found, id is R.id.et_price and the message names et_price even if later
    // views are missing too.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_price;
      LastInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_decrease;
      ImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      // The root itself is llContainer, found by cast rather than lookup, so it never causes the
      // missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_decrease;
      RelativeLayout rlDecrease = ViewBindings.findChildViewById(rootView, id);
      if (rlDecrease == null) {
        break missingId;
      }

      id = R.id.rl_price_edit;
      RelativeLayout rlPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceEdit == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // Runs only when all nine lookups found their views; the root is cast again to fill the
      // private rootView.
      return new ItemAddProductBinding((LinearLayout) rootView, etNumber, etPrice, ivDecrease,
          llContainer, rlAdd, rlDecrease, rlPriceEdit, tvNumber, tvPrice, tvPriceUnit);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
