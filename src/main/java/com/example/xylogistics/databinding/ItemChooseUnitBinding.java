/*
 * Binds a unit-choice row with ten named children: a number input, three image views, a nested
 * LinearLayout and five text views. Both inflate overloads pass the inflated row into bind, which
 * looks up the ten ids one after another in a fixed order, recording the current id before each
 * lookup. The first null result stops the walk and raises a NullPointerException naming that id.
 * Only when all ten are found are they passed to the private constructor, so every public field
 * refers to a view inside this row.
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

/**
 * A view binding class for the layout 'item_choose_unit.xml'.
 */
public final class ItemChooseUnitBinding implements ViewBinding {
  /**
   * The row root that getRoot returns; bind casts rootView to LinearLayout, so a root of a
   * different type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivArrowUnit;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Found under the root by the id ll_unit, so it is a descendant LinearLayout rather than the
   * root itself.
   */
  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TextView tvArrowNum;

  @NonNull
  public final TextView tvArrowUnit;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private; bind is its only caller and passes the ten views in the same order as the fields.
   */
  private ItemChooseUnitBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull ImageView ivArrowUnit, @NonNull ImageView ivDel, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llUnit, @NonNull TextView tvArrowNum, @NonNull TextView tvArrowUnit,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivArrowUnit = ivArrowUnit;
    this.ivDel = ivDel;
    this.ivSwitch = ivSwitch;
    this.llUnit = llUnit;
    this.tvArrowNum = tvArrowNum;
    this.tvArrowUnit = tvArrowUnit;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; attaching happens below with addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseUnitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order decides which id is reported: if both et_number and tv_unit are absent, the
    // walk stops at et_number because it is checked first, and tv_unit is never searched.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_arrow_unit;
      ImageView ivArrowUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUnit == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.tv_arrow_num;
      TextView tvArrowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowNum == null) {
        break missingId;
      }

      id = R.id.tv_arrow_unit;
      TextView tvArrowUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowUnit == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemChooseUnitBinding((LinearLayout) rootView, etNumber, ivArrowUnit, ivDel,
          ivSwitch, llUnit, tvArrowNum, tvArrowUnit, tvNumber, tvTitle, tvUnit);
    }
    // Reached only after a break, when id holds the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
