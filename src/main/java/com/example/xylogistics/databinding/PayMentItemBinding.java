/*
 * Inflates the pay_ment_item layout and binds its LinearLayout root, which also serves as
 * homeItem. It also binds an ImageView, a CircleImageView from the app's views package and a
 * TextView. inflate hands the new tree to bind, which takes homeItem straight from the root. bind
 * then resolves the other three children by id and throws on the first one missing.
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
import com.example.xylogistics.views.CircleImageView;

public final class PayMentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The view with id pay_image must be a CircleImageView or a subclass of it; a plain ImageView
   * there fails the cast in bind.
   */
  @NonNull
  public final CircleImageView payImage;

  @NonNull
  public final TextView payName;

  private PayMentItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivCheck, @NonNull CircleImageView payImage, @NonNull TextView payName) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivCheck = ivCheck;
    this.payImage = payImage;
    this.payName = payName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout's root is returned rather than parent. parent only
    // contributes layout params, and it receives the view through addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pay_ment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.pay_image;
      // The lookup result is cast to CircleImageView at this assignment, so a view of the wrong
      // class throws ClassCastException rather than breaking out.
      CircleImageView payImage = ViewBindings.findChildViewById(rootView, id);
      if (payImage == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      return new PayMentItemBinding((LinearLayout) rootView, homeItem, ivCheck, payImage, payName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
