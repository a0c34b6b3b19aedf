/*
 * Wraps the place_new_ordera_item layout with typed fields for its image, add and delete controls
 * and text views. inflate creates the view from the layout and delegates to bind. bind fetches ten
 * children by id and builds the instance in one step, failing as soon as one is missing. Fields
 * are final and never change after construction.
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

public final class PlaceNewOrderaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this with the root view itself rather than a found child, so it and getRoot refer
   * to one object.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlProductEditor;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvRmb;

  private PlaceNewOrderaItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivAdd, @NonNull ImageView ivDel,
      @NonNull ImageView ivImage, @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlDel,
      @NonNull RelativeLayout rlProductEditor, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductNum, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.rlAdd = rlAdd;
    this.rlDel = rlDel;
    this.rlProductEditor = rlProductEditor;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceNewOrderaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceNewOrderaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root rather than the parent,
    // and attaching is handled separately below.
    View root = inflater.inflate(R.layout.place_new_ordera_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceNewOrderaItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child is searched.
      LinearLayout homeItem = (LinearLayout) rootView;

      // Children are checked one by one in this order. The first missing id ends the block, and
      // later ones are not examined.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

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

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_product_editor;
      RelativeLayout rlProductEditor = ViewBindings.findChildViewById(rootView, id);
      if (rlProductEditor == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed.
      return new PlaceNewOrderaItemBinding((LinearLayout) rootView, homeItem, ivAdd, ivDel, ivImage,
          rlAdd, rlDel, rlProductEditor, tvPrice, tvProductName, tvProductNum, tvRmb);
    }
    // id still names the failed lookup here, and getResourceName renders it as package:id/entry
    // for the message, for example ending in id/rl_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
