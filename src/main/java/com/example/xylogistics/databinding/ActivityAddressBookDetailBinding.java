/*
 * Wraps the activity_address_book_detail layout: a round head image, a sex icon, name and role
 * texts, a main phone text, and a secondary phone text inside its own LinearLayout. inflate builds
 * the tree from the resource and passes the root to bind. bind fetches the seven children by id in
 * a fixed order and stores them in final fields through the private constructor. If any id is
 * absent, bind throws a NullPointerException naming it, so every field of a returned binding is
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
import com.example.xylogistics.views.CircleImageView;

public final class ActivityAddressBookDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the layout must declare this id with that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  /**
   * The secondary phone text has its own container here, separate from tvSubPhone, so the row can
   * be handled apart from the text itself.
   */
  @NonNull
  public final LinearLayout llSubPhone;

  @NonNull
  public final TextView tvMainPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSubPhone;

  private ActivityAddressBookDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivSex, @NonNull LinearLayout llSubPhone,
      @NonNull TextView tvMainPhone, @NonNull TextView tvName, @NonNull TextView tvRole,
      @NonNull TextView tvSubPhone) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.llSubPhone = llSubPhone;
    this.tvMainPhone = tvMainPhone;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvSubPhone = tvSubPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching is done by hand below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so if several are missing the exception names the first:
      // iv_head before iv_sex, and so on through tv_sub_phone.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_sub_phone;
      LinearLayout llSubPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSubPhone == null) {
        break missingId;
      }

      id = R.id.tv_main_phone;
      TextView tvMainPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_sub_phone;
      TextView tvSubPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPhone == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddressBookDetailBinding((LinearLayout) rootView, ivHead, ivSex,
          llSubPhone, tvMainPhone, tvName, tvRole, tvSubPhone);
    }
    // A layout missing the role text, for instance, yields a message ending in id/tv_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
