/*
 * Binds the views of the dialog_driver_receiving_put_confirm layout to typed fields so callers
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which checks every required child and only then calls the private constructor. A
 * layout missing any of the eight children makes bind throw rather than return a partly filled
 * binding.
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

public final class DialogDriverReceivingPutConfirmBinding implements ViewBinding {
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
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only path to an instance, and every argument reaching it has already
   * passed a null check.
   */
  private DialogDriverReceivingPutConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull LinearLayout llAddPic,
      @NonNull LinearLayout llContainerPic, @NonNull LinearLayout llRemark, @NonNull ImageView pz,
      @NonNull TextView tvCancel, @NonNull TextView tvRemarkNum, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llAddPic = llAddPic;
    this.llContainerPic = llContainerPic;
    this.llRemark = llRemark;
    this.pz = pz;
    this.tvCancel = tvCancel;
    this.tvRemarkNum = tvRemarkNum;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogDriverReceivingPutConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the parent only supplies layout params, then adds the root by
   * hand when attachToParent is set; that case needs a non-null parent because addView is called
   * on it.
   */
  @NonNull
  public static DialogDriverReceivingPutConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_driver_receiving_put_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDriverReceivingPutConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and the first null one breaks out with id still naming it, so
    // if et_remark and tv_sure were both absent, the error would name et_remark.
    missingId: {
      id = R.id.et_remark;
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

      id = R.id.pz;
      ImageView pz = ViewBindings.findChildViewById(rootView, id);
      if (pz == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // Reached only when all eight lookups succeeded; the cast needs the layout's root element to
      // be a LinearLayout, or a ClassCastException is thrown here.
      return new DialogDriverReceivingPutConfirmBinding((LinearLayout) rootView, etRemark,
          llAddPic, llContainerPic, llRemark, pz, tvCancel, tvRemarkNum, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
