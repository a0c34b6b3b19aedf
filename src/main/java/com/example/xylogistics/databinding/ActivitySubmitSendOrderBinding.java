/*
 * Binds the activity_submit_send_order layout, whose LinearLayout root holds twenty-four required
 * children: an EditText, six LinearLayouts, two RecyclerViews, a NestedScrollView and fourteen
 * TextViews. inflate reads the layout and delegates to bind. bind looks up each child by id in a
 * fixed sequence inside one labeled block, and the first failed lookup breaks out to a single
 * throw. The constructor runs only when all twenty-four lookups succeed, and the resulting object
 * never changes, so views are found once and then reached through its fields.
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

public final class ActivitySubmitSendOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llGive;

  @NonNull
  public final LinearLayout llSaleMan;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llSendType;

  @NonNull
  public final LinearLayout llWarehouse;

  /**
   * This and recycleViewGive are two separate lists. Nothing in this class sets an adapter or
   * layout manager on either, so the caller must configure both.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewGive;

  /**
   * A NestedScrollView here, while the store-details layout uses a plain ScrollView under the same
   * scrollView id. The declared type follows this layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvEditPrice;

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
   * The parameters are positional, and the fourteen TextView ones in a row share a type.
   * Reordering arguments in bind would therefore compile while pointing fields such as tvSubmit
   * and tvSend at each other's views.
   */
  private ActivitySubmitSendOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull LinearLayout llClientInfo,
      @NonNull LinearLayout llGive, @NonNull LinearLayout llSaleMan, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llSendType, @NonNull LinearLayout llWarehouse,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewGive,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAdd, @NonNull TextView tvClientName,
      @NonNull TextView tvEditPrice, @NonNull TextView tvGive, @NonNull TextView tvGiveInfoTip,
      @NonNull TextView tvGiveProductKind, @NonNull TextView tvProductKind,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceEdit,
      @NonNull TextView tvSaleName, @NonNull TextView tvSend, @NonNull TextView tvSendType,
      @NonNull TextView tvSubmit, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llClientInfo = llClientInfo;
    this.llGive = llGive;
    this.llSaleMan = llSaleMan;
    this.llSend = llSend;
    this.llSendType = llSendType;
    this.llWarehouse = llWarehouse;
    this.recycleView = recycleView;
    this.recycleViewGive = recycleViewGive;
    this.scrollView = scrollView;
    this.tvAdd = tvAdd;
    this.tvClientName = tvClientName;
    this.tvEditPrice = tvEditPrice;
    this.tvGive = tvGive;
    this.tvGiveInfoTip = tvGiveInfoTip;
    this.tvGiveProductKind = tvGiveProductKind;
    this.tvProductKind = tvProductKind;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceEdit = tvProductPriceEdit;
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
  public static ActivitySubmitSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // afterwards through addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_submit_send_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitSendOrderBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the throw. id keeps the last
    // id tried. For example, if the first twenty ids up to tv_sale_name resolve and tv_send does
    // not, the twenty-first lookup breaks with id = R.id.tv_send. The message then names tv_send,
    // and tv_send_type, tv_submit and tv_warehouse are never checked.
    missingId: {
      id = R.id.et_remark;
      // et_remark is looked up first, so a root with none of these children reports et_remark
      // regardless of what else is absent.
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
      // The implicit cast comes from the assignment type. A view with this id of another class
      // fails with a ClassCastException, not with the missing-id message.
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

      id = R.id.tv_edit_price;
      TextView tvEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPrice == null) {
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

      // Reached only after all twenty-four lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivitySubmitSendOrderBinding((LinearLayout) rootView, etRemark, llClientInfo,
          llGive, llSaleMan, llSend, llSendType, llWarehouse, recycleView, recycleViewGive,
          scrollView, tvAdd, tvClientName, tvEditPrice, tvGive, tvGiveInfoTip, tvGiveProductKind,
          tvProductKind, tvProductPrice, tvProductPriceEdit, tvSaleName, tvSend, tvSendType,
          tvSubmit, tvWarehouse);
    }
    // getResourceName gives the "package:id/name" form, for example "<package>:id/tv_send" for the
    // case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
