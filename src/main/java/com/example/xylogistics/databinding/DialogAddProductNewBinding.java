/*
 * Holds direct references to the views of the dialog_add_product_new layout, so calling code can
 * read and update them without repeated id lookups. A caller gets an instance from one of the
 * inflate methods, which inflate the layout and pass its root to bind, or calls bind on a view
 * tree it already has. bind looks up thirty-four required child views by id in a fixed order. If
 * any is absent it throws a NullPointerException naming the first missing id, so every instance it
 * returns has all fields set. The binding keeps no other state, and getRoot returns the
 * LinearLayout that all the fields hang from.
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

public final class DialogAddProductNewBinding implements ViewBinding {
  /**
   * Root of the layout, kept private so it is reached only through getRoot, the accessor the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llGifts;

  @NonNull
  public final LinearLayout llGive;

  @NonNull
  public final LinearLayout llMessageTip;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRmb;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Four RecyclerViews are bound in this class, but nothing here gives them an adapter or layout
   * manager. Calling code has to attach both before any rows appear.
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
   * Typed as LinearLayout whatever its name suggests. The rl_give_info view in the layout must be
   * a LinearLayout or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rlGiveInfo;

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
  public final TextView tvReadInfo;

  @NonNull
  public final TextView tvRecoverPrice;

  @NonNull
  public final TextView tvRemarkInfo;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvUnitsSum;

  /**
   * Private, so the only route to an instance is bind, which has already checked every view for
   * null. The parameter order must match the argument order in bind's return statement exactly.
   * Many parameters share a type, so swapping two of them would still compile and silently bind
   * the wrong views.
   */
  private DialogAddProductNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull EditText etRemark, @NonNull ImageView ivClose,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llGifts, @NonNull LinearLayout llGive,
      @NonNull LinearLayout llMessageTip, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llRmb, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recycleExchange, @NonNull RecyclerView recycleGifts,
      @NonNull RecyclerView recycleGive, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlClose, @NonNull LinearLayout rlGiveInfo,
      @NonNull RelativeLayout rlProductDetail, @NonNull TextView tvChenlie,
      @NonNull TextView tvExchange, @NonNull TextView tvGive, @NonNull TextView tvGiveInfo,
      @NonNull TextView tvProductBarcode, @NonNull TextView tvProductInfo,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSize, @NonNull TextView tvReadInfo,
      @NonNull TextView tvRecoverPrice, @NonNull TextView tvRemarkInfo, @NonNull TextView tvRmb,
      @NonNull TextView tvUnitsSum) {
    // Plain field copies only: no view is configured, shown or hidden here, so the views keep
    // whatever state the layout gave them.
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.llContainer = llContainer;
    this.llExchange = llExchange;
    this.llGifts = llGifts;
    this.llGive = llGive;
    this.llMessageTip = llMessageTip;
    this.llProduct = llProduct;
    this.llRmb = llRmb;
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
    this.tvReadInfo = tvReadInfo;
    this.tvRecoverPrice = tvRecoverPrice;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvRmb = tvRmb;
    this.tvUnitsSum = tvUnitsSum;
  }

  /**
   * Returns the same LinearLayout that bind received, which is what callers pass to a dialog or
   * container to display this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then ignores the root element's layout_ attributes,
   * and the caller must place the returned root view somewhere itself.
   */
  @NonNull
  public static DialogAddProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when asked, adds it to parent before binding, so the returned binding
   * refers to the views actually shown.
   */
  @NonNull
  public static DialogAddProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. parent still supplies the layout params,
    // and inflate then returns the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_add_product_new, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView means a missing id still throws here, although the view is by then
    // already in parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the ids below, so it also serves views inflated
   * elsewhere. The root itself must be a LinearLayout because of the cast at the end.
   */
  @NonNull
  public static DialogAddProductNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labeled block, and each failure exits it with break. Control
    // therefore reaches the throw below only when a view is missing, and reaches the return only
    // when all were found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. This is what lets the error message name the exact view.
      id = R.id.btn_reset;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no child matches. Its generic return type means a view of the wrong class fails
      // at this assignment with a ClassCastException, not with the null path.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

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

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_gifts;
      LinearLayout llGifts = ViewBindings.findChildViewById(rootView, id);
      if (llGifts == null) {
        break missingId;
      }

      id = R.id.ll_give;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      id = R.id.ll_message_tip;
      LinearLayout llMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (llMessageTip == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_rmb;
      LinearLayout llRmb = ViewBindings.findChildViewById(rootView, id);
      if (llRmb == null) {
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

      id = R.id.tv_read_info;
      TextView tvReadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReadInfo == null) {
        break missingId;
      }

      id = R.id.tv_recover_price;
      TextView tvRecoverPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverPrice == null) {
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

      // Reached only when all thirty-four lookups returned non-null. The cast throws a
      // ClassCastException if the root passed in is not a LinearLayout.
      return new DialogAddProductNewBinding((LinearLayout) rootView, btnReset, btnSure, etRemark,
          ivClose, ivProduct, llContainer, llExchange, llGifts, llGive, llMessageTip, llProduct,
          llRmb, nestedScrollView, recycleExchange, recycleGifts, recycleGive, recycleView,
          rlClose, rlGiveInfo, rlProductDetail, tvChenlie, tvExchange, tvGive, tvGiveInfo,
          tvProductBarcode, tvProductInfo, tvProductName, tvProductPrice, tvProductSize,
          tvReadInfo, tvRecoverPrice, tvRemarkInfo, tvRmb, tvUnitsSum);
    }
    // Only the first missing id is reported, because the block exits at the first null.
    // getResourceName gives the package:type/entry form, so a missing btn_sure yields a message
    // ending in ":id/btn_sure".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning null, so
    // callers never hold a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
