/*
 * Gives typed, named access to each child view of the client info detail layout, so callers skip
 * repeated id lookups. Both inflate overloads inflate the layout and end in bind; a caller holding
 * an already inflated root can call bind directly. bind looks up each of the eighteen required
 * children by id in a fixed order and stops at the first absent one by throwing. A returned
 * instance therefore has every field set, and getRoot returns the top LinearLayout that goes into
 * a view hierarchy.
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

public final class ActivityClientInfoDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; bind sets it by casting its argument to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCellPhone;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llImprest;

  @NonNull
  public final LinearLayout llMapNav;

  @NonNull
  public final LinearLayout llOrderHistory;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvRemainCredit;

  @NonNull
  public final TextView tvRemainImprest;

  @NonNull
  public final TextView tvShopContact;

  @NonNull
  public final TextView tvShopCredit;

  @NonNull
  public final TextView tvShopLevel;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvUpdateCredit;

  @NonNull
  public final TextView tvUpdateLevel;

  @NonNull
  public final TextView tvUseCredit;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ActivityClientInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCellPhone, @NonNull LinearLayout llCredit,
      @NonNull LinearLayout llImprest, @NonNull LinearLayout llMapNav,
      @NonNull LinearLayout llOrderHistory, @NonNull LinearLayout llPhoneNumber,
      @NonNull TextView tvAddress, @NonNull TextView tvPhone, @NonNull TextView tvPhone2,
      @NonNull TextView tvRemainCredit, @NonNull TextView tvRemainImprest,
      @NonNull TextView tvShopContact, @NonNull TextView tvShopCredit,
      @NonNull TextView tvShopLevel, @NonNull TextView tvStoreName,
      @NonNull TextView tvUpdateCredit, @NonNull TextView tvUpdateLevel,
      @NonNull TextView tvUseCredit) {
    this.rootView = rootView;
    this.llCellPhone = llCellPhone;
    this.llCredit = llCredit;
    this.llImprest = llImprest;
    this.llMapNav = llMapNav;
    this.llOrderHistory = llOrderHistory;
    this.llPhoneNumber = llPhoneNumber;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
    this.tvRemainCredit = tvRemainCredit;
    this.tvRemainImprest = tvRemainImprest;
    this.tvShopContact = tvShopContact;
    this.tvShopCredit = tvShopCredit;
    this.tvShopLevel = tvShopLevel;
    this.tvStoreName = tvStoreName;
    this.tvUpdateCredit = tvUpdateCredit;
    this.tvUpdateLevel = tvUpdateLevel;
    this.tvUseCredit = tvUseCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() into a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true; passing parent still lets
    // LayoutInflater build layout params for the root from it, and attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_client_info_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClientInfoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. If every lookup succeeds, the method returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      id = R.id.ll_cell_phone;
      // findChildViewById returns null when no view with this id is found under rootView, and each
      // null check below turns that into a break.
      LinearLayout llCellPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCellPhone == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_imprest;
      LinearLayout llImprest = ViewBindings.findChildViewById(rootView, id);
      if (llImprest == null) {
        break missingId;
      }

      id = R.id.ll_map_nav;
      LinearLayout llMapNav = ViewBindings.findChildViewById(rootView, id);
      if (llMapNav == null) {
        break missingId;
      }

      id = R.id.ll_OrderHistory;
      LinearLayout llOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (llOrderHistory == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_remainCredit;
      TextView tvRemainCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCredit == null) {
        break missingId;
      }

      id = R.id.tv_remainImprest;
      TextView tvRemainImprest = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainImprest == null) {
        break missingId;
      }

      id = R.id.tv_shopContact;
      TextView tvShopContact = ViewBindings.findChildViewById(rootView, id);
      if (tvShopContact == null) {
        break missingId;
      }

      id = R.id.tv_shopCredit;
      TextView tvShopCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCredit == null) {
        break missingId;
      }

      id = R.id.tv_shopLevel;
      TextView tvShopLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLevel == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_update_credit;
      TextView tvUpdateCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCredit == null) {
        break missingId;
      }

      id = R.id.tv_update_level;
      TextView tvUpdateLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLevel == null) {
        break missingId;
      }

      id = R.id.tv_useCredit;
      TextView tvUseCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCredit == null) {
        break missingId;
      }

      // Every child is confirmed non-null by now; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityClientInfoDetailBinding((LinearLayout) rootView, llCellPhone, llCredit,
          llImprest, llMapNav, llOrderHistory, llPhoneNumber, tvAddress, tvPhone, tvPhone2,
          tvRemainCredit, tvRemainImprest, tvShopContact, tvShopCredit, tvShopLevel, tvStoreName,
          tvUpdateCredit, tvUpdateLevel, tvUseCredit);
    }
    // Converts the remembered id into its full resource name for the message. Example: if
    // ll_cell_phone and ll_credit are found but ll_imprest is not, id equals R.id.ll_imprest at
    // the break, and the message reads "Missing required view with ID: " followed by that name in
    // package:id/ll_imprest form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
