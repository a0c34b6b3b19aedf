/*
 * Gives typed access to the views of the item_add_product_new layout, from the etNumber and
 * etPrice inputs to the tvPriceUnit and tvRmb labels. Both inflate overloads build the tree from
 * that layout and pass its root to bind. bind looks up each required child by id and calls the
 * private constructor only once all of them are found. getRoot returns the LinearLayout root,
 * which llContainer also holds.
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

public final class ItemAddProductNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  /**
   * Declared as LastInputEditText, so the et_price view in the layout must be of that type;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LastInputEditText etPrice;

  @NonNull
  public final ImageView ivDecrease;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlDecrease;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlPriceEdit;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRmb;

  private ItemAddProductNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull LastInputEditText etPrice, @NonNull ImageView ivDecrease,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlDecrease, @NonNull RelativeLayout rlNum,
      @NonNull RelativeLayout rlPriceEdit, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.etPrice = etPrice;
    this.ivDecrease = ivDecrease;
    this.llContainer = llContainer;
    this.rlAdd = rlAdd;
    this.rlDecrease = rlDecrease;
    this.rlNum = rlNum;
    this.rlPriceEdit = rlPriceEdit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // the parent. parent still lends its LayoutParams type for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_add_product_new, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it; the one-argument
    // inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddProductNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error code after it, while id
    // keeps the id that was last tried.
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

      // The cast sits between lookups, so a missing et_number, et_price or iv_decrease is reported
      // before a root that is not a LinearLayout is.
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

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rl_price_edit;
      RelativeLayout rlPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceEdit == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      return new ItemAddProductNewBinding((LinearLayout) rootView, etNumber, etPrice, ivDecrease,
          llContainer, rlAdd, rlDecrease, rlNum, rlPriceEdit, tvPriceUnit, tvRmb);
    }
    // Example: if et_number is found but et_price is not, id still holds R.id.et_price, and the
    // message ends with the name getResourceName gives it, in package:id/et_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
