/*
 * Binds the dialog_bottom_send_order_select_pay layout: its root LinearLayout plus fifteen
 * children, four ImageViews, three LinearLayouts and eight TextViews, each held in a public final
 * field. Both inflate overloads funnel into bind, which is also the entry point for a tree already
 * inflated elsewhere. bind looks the children up in a fixed order and constructs the binding only
 * when all fifteen are present, so a caller never sees a null field. Otherwise it throws, naming
 * the first absent id.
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

public final class DialogBottomSendOrderSelectPayBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind was given, not a child found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCredit;

  @NonNull
  public final ImageView ivImprest;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llImprest;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditMoney;

  @NonNull
  public final TextView tvImprest;

  @NonNull
  public final TextView tvImprestMoney;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Private so the only way to obtain an instance is through bind, after every lookup has returned
   * a view. Parameter order follows the lookup order in bind.
   */
  private DialogBottomSendOrderSelectPayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivCredit, @NonNull ImageView ivImprest,
      @NonNull ImageView ivOffline, @NonNull LinearLayout llCredit,
      @NonNull LinearLayout llImprest, @NonNull LinearLayout llOffline, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditMoney, @NonNull TextView tvImprest, @NonNull TextView tvImprestMoney,
      @NonNull TextView tvOffline, @NonNull TextView tvSure, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCredit = ivCredit;
    this.ivImprest = ivImprest;
    this.ivOffline = ivOffline;
    this.llCredit = llCredit;
    this.llImprest = llImprest;
    this.llOffline = llOffline;
    this.tvCredit = tvCredit;
    this.tvCreditMoney = tvCreditMoney;
    this.tvImprest = tvImprest;
    this.tvImprestMoney = tvImprestMoney;
    this.tvOffline = tvOffline;
    this.tvSure = tvSure;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSendOrderSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; adding it to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSendOrderSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root; attachment
    // happens below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bottom_send_order_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches beneath rootView and skips
   * rootView itself, so each id must belong to a descendant.
   */
  @NonNull
  public static DialogBottomSendOrderSelectPayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are searched in alphabetical order, images first, then the row containers, then the
      // texts. This order decides which id is reported when several are absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_credit;
      ImageView ivCredit = ViewBindings.findChildViewById(rootView, id);
      if (ivCredit == null) {
        break missingId;
      }

      id = R.id.iv_imprest;
      ImageView ivImprest = ViewBindings.findChildViewById(rootView, id);
      if (ivImprest == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_imprest;
      LinearLayout llImprest = ViewBindings.findChildViewById(rootView, id);
      if (llImprest == null) {
        break missingId;
      }

      id = R.id.ll_offline;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit_money;
      TextView tvCreditMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditMoney == null) {
        break missingId;
      }

      id = R.id.tv_imprest;
      TextView tvImprest = ViewBindings.findChildViewById(rootView, id);
      if (tvImprest == null) {
        break missingId;
      }

      id = R.id.tv_imprest_money;
      TextView tvImprestMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvImprestMoney == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new DialogBottomSendOrderSelectPayBinding((LinearLayout) rootView, ivClose, ivCredit,
          ivImprest, ivOffline, llCredit, llImprest, llOffline, tvCredit, tvCreditMoney, tvImprest,
          tvImprestMoney, tvOffline, tvSure, tvTip1, tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With ll_credit absent, the four ImageView lookups pass and the block is left with id equal
    // to R.id.ll_credit, so the message names that id. The lookups from ll_imprest through tv_tip2
    // never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
