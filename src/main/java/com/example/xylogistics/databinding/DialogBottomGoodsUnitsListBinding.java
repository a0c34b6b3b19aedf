/*
 * Wraps the inflated dialog_bottom_goods_units_list layout in an object whose final fields hold
 * its four LinearLayout rows, four RecyclerViews and seven TextViews, so callers reach them
 * without repeated lookups. Control runs from either inflate overload into bind, which looks up
 * every child by ID and calls the private constructor only after all of them are found. An
 * instance therefore exists only when the whole tree is complete. getRoot hands back the outer
 * LinearLayout, and each call to inflate or bind yields a fresh object over its own view tree,
 * with nothing shared between instances.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogBottomGoodsUnitsListBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the incoming view to LinearLayout only after all child
   * lookups succeed, so a layout whose top element is another type fails at that cast with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are set once by the constructor and never reassigned, and bind has already
   * checked each of them for null.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDisplay;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llGive;

  @NonNull
  public final RecyclerView recycleDisplay;

  @NonNull
  public final RecyclerView recycleExchange;

  @NonNull
  public final RecyclerView recycleGive;

  @NonNull
  public final RecyclerView recycleSend;

  @NonNull
  public final TextView tvAllReturn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor is private, so bind is the only path to an instance, and every argument
   * reaching it has passed bind's null checks.
   */
  private DialogBottomGoodsUnitsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llDisplay,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llGive,
      @NonNull RecyclerView recycleDisplay, @NonNull RecyclerView recycleExchange,
      @NonNull RecyclerView recycleGive, @NonNull RecyclerView recycleSend,
      @NonNull TextView tvAllReturn, @NonNull TextView tvCancel, @NonNull TextView tvDisplay,
      @NonNull TextView tvExchange, @NonNull TextView tvGive, @NonNull TextView tvSend,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llDisplay = llDisplay;
    this.llExchange = llExchange;
    this.llGive = llGive;
    this.recycleDisplay = recycleDisplay;
    this.recycleExchange = recycleExchange;
    this.recycleGive = recycleGive;
    this.recycleSend = recycleSend;
    this.tvAllReturn = tvAllReturn;
    this.tvCancel = tvCancel;
    this.tvDisplay = tvDisplay;
    this.tvExchange = tvExchange;
    this.tvGive = tvGive;
    this.tvSend = tvSend;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes are not resolved against any
   * container and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogBottomGoodsUnitsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGoodsUnitsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be resolved against it, but the attach
    // flag stays false. With true, inflate would return the parent instead of the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_bottom_goods_units_list, parent, false);
    // Asking to attach with a null parent ends in a NullPointerException from addView, so
    // attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these IDs, including one inflated elsewhere. The
   * lookups search below rootView, so the root itself is never matched as a child.
   */
  @NonNull
  public static DialogBottomGoodsUnitsListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // id is assigned before each lookup and left untouched by break, so after the block it still
    // holds the ID of the child that was not found.
    missingId: {
      // The checks run in a fixed order. If both ll_display and tv_sure are absent, the break
      // happens at ll_display and only that name is reported.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_display;
      LinearLayout llDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llDisplay == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_give;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      id = R.id.recycle_display;
      RecyclerView recycleDisplay = ViewBindings.findChildViewById(rootView, id);
      if (recycleDisplay == null) {
        break missingId;
      }

      id = R.id.recycle_exchange;
      RecyclerView recycleExchange = ViewBindings.findChildViewById(rootView, id);
      if (recycleExchange == null) {
        break missingId;
      }

      id = R.id.recycle_give;
      RecyclerView recycleGive = ViewBindings.findChildViewById(rootView, id);
      if (recycleGive == null) {
        break missingId;
      }

      id = R.id.recycle_send;
      RecyclerView recycleSend = ViewBindings.findChildViewById(rootView, id);
      if (recycleSend == null) {
        break missingId;
      }

      id = R.id.tv_all_return;
      TextView tvAllReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReturn == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all fifteen children were found.
      return new DialogBottomGoodsUnitsListBinding((LinearLayout) rootView, llContainer, llDisplay,
          llExchange, llGive, recycleDisplay, recycleExchange, recycleGive, recycleSend,
          tvAllReturn, tvCancel, tvDisplay, tvExchange, tvGive, tvSend, tvSure);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // with the id/ll_display entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
