/*
 * Gives typed access to the activity_feedback_detail layout: four ImageViews, a LinearLayout, a
 * RecyclerView and five TextViews under a LinearLayout root. Inflating and binding are split, so a
 * view tree created elsewhere can also be bound. bind resolves the eleven IDs in the order the
 * fields are declared and stops at the first absent one, so a binding is either complete or never
 * created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * Set once in the private constructor. Only bind creates instances, and it passes the same view
   * it searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage11;

  @NonNull
  public final ImageView ivImage22;

  @NonNull
  public final ImageView ivImage33;

  @NonNull
  public final ImageView ivImage44;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  private ActivityFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage11, @NonNull ImageView ivImage22, @NonNull ImageView ivImage33,
      @NonNull ImageView ivImage44, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView recycleView, @NonNull TextView tvContent, @NonNull TextView tvKf,
      @NonNull TextView tvName, @NonNull TextView tvSubmit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImage11 = ivImage11;
    this.ivImage22 = ivImage22;
    this.ivImage33 = ivImage33;
    this.ivImage44 = ivImage44;
    this.llBtn = llBtn;
    this.recycleView = recycleView;
    this.tvContent = tvContent;
    this.tvKf = tvKf;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent that is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching is never left to the inflater: false makes it return the layout root in every
    // case, so bind always receives the layout root and never parent.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToRoot) {
      // Needs a non-null parent whenever attachToRoot is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all eleven lookups one shared exit. A break skips the constructor
    // and lands on the error path with id still holding the failed ID.
    missingId: {
      id = R.id.iv_image11;
      ImageView ivImage11 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage11 == null) {
        break missingId;
      }

      id = R.id.iv_image22;
      ImageView ivImage22 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage22 == null) {
        break missingId;
      }

      id = R.id.iv_image33;
      ImageView ivImage33 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage33 == null) {
        break missingId;
      }

      id = R.id.iv_image44;
      ImageView ivImage44 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage44 == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only if none of the lookups broke out. The cast to LinearLayout requires that type
      // at the layout's top.
      return new ActivityFeedbackDetailBinding((LinearLayout) rootView, ivImage11, ivImage22,
          ivImage33, ivImage44, llBtn, recycleView, tvContent, tvKf, tvName, tvSubmit, tvTime);
    }
    // Converts the ID to its resource name so the message says which view is missing. If
    // iv_image33 is absent, the first two image lookups pass and the message carries that ID's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
