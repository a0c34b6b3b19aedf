/*
 * Binds the activity_pink_up_goods layout: it finds twenty-five child views under a LinearLayout
 * root and exposes them as final public fields. The view types include an EditText, two
 * RecyclerViews, a NestedScrollView, several LinearLayout rows and many TextViews. Both inflate
 * overloads funnel into bind, which checks every id in a fixed order. bind either returns a
 * complete binding or throws naming the first missing view, so holders never see a partly filled
 * object. The class only locates views; filling text, attaching adapters or wiring clicks is left
 * to whoever holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityPinkUpGoodsBinding implements ViewBinding {
  /**
   * getRoot returns this view, so callers pass it to setContentView or add it to a container.
   * bind's cast requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable field here; every other text field is typed TextView.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llGive;

  @NonNull
  public final LinearLayout llRemainTotal;

  @NonNull
  public final LinearLayout llSaleMan;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llSendType;

  @NonNull
  public final LinearLayout llWarehouse;

  /**
   * bind only finds this list and recycleViewGive; no adapter or layout manager is attached here,
   * so the holder must set both before items appear.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewGive;

  /**
   * Typed as NestedScrollView, so the layout's scrollView element must be that class or a subclass
   * for the lookup to succeed.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGiveInfoTip;

  @NonNull
  public final TextView tvGiveProductKind;

  @NonNull
  public final TextView tvProductKind;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceEdit;

  @NonNull
  public final TextView tvRemainTotal;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private: the only caller is bind, which has already checked all twenty-five references for
   * null.
   */
  private ActivityPinkUpGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull LinearLayout llClientInfo, @NonNull LinearLayout llGive,
      @NonNull LinearLayout llRemainTotal, @NonNull LinearLayout llSaleMan,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llSendType,
      @NonNull LinearLayout llWarehouse, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewGive, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAdd, @NonNull TextView tvClientName, @NonNull TextView tvGive,
      @NonNull TextView tvGiveInfoTip, @NonNull TextView tvGiveProductKind,
      @NonNull TextView tvProductKind, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPriceEdit, @NonNull TextView tvRemainTotal,
      @NonNull TextView tvSaleName, @NonNull TextView tvSend, @NonNull TextView tvSendType,
      @NonNull TextView tvSubmit, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llClientInfo = llClientInfo;
    this.llGive = llGive;
    this.llRemainTotal = llRemainTotal;
    this.llSaleMan = llSaleMan;
    this.llSend = llSend;
    this.llSendType = llSendType;
    this.llWarehouse = llWarehouse;
    this.recycleView = recycleView;
    this.recycleViewGive = recycleViewGive;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvClientName = tvClientName;
    this.tvGive = tvGive;
    this.tvGiveInfoTip = tvGiveInfoTip;
    this.tvGiveProductKind = tvGiveProductKind;
    this.tvProductKind = tvProductKind;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceEdit = tvProductPriceEdit;
    this.tvRemainTotal = tvRemainTotal;
    this.tvSaleName = tvSaleName;
    this.tvSend = tvSend;
    this.tvSendType = tvSendType;
    this.tvSubmit = tvSubmit;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinkUpGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root carries no container
    // layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinkUpGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout rather than the parent;
    // attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_pink_up_goods, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true ends in NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinkUpGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, writing id before each search. The first null breaks out with
    // that id set. If et_remark through ll_send_type are present but ll_warehouse is absent, the
    // exception names ll_warehouse and none of the later ids are tried.
    missingId: {
      id = R.id.et_remark;
      // findChildViewById is generic, so the assignment inserts a cast. If the view with this id
      // is not an EditText, the call fails with ClassCastException rather than the missing-view
      // message.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_client_info;
      LinearLayout llClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClientInfo == null) {
        break missingId;
      }

      id = R.id.ll_give;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      // The resource names ll_remainTotal and tv_remainTotal keep a capital T. Renaming either id
      // in the layout means changing its lookup here to match.
      id = R.id.ll_remainTotal;
      LinearLayout llRemainTotal = ViewBindings.findChildViewById(rootView, id);
      if (llRemainTotal == null) {
        break missingId;
      }

      id = R.id.ll_sale_man;
      LinearLayout llSaleMan = ViewBindings.findChildViewById(rootView, id);
      if (llSaleMan == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_send_type;
      LinearLayout llSendType = ViewBindings.findChildViewById(rootView, id);
      if (llSendType == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleView_give;
      RecyclerView recycleViewGive = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGive == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_give_info_tip;
      TextView tvGiveInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveInfoTip == null) {
        break missingId;
      }

      id = R.id.tv_give_product_kind;
      TextView tvGiveProductKind = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveProductKind == null) {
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

      id = R.id.tv_remainTotal;
      TextView tvRemainTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTotal == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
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

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Many arguments share the type TextView, so swapping two of them still compiles but stores
      // views in the wrong fields. The order must match the constructor's parameter list exactly.
      return new ActivityPinkUpGoodsBinding((LinearLayout) rootView, etRemark, llClientInfo, llGive,
          llRemainTotal, llSaleMan, llSend, llSendType, llWarehouse, recycleView, recycleViewGive,
          scrollView, tvAdd, tvClientName, tvGive, tvGiveInfoTip, tvGiveProductKind, tvProductKind,
          tvProductPrice, tvProductPriceEdit, tvRemainTotal, tvSaleName, tvSend, tvSendType,
          tvSubmit, tvWarehouse);
    }
    // Runs only after a break; the resource name of the id that failed goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
