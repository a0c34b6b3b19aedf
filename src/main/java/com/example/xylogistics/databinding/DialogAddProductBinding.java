/*
 * Binds the twenty-six views of the dialog_add_product layout to typed final fields. These include
 * an editable remark, four RecyclerViews and several product and gift text views. The inflate
 * overloads create the layout and pass its root to bind, which a caller may also invoke on a tree
 * it inflated itself. bind checks each id in turn and throws on the first one it cannot find, so
 * an instance exists only with every field set. The root must be a LinearLayout, and fields are
 * final, so a binding never switches to different views.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogAddProductBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the incoming root view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  /**
   * Plain EditText; it is bound here but not read or changed by this class.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Four separate RecyclerViews are bound (recycle_exchange, recycle_gifts, recycle_give and
   * recycleView). Each is a distinct id lookup and each must be present in the layout.
   */
  @NonNull
  public final RecyclerView recycleExchange;

  @NonNull
  public final RecyclerView recycleGifts;

  @NonNull
  public final RecyclerView recycleGive;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Typed LinearLayout despite its prefix. The view with id rl_give_info must be a LinearLayout or
   * a subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout rlGiveInfo;

  /**
   * Unlike rlGiveInfo, this one is a RelativeLayout, and the view at rl_product_detail must match
   * that type.
   */
  @NonNull
  public final RelativeLayout rlProductDetail;

  @NonNull
  public final TextView tvChenlie;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvGiveInfo;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvRemarkInfo;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvUnitsSum;

  /**
   * Private, taking all twenty-six views in the same order bind finds them. Only bind calls it,
   * after confirming each argument is non-null.
   */
  private DialogAddProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText etRemark, @NonNull ImageView ivClose, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llProduct,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recycleExchange,
      @NonNull RecyclerView recycleGifts, @NonNull RecyclerView recycleGive,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlClose,
      @NonNull LinearLayout rlGiveInfo, @NonNull RelativeLayout rlProductDetail,
      @NonNull TextView tvChenlie, @NonNull TextView tvExchange, @NonNull TextView tvGive,
      @NonNull TextView tvGiveInfo, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductInfo, @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductSize,
      @NonNull TextView tvRemarkInfo, @NonNull TextView tvRmb, @NonNull TextView tvUnitsSum) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.llContainer = llContainer;
    this.llProduct = llProduct;
    this.nestedScrollView = nestedScrollView;
    this.recycleExchange = recycleExchange;
    this.recycleGifts = recycleGifts;
    this.recycleGive = recycleGive;
    this.recycleView = recycleView;
    this.rlClose = rlClose;
    this.rlGiveInfo = rlGiveInfo;
    this.rlProductDetail = rlProductDetail;
    this.tvChenlie = tvChenlie;
    this.tvExchange = tvExchange;
    this.tvGive = tvGive;
    this.tvGiveInfo = tvGiveInfo;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSize = tvProductSize;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvRmb = tvRmb;
    this.tvUnitsSum = tvUnitsSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so root layout_ attributes are dropped and the
   * caller must add the view to a container itself.
   */
  @NonNull
  public static DialogAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView dereferences
   * it.
   */
  @NonNull
  public static DialogAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root instead of the parent, which is
    // the view bind must cast to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_add_product, parent, false);
    if (attachToParent) {
      // Attachment happens before binding, so a missing id still throws after the root has been
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddProductBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; it is the only state carried from the labeled block to
    // the error path.
    int id;
    // Every null check breaks out of this labeled block, so control reaches the code after it only
    // when some view is missing.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycle_exchange;
      RecyclerView recycleExchange = ViewBindings.findChildViewById(rootView, id);
      if (recycleExchange == null) {
        break missingId;
      }

      id = R.id.recycle_gifts;
      RecyclerView recycleGifts = ViewBindings.findChildViewById(rootView, id);
      if (recycleGifts == null) {
        break missingId;
      }

      id = R.id.recycle_give;
      RecyclerView recycleGive = ViewBindings.findChildViewById(rootView, id);
      if (recycleGive == null) {
        break missingId;
      }

      // This id is recycleView in camel case, while the other three list ids use underscores;
      // renaming either side breaks this lookup.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      // The id uses the rl_ prefix but the result is assigned to a LinearLayout, so the layout
      // must declare a LinearLayout at this id.
      id = R.id.rl_give_info;
      LinearLayout rlGiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlGiveInfo == null) {
        break missingId;
      }

      id = R.id.rl_product_detail;
      RelativeLayout rlProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlProductDetail == null) {
        break missingId;
      }

      id = R.id.tv_chenlie;
      TextView tvChenlie = ViewBindings.findChildViewById(rootView, id);
      if (tvChenlie == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_give_info;
      TextView tvGiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_remark_info;
      TextView tvRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkInfo == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_units_sum;
      TextView tvUnitsSum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsSum == null) {
        break missingId;
      }

      // Runs only once all twenty-six lookups returned views. The cast of rootView is the last
      // check and fails if the layout's root element is not a LinearLayout.
      return new DialogAddProductBinding((LinearLayout) rootView, btnSure, etRemark, ivClose,
          ivProduct, llContainer, llProduct, nestedScrollView, recycleExchange, recycleGifts,
          recycleGive, recycleView, rlClose, rlGiveInfo, rlProductDetail, tvChenlie, tvExchange,
          tvGive, tvGiveInfo, tvProductBarcode, tvProductInfo, tvProductName, tvProductPrice,
          tvProductSize, tvRemarkInfo, tvRmb, tvUnitsSum);
    }
    // Example: if only tv_rmb is missing, the first twenty-four lookups succeed and the
    // twenty-fifth breaks with id set to R.id.tv_rmb. The exception message then carries the full
    // resource name for tv_rmb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
