/*
 * Binds the item_inventory_report_detail row, a LinearLayout holding three text views, to a holder
 * with final fields. Both inflate overloads end in bind. bind resolves tv_batchName, tv_over and
 * tv_qty in that order and throws on the first one not found.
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

public final class ItemInventoryReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvQty;

  private ItemInventoryReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBatchName, @NonNull TextView tvOver, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.tvBatchName = tvBatchName;
    this.tvOver = tvOver;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row stays detached, and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row rather than parent. Attaching happens
    // afterwards, only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_inventory_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryReportDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // A null lookup breaks past the return to the throw, with id holding the id just tried. If
    // only tv_qty is missing, both earlier checks pass and the message names tv_qty.
    missingId: {
      id = R.id.tv_batchName;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // All three children are non-null at this point. The cast requires the root to be a
      // LinearLayout.
      return new ItemInventoryReportDetailBinding((LinearLayout) rootView, tvBatchName, tvOver,
          tvQty);
    }
    // The message carries the resource name of whichever id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
