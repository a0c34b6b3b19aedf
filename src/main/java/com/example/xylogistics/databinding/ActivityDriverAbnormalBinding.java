/*
 * Gives typed access to the eighteen child views of the activity_driver_abnormal layout: one
 * EditText, two ImageViews, six LinearLayouts and nine TextViews under a LinearLayout root.
 * inflate creates the tree from the layout and passes the root to bind, and bind may also be
 * applied to a tree inflated elsewhere. bind fetches each child by ID in the same order the fields
 * are declared and returns a new instance only when all eighteen are found. Otherwise it throws a
 * NullPointerException naming the first missing ID, so a layout edit that drops one of these IDs
 * fails when bind runs.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityDriverAbnormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView hqwzan;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llContainerPic;

  @NonNull
  public final LinearLayout llJy;

  @NonNull
  public final LinearLayout llUpdateAddress;

  /**
   * A LinearLayout despite having no ll prefix. The field name follows its layout ID
   * R.id.location.
   */
  @NonNull
  public final LinearLayout location;

  @NonNull
  public final ImageView pz;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJwd;

  /**
   * The three reason TextViews have distinct IDs, tv_reason1 to tv_reason3, and bind checks them
   * in that numeric order.
   */
  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnFinishNum;

  /**
   * Also a LinearLayout without the ll prefix, and the last child bind looks up.
   */
  @NonNull
  public final LinearLayout zysx;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityDriverAbnormalBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView hqwzan, @NonNull LinearLayout llAddPic,
      @NonNull LinearLayout llContainerPic, @NonNull LinearLayout llJy,
      @NonNull LinearLayout llUpdateAddress, @NonNull LinearLayout location, @NonNull ImageView pz,
      @NonNull TextView tvAddress, @NonNull TextView tvJwd, @NonNull TextView tvReason1,
      @NonNull TextView tvReason2, @NonNull TextView tvReason3, @NonNull TextView tvRemarkNum,
      @NonNull TextView tvSure, @NonNull TextView tvTime, @NonNull TextView tvUnFinishNum,
      @NonNull LinearLayout zysx) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.hqwzan = hqwzan;
    this.llAddPic = llAddPic;
    this.llContainerPic = llContainerPic;
    this.llJy = llJy;
    this.llUpdateAddress = llUpdateAddress;
    this.location = location;
    this.pz = pz;
    this.tvAddress = tvAddress;
    this.tvJwd = tvJwd;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
    this.tvRemarkNum = tvRemarkNum;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvUnFinishNum = tvUnFinishNum;
    this.zysx = zysx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is returned detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false and attachment is done by hand, so bind always receives the
    // inflated root rather than the parent. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_driver_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverAbnormalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Before each lookup, id is set to the ID being searched, so a break leaves it naming the
    // missing view. For example, if tv_reason2 is absent, the ten lookups through tv_reason1
    // succeed, id is R.id.tv_reason2, control leaves the block, and the message ends with the
    // resource name of tv_reason2. Later IDs such as tv_sure are not checked in that case.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.hqwzan;
      ImageView hqwzan = ViewBindings.findChildViewById(rootView, id);
      if (hqwzan == null) {
        break missingId;
      }

      id = R.id.ll_add_pic;
      LinearLayout llAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.ll_container_pic;
      LinearLayout llContainerPic = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPic == null) {
        break missingId;
      }

      id = R.id.ll_jy;
      LinearLayout llJy = ViewBindings.findChildViewById(rootView, id);
      if (llJy == null) {
        break missingId;
      }

      id = R.id.ll_update_address;
      LinearLayout llUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateAddress == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.pz;
      ImageView pz = ViewBindings.findChildViewById(rootView, id);
      if (pz == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_jwd;
      TextView tvJwd = ViewBindings.findChildViewById(rootView, id);
      if (tvJwd == null) {
        break missingId;
      }

      id = R.id.tv_reason1;
      TextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason2;
      TextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_reason3;
      TextView tvReason3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason3 == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The layout ID tv_unFinish_num is mixed case, and the field tvUnFinishNum is its camel-case
      // form.
      id = R.id.tv_unFinish_num;
      TextView tvUnFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnFinishNum == null) {
        break missingId;
      }

      id = R.id.zysx;
      LinearLayout zysx = ViewBindings.findChildViewById(rootView, id);
      if (zysx == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityDriverAbnormalBinding((LinearLayout) rootView, etRemark, hqwzan, llAddPic,
          llContainerPic, llJy, llUpdateAddress, location, pz, tvAddress, tvJwd, tvReason1,
          tvReason2, tvReason3, tvRemarkNum, tvSure, tvTime, tvUnFinishNum, zysx);
    }
    // Runs only after a break and resolves the stored int ID to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare no exception while still failing on the first missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
