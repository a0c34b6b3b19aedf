/*
 * Binds the activity_check_sale_order layout to twenty typed, non-null fields: an EditText, three
 * LinearLayouts, a RadioGroup with two RadioButtons, a RecyclerView, a NestedScrollView and eleven
 * TextViews. Both inflate overloads create the root from the layout resource and delegate to bind.
 * bind resolves each id in turn under that root and constructs the binding only after all twenty
 * are found. The first missing id aborts with a NullPointerException naming it, so any instance
 * that exists has every field set.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Created only through bind; the fields are final, so one instance always refers to the same view
 * objects.
 */
public final class ActivityCheckSaleOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText found under R.id.et_remark; because it is typed as EditText, its text can be read
   * without a cast.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llSaleMan;

  @NonNull
  public final LinearLayout llSendType;

  /**
   * radioGroup, rbNo and rbYes are bound as three separate fields by id; bind checks only that
   * each id exists, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvEditPrice;

  @NonNull
  public final TextView tvProductKind;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceEdit;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Assigns references only; bind performs every lookup and null check before calling this.
   */
  private ActivityCheckSaleOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull LinearLayout llClientInfo, @NonNull LinearLayout llSaleMan,
      @NonNull LinearLayout llSendType, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCancel,
      @NonNull TextView tvClientName, @NonNull TextView tvEditPrice, @NonNull TextView tvProductKind,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceEdit,
      @NonNull TextView tvSaleName, @NonNull TextView tvScan, @NonNull TextView tvSelectProduct,
      @NonNull TextView tvSendType, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llClientInfo = llClientInfo;
    this.llSaleMan = llSaleMan;
    this.llSendType = llSendType;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvClientName = tvClientName;
    this.tvEditPrice = tvEditPrice;
    this.tvProductKind = tvProductKind;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceEdit = tvProductPriceEdit;
    this.tvSaleName = tvSaleName;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSendType = tvSendType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_check_sale_order, parent, false);
    // parent must be non-null on this branch, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and which contains all twenty ids; other
   * views in the tree are ignored.
   */
  @NonNull
  public static ActivityCheckSaleOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so on a break id names exactly the view that
    // was absent. For example, with et_remark present but ll_client_info missing, the block exits
    // at the second check and the message names ll_client_info.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_client_info;
      LinearLayout llClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClientInfo == null) {
        break missingId;
      }

      id = R.id.ll_sale_man;
      LinearLayout llSaleMan = ViewBindings.findChildViewById(rootView, id);
      if (llSaleMan == null) {
        break missingId;
      }

      id = R.id.ll_send_type;
      LinearLayout llSendType = ViewBindings.findChildViewById(rootView, id);
      if (llSendType == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      // The search covers only views under this rootView, so a view with the same id in another
      // layout does not satisfy this check.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_edit_price;
      TextView tvEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_kind;
      TextView tvProductKind = ViewBindings.findChildViewById(rootView, id);
      if (tvProductKind == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_edit;
      TextView tvProductPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceEdit == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_select_product;
      TextView tvSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_send_type;
      TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with ClassCastException
      // after all lookups have succeeded.
      return new ActivityCheckSaleOrderBinding((LinearLayout) rootView, etRemark, llClientInfo,
          llSaleMan, llSendType, radioGroup, rbNo, rbYes, recycleView, scrollView, tvCancel,
          tvClientName, tvEditPrice, tvProductKind, tvProductPrice, tvProductPriceEdit, tvSaleName,
          tvScan, tvSelectProduct, tvSendType, tvSubmit);
    }
    // getResourceName gives the full package:type/entry form of the failed id, which is appended
    // to a fixed prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
