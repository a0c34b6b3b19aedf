/*
 * Binds the feedback detail item, turning four image slots, two nested LinearLayout reply
 * containers and five text views into typed fields. Both inflate overloads lead into bind, which
 * looks up all eleven children in a fixed order and stops at the first one it cannot find. A
 * caller therefore never holds a half-filled binding. Instances come only from bind, because the
 * constructor is private.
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

public final class ItemFeedbackDetailBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is whatever view was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final LinearLayout llLayoutReply;

  @NonNull
  public final LinearLayout llLayoutSystemReply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemTime;

  /**
   * Receives views that bind has already checked for null; it only stores them and does no lookups
   * of its own.
   */
  private ItemFeedbackDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivImage4,
      @NonNull LinearLayout llLayoutReply, @NonNull LinearLayout llLayoutSystemReply,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvReplyTime,
      @NonNull TextView tvSystemContent, @NonNull TextView tvSystemTime) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.llLayoutReply = llLayoutReply;
    this.llLayoutSystemReply = llLayoutSystemReply;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvReplyTime = tvReplyTime;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the item root itself rather than the
    // parent. When attaching is requested, parent must not be null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDetailBinding bind(@NonNull View rootView) {
    // Any lookup that comes back null jumps out with the id of the missing view.
    int id;
    // The labeled block lets every failed lookup leave through one break instead of eleven
    // separate throws. id is set before each lookup, so after a break it still names the view that
    // was not found.
    missingId: {
      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image4;
      ImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      // These two ids must belong to LinearLayout elements in the layout. The found view is
      // assigned to a LinearLayout variable, so any other widget type fails here with
      // ClassCastException rather than producing a null.
      id = R.id.ll_layout_reply;
      LinearLayout llLayoutReply = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutReply == null) {
        break missingId;
      }

      id = R.id.ll_layout_system_reply;
      LinearLayout llLayoutSystemReply = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutSystemReply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_system_content;
      TextView tvSystemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemContent == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemTime == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, which keeps every @NonNull field of the
      // new object non-null.
      return new ItemFeedbackDetailBinding((LinearLayout) rootView, ivImage1, ivImage2, ivImage3,
          ivImage4, llLayoutReply, llLayoutSystemReply, tvContent, tvName, tvReplyTime,
          tvSystemContent, tvSystemTime);
    }
    // Worked case: if the first eight lookups succeed and tv_reply_time is missing, id equals
    // R.id.tv_reply_time here, and the message ends with the resource name of that id, for example
    // package:id/tv_reply_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
