/*
 * Binds item_apply_detail_product_item, a LinearLayout root exposed as homeItem that holds the
 * tvTotalNum and tvUnitName labels. inflate creates the tree, and bind casts the root, looks up
 * tv_total_num and then tv_unit_name, and builds the instance only when both exist.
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

public final class ItemApplyDetailProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUnitName;

  private ItemApplyDetailProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull TextView tvTotalNum, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.tvTotalNum = tvTotalNum;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyDetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; with attachToParent true, the manual addView requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_apply_detail_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDetailProductItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before either lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      return new ItemApplyDetailProductItemBinding((LinearLayout) rootView, homeItem, tvTotalNum,
          tvUnitName);
    }
    // Example: a layout with tv_total_num but no tv_unit_name breaks out with id equal to
    // R.id.tv_unit_name, which getResourceName turns into the package:id/tv_unit_name text of the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
