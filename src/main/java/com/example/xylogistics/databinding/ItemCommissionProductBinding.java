/*
 * Binds a product row with a delete control: two images, barcode and name text, and two
 * RelativeLayout containers. bind first casts the root to LinearLayout as homeItem, then looks up
 * six children in order and throws on the first missing one. homeItem and the private root are the
 * same view object, so getRoot() and homeItem give the same view.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemCommissionProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvName;

  private ItemCommissionProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivDel, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDel, @NonNull TextView tvBarcode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.rlContent = rlContent;
    this.rlDel = rlDel;
    this.tvBarcode = tvBarcode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commission_product, parent, false);
    // Attaching is left to this step because inflate above always passes false. A true flag needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore throws
      // ClassCastException even when children are also missing.
      LinearLayout homeItem = (LinearLayout) rootView;

      // Lookup order decides which id the exception names. If both iv_del and tv_name are missing,
      // only iv_del is reported, because the first null breaks out before tv_name is searched.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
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

      // The root goes in twice, as rootView and as homeItem. This second cast cannot fail, since
      // the same object already passed the cast above.
      return new ItemCommissionProductBinding((LinearLayout) rootView, homeItem, ivDel, ivImage,
          rlContent, rlDel, tvBarcode, tvName);
    }
    // id still holds the value set just before the failed lookup, and its resource name becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
