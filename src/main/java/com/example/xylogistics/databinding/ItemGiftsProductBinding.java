/*
 * Binds a gift product row that holds a number entry field, a decrease icon and three
 * RelativeLayout areas (add, decrease and number) plus a units label. Inflating and binding follow
 * the same path as the other bindings: inflate builds the view and bind resolves each child by id,
 * failing on the first one missing. One field differs from the rest: llContainer is the root view
 * itself, not a child found by lookup.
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

public final class ItemGiftsProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivDecrease;

  /**
   * Refers to the same LinearLayout as rootView and getRoot(). Changing it, such as its visibility
   * or padding, changes the whole row.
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
  public final TextView tvUnitsStart;

  private ItemGiftsProductBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull ImageView ivDecrease, @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlDecrease, @NonNull RelativeLayout rlNum,
      @NonNull TextView tvUnitsStart) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivDecrease = ivDecrease;
    this.llContainer = llContainer;
    this.rlAdd = rlAdd;
    this.rlDecrease = rlDecrease;
    this.rlNum = rlNum;
    this.tvUnitsStart = tvUnitsStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftsProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached row with no parent; the caller attaches getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root of this item, not parent, is what goes to bind.
    // parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_gifts_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftsProductBinding bind(@NonNull View rootView) {
    // Any lookup that comes back null jumps out with the id of the missing view.
    int id;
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

      // No lookup and no null check: the container id belongs to the root, which is already in
      // hand. Because the cast is from the passed view, a non-LinearLayout root throws
      // ClassCastException here, before rl_add is even checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      // Checking resumes after the root alias. A missing rl_add, rl_decrease, rl_num or
      // tv_units_start still ends in the break below.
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

      id = R.id.tv_units_start;
      TextView tvUnitsStart = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsStart == null) {
        break missingId;
      }

      return new ItemGiftsProductBinding((LinearLayout) rootView, etNumber, ivDecrease, llContainer,
          rlAdd, rlDecrease, rlNum, tvUnitsStart);
    }
    // Reached only by a break. Example: if et_number and iv_decrease are found but rl_add is not,
    // id holds R.id.rl_add and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
