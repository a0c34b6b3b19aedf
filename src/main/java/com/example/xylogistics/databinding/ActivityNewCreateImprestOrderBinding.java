/*
 * Gives typed access to the activity_new_create_imprest_order layout: a final reference to its
 * root LinearLayout and to each of 14 required child views. Either inflate overload inflates the
 * layout and then calls bind, which resolves the IDs in a fixed order. bind returns a holder only
 * when every ID is found; otherwise it throws, naming the first ID missing in that order.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityNewCreateImprestOrderBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to LinearLayout, so the layout's root element has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGift;

  @NonNull
  public final EditText etPayMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llContainerPic;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after confirming every view is present, so all fields are non-null from
   * construction on.
   */
  private ActivityNewCreateImprestOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGift, @NonNull EditText etPayMoney, @NonNull EditText etRemark,
      @NonNull LinearLayout llAddPic, @NonNull LinearLayout llClientInfo,
      @NonNull LinearLayout llContainerPic, @NonNull LinearLayout llPayType,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvClientName,
      @NonNull TextView tvPayType, @NonNull TextView tvRemarkTip, @NonNull TextView tvSave,
      @NonNull TextView tvSaveTime, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etGift = etGift;
    this.etPayMoney = etPayMoney;
    this.etRemark = etRemark;
    this.llAddPic = llAddPic;
    this.llClientInfo = llClientInfo;
    this.llContainerPic = llContainerPic;
    this.llPayType = llPayType;
    this.scrollView = scrollView;
    this.tvClientName = tvClientName;
    this.tvPayType = tvPayType;
    this.tvRemarkTip = tvRemarkTip;
    this.tvSave = tvSave;
    this.tvSaveTime = tvSaveTime;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCreateImprestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the returned root has no container
    // LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateImprestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies LayoutParams for the
    // root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_new_create_imprest_order, parent, false);
    // With attachToParent true, parent must not be null, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 14 required views one by one against rootView and stops at the first lookup that
   * returns null.
   */
  @NonNull
  public static ActivityNewCreateImprestOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from anywhere in this labeled block skips the return and falls through to the error
    // code after it.
    missingId: {
      id = R.id.et_gift;
      // Returns null, rather than throwing, when no view below rootView carries this ID; that null
      // is what triggers the break.
      EditText etGift = ViewBindings.findChildViewById(rootView, id);
      if (etGift == null) {
        break missingId;
      }

      id = R.id.et_payMoney;
      EditText etPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (etPayMoney == null) {
        break missingId;
      }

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

      id = R.id.ll_client_info;
      LinearLayout llClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClientInfo == null) {
        break missingId;
      }

      id = R.id.ll_container_pic;
      LinearLayout llContainerPic = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPic == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip;
      TextView tvRemarkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_time;
      TextView tvSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the LinearLayout cast throws
      // ClassCastException if the root is some other view type.
      return new ActivityNewCreateImprestOrderBinding((LinearLayout) rootView, etGift, etPayMoney,
          etRemark, llAddPic, llClientInfo, llContainerPic, llPayType, scrollView, tvClientName,
          tvPayType, tvRemarkTip, tvSave, tvSaveTime, tvSubmit);
    }
    // id was last set to the ID that failed. For example, if et_gift is found but et_payMoney is
    // not, id is R.id.et_payMoney, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind ends here on failure, so no holder exists unless all 14 views were resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
