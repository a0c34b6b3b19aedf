/*
 * Binds the twelve child views of the activity_new_create_back_order layout to typed fields under
 * a LinearLayout root. The inflate overloads produce the root view and delegate to bind. bind
 * resolves each ID in field order and returns a fully populated instance, or throws a
 * NullPointerException naming the first ID it did not find.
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

public final class ActivityNewCreateBackOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding. Like every other field, it is typed, so bind fails
   * with a ClassCastException if et_remark names a view that is not an EditText.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llSaleMan;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reachable only from bind, which passes views already checked to be non-null. The argument
   * order there must follow this parameter list.
   */
  private ActivityNewCreateBackOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull LinearLayout llClientInfo,
      @NonNull LinearLayout llSaleMan, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvClientName,
      @NonNull TextView tvProductNum, @NonNull TextView tvProductPrice,
      @NonNull TextView tvSaleName, @NonNull TextView tvScan, @NonNull TextView tvSelectProduct,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llClientInfo = llClientInfo;
    this.llSaleMan = llSaleMan;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvClientName = tvClientName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvSaleName = tvSaleName;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCreateBackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateBackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so that root is the layout's own top view rather than
    // parent. parent only informs the LayoutParams of the inflated view.
    View root = inflater.inflate(R.layout.activity_new_create_back_order, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCreateBackOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup jumps past the return at the end of this block to the exception code below
    // it. The id variable then holds the ID that was not found.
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

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActivityNewCreateBackOrderBinding((LinearLayout) rootView, etRemark, llClientInfo,
          llSaleMan, recycleView, scrollView, tvClientName, tvProductNum, tvProductPrice,
          tvSaleName, tvScan, tvSelectProduct, tvSubmit);
    }
    // Converts the failing numeric ID into its resource name. For example, if ll_sale_man is
    // missing, the exception text ends with the package followed by ":id/ll_sale_man". Later
    // lookups are never tried, so only that one name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
