/*
 * Inflates or wraps the item_overflow_report_detail layout and exposes its LinearLayout root, an
 * image view and six text views as final fields. The two inflate overloads end in bind, the sole
 * caller of the private constructor, so no instance exists with a child missing. bind searches the
 * children in the order the fields are declared and stops with an exception at the first ID it
 * cannot find.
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

public final class ItemOverflowReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQuant;

  /**
   * Private, so bind's checks stand between every caller and these assignments; nothing is
   * validated here.
   */
  private ItemOverflowReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvBarcode, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvPercent, @NonNull TextView tvQty,
      @NonNull TextView tvQuant) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBarcode = tvBarcode;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvQty = tvQty;
    this.tvQuant = tvQuant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach; the returned root is not yet in any view hierarchy.
   */
  @NonNull
  public static ItemOverflowReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverflowReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the return value is the inflated root rather than the
    // parent; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_overflow_report_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverflowReportDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks here with id left at the ID being searched for; the return inside
    // the block is reached only when all seven children exist.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_quant;
      TextView tvQuant = ViewBindings.findChildViewById(rootView, id);
      if (tvQuant == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // follows the lookups.
      return new ItemOverflowReportDetailBinding((LinearLayout) rootView, ivPic, tvBarcode, tvMoney,
          tvName, tvPercent, tvQty, tvQuant);
    }
    // Example: with iv_pic and tv_barcode present but tv_money absent, id is R.id.tv_money here,
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
