/*
 * Binds the views of an item row, an EditText, an ImageView, four RelativeLayouts and a TextView
 * under a LinearLayout root. inflate creates the tree detached, adds it to the parent only on
 * request, and calls bind; bind fetches each required child in a fixed order and constructs the
 * object only when all seven are present. llContainer and getRoot return the same LinearLayout,
 * since bind casts the root for that field.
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

public final class ItemAddApplyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivDecrease;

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

  private ItemAddApplyProductBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull ImageView ivDecrease, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlDecrease,
      @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlPriceEdit,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivDecrease = ivDecrease;
    this.llContainer = llContainer;
    this.rlAdd = rlAdd;
    this.rlDecrease = rlDecrease;
    this.rlNum = rlNum;
    this.rlPriceEdit = rlPriceEdit;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddApplyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddApplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the item root; parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_apply_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddApplyProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set;
    // for example, a layout lacking rl_num gets through et_number, iv_decrease, rl_add and
    // rl_decrease, then breaks with id equal to R.id.rl_num.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_decrease;
      ImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      // Reuses the root as llContainer without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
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

      // Reached only after all seven lookups succeed; the root is cast again for the private
      // rootView field.
      return new ItemAddApplyProductBinding((LinearLayout) rootView, etNumber, ivDecrease,
          llContainer, rlAdd, rlDecrease, rlNum, rlPriceEdit, tvPriceUnit);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
