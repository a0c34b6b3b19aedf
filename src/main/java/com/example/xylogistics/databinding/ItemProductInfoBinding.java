/*
 * Binds the item_product_info layout, a LinearLayout containing one ImageView and nine TextViews,
 * to an object with a final field per view. Both inflate overloads produce the view and pass it to
 * bind. bind checks each id in a fixed order, returns a binding whose fields are all non-null, and
 * throws for the first id that is absent. The top view is available through getRoot.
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

public final class ItemProductInfoBinding implements ViewBinding {
  /**
   * This is the layout's top view, as returned by getRoot. It is the same view inflate produced or
   * the one passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvListPrice;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStandardPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this constructor, and only once every view has been found, so no field is ever
   * null.
   */
  private ItemProductInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvCategory, @NonNull TextView tvListPrice,
      @NonNull TextView tvProductBarcode, @NonNull TextView tvPublish,
      @NonNull TextView tvSellPrice, @NonNull TextView tvStandard,
      @NonNull TextView tvStandardPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvCategory = tvCategory;
    this.tvListPrice = tvListPrice;
    this.tvProductBarcode = tvProductBarcode;
    this.tvPublish = tvPublish;
    this.tvSellPrice = tvSellPrice;
    this.tvStandard = tvStandard;
    this.tvStandardPrice = tvStandardPrice;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is a separate step,
    // which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is returned through bind in both cases, so the result is checked the same way
    // whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemProductInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id. A failed lookup breaks to the throw with id naming that
    // view, and later ids are never searched. For example, if tv_publish is missing, the first
    // four lookups succeed and the message reports tv_publish.
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_listPrice;
      TextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvListPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_sellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_standardPrice;
      TextView tvStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all ten lookups, so a non-LinearLayout root
      // fails with ClassCastException only when every child was found.
      return new ItemProductInfoBinding((LinearLayout) rootView, ivStore, tvCategory, tvListPrice,
          tvProductBarcode, tvPublish, tvSellPrice, tvStandard, tvStandardPrice, tvStatus,
          tvStoreName);
    }
    // The resource name, of the form "package:id/tv_store_name", replaces the raw int in the
    // exception text so the missing view is easy to spot in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
