/*
 * Exposes the views of item_apply_detail_product as final fields: the root LinearLayout under the
 * name homeItem, two ImageViews, six inner LinearLayouts, two RelativeLayouts and eleven
 * TextViews. Both inflate overloads create the tree from that layout and pass it to bind. bind
 * casts the root, resolves each remaining view by id in a fixed sequence, and calls the private
 * constructor only once all are found. Any absent view stops binding with a NullPointerException
 * naming its id, so a returned instance has a non-null value in every field.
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

public final class ItemApplyDetailProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as homeItem, since bind passes the one root view
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: a LinearLayout root is required, otherwise the cast at the top of bind
   * throws ClassCastException before any lookup.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBatchName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final LinearLayout llProductDate;

  @NonNull
  public final LinearLayout llRealyQtyL;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlProductArrow;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductDate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQtyL;

  @NonNull
  public final TextView tvRealyQtyL;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeight;

  /**
   * Stores the references as given; only bind calls it, with values it has already checked against
   * null.
   */
  private ItemApplyDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivArrow, @NonNull ImageView ivImage,
      @NonNull LinearLayout llBatchName, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llPlace,
      @NonNull LinearLayout llProductDate, @NonNull LinearLayout llRealyQtyL,
      @NonNull RelativeLayout rlProduct, @NonNull RelativeLayout rlProductArrow,
      @NonNull TextView tvBatchName, @NonNull TextView tvNote, @NonNull TextView tvPlace,
      @NonNull TextView tvProductBarcode, @NonNull TextView tvProductDate,
      @NonNull TextView tvProductName, @NonNull TextView tvQtyL, @NonNull TextView tvRealyQtyL,
      @NonNull TextView tvTotalNum, @NonNull TextView tvVolume, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.llBatchName = llBatchName;
    this.llContent = llContent;
    this.llNote = llNote;
    this.llPlace = llPlace;
    this.llProductDate = llProductDate;
    this.llRealyQtyL = llRealyQtyL;
    this.rlProduct = rlProduct;
    this.rlProductArrow = rlProductArrow;
    this.tvBatchName = tvBatchName;
    this.tvNote = tvNote;
    this.tvPlace = tvPlace;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductDate = tvProductDate;
    this.tvProductName = tvProductName;
    this.tvQtyL = tvQtyL;
    this.tvRealyQtyL = tvRealyQtyL;
    this.tvTotalNum = tvTotalNum;
    this.tvVolume = tvVolume;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from its layout_
    // attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, which makes it return the layout root. parent only
    // supplies the LayoutParams that the root's layout_ attributes are read into.
    View root = inflater.inflate(R.layout.item_apply_detail_product, parent, false);
    // Attaching is done here by hand, so passing true with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyDetailProductBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that could not be
    // found.
    int id;
    missingId: {
      // Done first, so a root of the wrong type throws ClassCastException before any child is
      // searched for.
      LinearLayout homeItem = (LinearLayout) rootView;

      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. Where an id occurs more than once, the first match in child order is taken.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The id spellings mix camelCase and underscores, as in ll_batchName against
      // tv_product_name, and must match the layout's ids exactly.
      id = R.id.ll_batchName;
      LinearLayout llBatchName = ViewBindings.findChildViewById(rootView, id);
      if (llBatchName == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_place;
      LinearLayout llPlace = ViewBindings.findChildViewById(rootView, id);
      if (llPlace == null) {
        break missingId;
      }

      id = R.id.ll_productDate;
      LinearLayout llProductDate = ViewBindings.findChildViewById(rootView, id);
      if (llProductDate == null) {
        break missingId;
      }

      id = R.id.ll_realyQtyL;
      LinearLayout llRealyQtyL = ViewBindings.findChildViewById(rootView, id);
      if (llRealyQtyL == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rl_product_arrow;
      RelativeLayout rlProductArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlProductArrow == null) {
        break missingId;
      }

      id = R.id.tv_batchName;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_productDate;
      TextView tvProductDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDate == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_qtyL;
      TextView tvQtyL = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyL == null) {
        break missingId;
      }

      id = R.id.tv_realyQtyL;
      TextView tvRealyQtyL = ViewBindings.findChildViewById(rootView, id);
      if (tvRealyQtyL == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. rootView is cast again for the root
      // field, a cast that already succeeded for homeItem.
      return new ItemApplyDetailProductBinding((LinearLayout) rootView, homeItem, ivArrow, ivImage,
          llBatchName, llContent, llNote, llPlace, llProductDate, llRealyQtyL, rlProduct,
          rlProductArrow, tvBatchName, tvNote, tvPlace, tvProductBarcode, tvProductDate,
          tvProductName, tvQtyL, tvRealyQtyL, tvTotalNum, tvVolume, tvWeight);
    }
    // Example: if every view up to tv_productDate is present but tv_product_name is missing, id
    // holds R.id.tv_product_name and the exception text ends in package:id/tv_product_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
