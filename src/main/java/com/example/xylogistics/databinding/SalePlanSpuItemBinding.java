/*
 * Holds typed references to the views of the sale_plan_spu_item layout. inflate creates the view
 * tree and hands its root to bind, which casts the root to LinearLayout and then finds eight
 * required children by id, one after another. If any child is missing, the method throws and no
 * binding is created; a binding that is returned always has every field set.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class SalePlanSpuItemBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot; it is the same object as homeItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSpu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSpu;

  @NonNull
  public final TextView spuName;

  @NonNull
  public final TextView tvProductNum;

  /**
   * A plain View type, so any widget with the id view_last_line fits.
   */
  @NonNull
  public final View viewLastLine;

  /**
   * Only bind calls this, and only after all eight children were found.
   */
  private SalePlanSpuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSpu, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llSpu, @NonNull TextView spuName,
      @NonNull TextView tvProductNum, @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivSelect = ivSelect;
    this.ivSpu = ivSpu;
    this.llContent = llContent;
    this.llSelect = llSelect;
    this.llSpu = llSpu;
    this.spuName = spuName;
    this.tvProductNum = tvProductNum;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalePlanSpuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalePlanSpuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the view is added to parent only if attachToParent is set, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.sale_plan_spu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalePlanSpuItemBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException before any lookup.
    LinearLayout homeItem = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id first, so the first failure leaves id set to that view; if
    // ll_select is missing, iv_select, iv_spu and ll_content were found and id equals
    // R.id.ll_select.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_spu;
      ImageView ivSpu = ViewBindings.findChildViewById(rootView, id);
      if (ivSpu == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_spu;
      LinearLayout llSpu = ViewBindings.findChildViewById(rootView, id);
      if (llSpu == null) {
        break missingId;
      }

      id = R.id.spu_name;
      TextView spuName = ViewBindings.findChildViewById(rootView, id);
      if (spuName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.view_last_line;
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      return new SalePlanSpuItemBinding((LinearLayout) rootView, homeItem, ivSelect, ivSpu,
          llContent, llSelect, llSpu, spuName, tvProductNum, viewLastLine);
    }
    // Converts the id to a name such as "com.example.xylogistics:id/ll_select" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
