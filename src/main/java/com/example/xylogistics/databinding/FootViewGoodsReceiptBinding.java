/*
 * Inflates foot_view_goods_receipt and binds seven views under its LinearLayout root: a remark
 * EditText, three LinearLayout containers, an ImageView and two TextViews. inflate builds the tree
 * and passes it to bind, which resolves ids in a fixed order and throws on the first one absent,
 * so a returned binding never carries a null field. The fields are final and set once in the
 * constructor, so a binding refers to the same views for its whole life.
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

public final class FootViewGoodsReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llContainerPic;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final ImageView pz;

  @NonNull
  public final TextView tvImageTip;

  @NonNull
  public final TextView tvRemarkNum;

  private FootViewGoodsReceiptBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull LinearLayout llAddPic, @NonNull LinearLayout llContainerPic,
      @NonNull LinearLayout llRemark, @NonNull ImageView pz, @NonNull TextView tvImageTip,
      @NonNull TextView tvRemarkNum) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llAddPic = llAddPic;
    this.llContainerPic = llContainerPic;
    this.llRemark = llRemark;
    this.pz = pz;
    this.tvImageTip = tvImageTip;
    this.tvRemarkNum = tvRemarkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootViewGoodsReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no layout parameters applied from the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootViewGoodsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent;
    // addView below attaches it only on request, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.foot_view_goods_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootViewGoodsReceiptBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.et_remark;
      // The generic lookup takes its type from the variable, so if the view with et_remark is not
      // an EditText, this assignment throws ClassCastException before the null check is reached.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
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

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // As in every step, id is set first, so a missing pz view leaves id equal to R.id.pz for the
      // message below.
      id = R.id.pz;
      ImageView pz = ViewBindings.findChildViewById(rootView, id);
      if (pz == null) {
        break missingId;
      }

      id = R.id.tv_image_tip;
      TextView tvImageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTip == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      // All seven lookups have succeeded by now; the root's type is still unchecked, and the cast
      // throws ClassCastException if it is not a LinearLayout.
      return new FootViewGoodsReceiptBinding((LinearLayout) rootView, etRemark, llAddPic,
          llContainerPic, llRemark, pz, tvImageTip, tvRemarkNum);
    }
    // Resolves the numeric id to its package:type/name form so the message shows the id as written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
