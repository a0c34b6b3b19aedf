/*
 * Binds the item_commission_cost_product layout, whose LinearLayout root contains an ImageView and
 * two TextViews, to typed fields. inflate creates the layout and hands its root to bind. bind
 * finds the three children by ID and constructs the binding only if all are present; a missing one
 * raises a NullPointerException naming its resource ID.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemCommissionCostProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvName;

  private ItemCommissionCostProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvBarcode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBarcode = tvBarcode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionCostProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so layout parameters from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionCostProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root; addView below attaches it only
    // when requested.
    View root = inflater.inflate(R.layout.item_commission_cost_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionCostProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go iv_image, tv_barcode, tv_name; the first null result sets the reported ID.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCommissionCostProductBinding((LinearLayout) rootView, ivImage, tvBarcode,
          tvName);
    }
    // Turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
