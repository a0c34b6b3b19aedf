/*
 * Gives typed access to the views of layout activity_clientinfo_update_level. Both inflate
 * overloads create the tree and then call bind. bind finds each of the eight required children by
 * id and passes them to the private constructor. It throws if any one of them is absent, so every
 * instance it returns holds four ImageViews and four LinearLayouts that are all non-null.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * The constructor is private, so only bind creates instances, and only after every lookup has
 * succeeded.
 */
public final class ActivityClientinfoUpdateLevelBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivCommon;

  @NonNull
  public final ImageView ivPriority;

  @NonNull
  public final ImageView ivRetail;

  @NonNull
  public final LinearLayout llBig;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llPriority;

  @NonNull
  public final LinearLayout llRetail;

  private ActivityClientinfoUpdateLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBig, @NonNull ImageView ivCommon, @NonNull ImageView ivPriority,
      @NonNull ImageView ivRetail, @NonNull LinearLayout llBig, @NonNull LinearLayout llCommon,
      @NonNull LinearLayout llPriority, @NonNull LinearLayout llRetail) {
    this.rootView = rootView;
    this.ivBig = ivBig;
    this.ivCommon = ivCommon;
    this.ivPriority = ivPriority;
    this.ivRetail = ivRetail;
    this.llBig = llBig;
    this.llCommon = llCommon;
    this.llPriority = llPriority;
    this.llRetail = llRetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientinfoUpdateLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientinfoUpdateLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach, so root is the layout's
    // own top view; it is added to parent below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_clientinfo_update_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast at construction throws ClassCastException
   * after all eight lookups pass.
   */
  @NonNull
  public static ActivityClientinfoUpdateLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed check breaks out of this block with id still set, skipping the return and reaching
    // the shared throw.
    missingId: {
      // Order matters for error reports: the ImageViews are checked before the LinearLayouts, so
      // if both iv_retail and ll_big are missing, iv_retail is named.
      id = R.id.iv_big;
      ImageView ivBig = ViewBindings.findChildViewById(rootView, id);
      if (ivBig == null) {
        break missingId;
      }

      id = R.id.iv_common;
      ImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      id = R.id.iv_priority;
      ImageView ivPriority = ViewBindings.findChildViewById(rootView, id);
      if (ivPriority == null) {
        break missingId;
      }

      id = R.id.iv_retail;
      ImageView ivRetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRetail == null) {
        break missingId;
      }

      id = R.id.ll_big;
      LinearLayout llBig = ViewBindings.findChildViewById(rootView, id);
      if (llBig == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = ViewBindings.findChildViewById(rootView, id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.ll_priority;
      LinearLayout llPriority = ViewBindings.findChildViewById(rootView, id);
      if (llPriority == null) {
        break missingId;
      }

      id = R.id.ll_retail;
      LinearLayout llRetail = ViewBindings.findChildViewById(rootView, id);
      if (llRetail == null) {
        break missingId;
      }

      // Reached only if none of the eight lookups returned null.
      return new ActivityClientinfoUpdateLevelBinding((LinearLayout) rootView, ivBig, ivCommon,
          ivPriority, ivRetail, llBig, llCommon, llPriority, llRetail);
    }
    // id is the first missing view in lookup order; its full resource name makes the exception
    // message point at the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
