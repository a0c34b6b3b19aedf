/*
 * Binds a client-info row with a store image view and six text views. Each inflate overload
 * inflates the row detached and, when asked, adds it to the parent itself before calling bind.
 * bind walks the seven ids in a fixed order from iv_store to tv_store_name. It throws a
 * NullPointerException naming the first id not found, and otherwise builds the binding, so no
 * field is ever null once an instance exists.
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

/**
 * A view binding class for the layout 'item_client_info.xml'.
 */
public final class ItemClientInfoBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; bind supplies it by casting rootView to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopContact;

  @NonNull
  public final TextView tvShopCredit;

  @NonNull
  public final TextView tvShopImprest;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so instances exist only through bind, after all seven lookups succeed.
   */
  private ItemClientInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvLevel, @NonNull TextView tvPhone, @NonNull TextView tvShopContact,
      @NonNull TextView tvShopCredit, @NonNull TextView tvShopImprest,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvLevel = tvLevel;
    this.tvPhone = tvPhone;
    this.tvShopContact = tvShopContact;
    this.tvShopCredit = tvShopCredit;
    this.tvShopImprest = tvShopImprest;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false gives a row that has no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_client_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A lookup that finds a view of a different class from the declared local type fails with
    // ClassCastException at the assignment, rather than through the error path below.
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tv_shopImprest;
      TextView tvShopImprest = ViewBindings.findChildViewById(rootView, id);
      if (tvShopImprest == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemClientInfoBinding((LinearLayout) rootView, ivStore, tvLevel, tvPhone,
          tvShopContact, tvShopCredit, tvShopImprest, tvStoreName);
    }
    // Because ids are set in order, a row lacking both tv_phone and tv_level reports tv_level, the
    // earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
