/*
 * Inflates the pay_ment_confirm_item layout and binds its LinearLayout root plus two children, an
 * ImageView and a TextView. homeItem is not looked up like the children: bind takes the root
 * itself, so homeItem and getRoot() are the same view.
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

public final class PayMentConfirmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView payName;

  private PayMentConfirmItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivCheck, @NonNull TextView payName) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivCheck = ivCheck;
    this.payName = payName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMentConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMentConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root, not parent, matters here because bind uses it both as
    // rootView and as homeItem.
    View root = inflater.inflate(R.layout.pay_ment_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMentConfirmItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another class fails at once with
      // ClassCastException. This step cannot break out, so homeItem's id never appears in the
      // error message.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      // rootView is cast again here, and both casts yield the same object.
      return new PayMentConfirmItemBinding((LinearLayout) rootView, homeItem, ivCheck, payName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
