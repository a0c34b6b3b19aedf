/*
 * Keeps typed references to the views of a LinearLayout-rooted layout with an image, four
 * LinearLayout rows and six TextViews. The inflate overloads inflate the layout and hand its root
 * to bind, and only bind calls the private constructor. bind checks eleven ids in a fixed order
 * and stops at the first one not found, throwing a NullPointerException that names it. A binding
 * therefore exists only when every view is present, and all its view fields are final and
 * non-null.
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

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass with this id in the layout fits.
   */
  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoPhone;

  @NonNull
  public final LinearLayout llUnsub;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvInfoPhone;

  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  /**
   * Argument order must match the call in bind. All arguments are non-null because bind rejects
   * any null lookup before reaching that call.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleImageView, @NonNull LinearLayout llHead, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoPhone, @NonNull LinearLayout llUnsub, @NonNull TextView textView3,
      @NonNull TextView tvInfoPhone, @NonNull TextView tvMain, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.llHead = llHead;
    this.llInfo = llInfo;
    this.llInfoPhone = llInfoPhone;
    this.llUnsub = llUnsub;
    this.textView3 = textView3;
    this.tvInfoPhone = tvInfoPhone;
    this.tvMain = tvMain;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that neither uses nor attaches to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The add is done below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so the block can break with id identifying the failed
    // view. With eleven lookups, a failure at tv_main, the eighth, leaves tv_name, tv_phone and
    // tv_sex unchecked.
    missingId: {
      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_phone;
      LinearLayout llInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPhone == null) {
        break missingId;
      }

      id = R.id.ll_unsub;
      LinearLayout llUnsub = ViewBindings.findChildViewById(rootView, id);
      if (llUnsub == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_info_phone;
      TextView tvInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPhone == null) {
        break missingId;
      }

      id = R.id.tv_main;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a LinearLayout. Any other root type raises
      // a ClassCastException here even though all children were found.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, circleImageView, llHead,
          llInfo, llInfoPhone, llUnsub, textView3, tvInfoPhone, tvMain, tvName, tvPhone, tvSex);
    }
    // Reached only through a break. getResourceName gives a readable name for the failed id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
