/*
 * Binds the on-sale update layout: a number input, a switch image, the ll_number and ll_unit rows,
 * and the tv_unit_name text view. inflate creates the tree without attaching it through the
 * inflater and then calls bind. bind resolves the five children by ID in a fixed order and builds
 * the binding only when all are present. A missing child stops the lookups and raises a
 * NullPointerException naming that child, so a partly filled binding is never returned.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityProductPublishUpdateOnSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText because bind assigns the lookup result to an EditText variable; if the view
   * with et_number is of another class, the assignment from the generic lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TextView tvUnitName;

  private ActivityProductPublishUpdateOnSaleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber, @NonNull ImageView ivSwitch, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llUnit, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivSwitch = ivSwitch;
    this.llNumber = llNumber;
    this.llUnit = llUnit;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPublishUpdateOnSaleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPublishUpdateOnSaleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation; adding to it is left to the
    // attachToParent check, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_product_publish_update_on_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPublishUpdateOnSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id is overwritten before each one; for example, a
    // layout lacking ll_unit passes three lookups and breaks here with id equal to R.id.ll_unit.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      return new ActivityProductPublishUpdateOnSaleBinding((LinearLayout) rootView, etNumber,
          ivSwitch, llNumber, llUnit, tvUnitName);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
