/*
 * Inflates foot_view_goods_receipt_finish_detail and binds two LinearLayout containers and four
 * TextViews under its LinearLayout root. Either inflate overload ends in bind, which checks the
 * six ids in order and throws NullPointerException naming the first absent one, so a returned
 * binding has all six children set. Compared with the goods receipt footer binding, it has no
 * EditText, ImageView or add-picture container.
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

public final class FootViewGoodsReceiptFinishDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainerPic;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvImageTip;

  @NonNull
  public final TextView tvLoadTip;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemark;

  private FootViewGoodsReceiptFinishDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerPic, @NonNull LinearLayout llRemark,
      @NonNull TextView tvImageTip, @NonNull TextView tvLoadTip, @NonNull TextView tvReason,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.llContainerPic = llContainerPic;
    this.llRemark = llRemark;
    this.tvImageTip = tvImageTip;
    this.tvLoadTip = tvLoadTip;
    this.tvReason = tvReason;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootViewGoodsReceiptFinishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the layout parameters on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootViewGoodsReceiptFinishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value as the layout's own root, which bind expects;
    // attaching, when asked for, happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.foot_view_goods_receipt_finish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootViewGoodsReceiptFinishDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required child view is missing.
    int id;
    missingId: {
      // Order matters only for reporting: if ll_container_pic and tv_reason are both absent, the
      // exception names ll_container_pic, the first one checked.
      id = R.id.ll_container_pic;
      LinearLayout llContainerPic = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPic == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_image_tip;
      TextView tvImageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTip == null) {
        break missingId;
      }

      id = R.id.tv_load_tip;
      TextView tvLoadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTip == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required child has been found.
      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root element is not a LinearLayout.
      return new FootViewGoodsReceiptFinishDetailBinding((LinearLayout) rootView, llContainerPic,
          llRemark, tvImageTip, tvLoadTip, tvReason, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix followed by the
    // package:type/name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
