/*
 * Binds the views of the dialog_add_product_new_tip_message layout so calling code can use them
 * directly without id lookups. The inflate methods inflate that layout and pass its root to bind,
 * and bind can also be called on an already inflated tree. bind finds eleven required views by id
 * in a fixed order and throws a NullPointerException naming the first one missing. A returned
 * instance therefore always has every field filled, and getRoot gives back the LinearLayout they
 * sit under.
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

public final class DialogAddProductNewTipMessageBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llCl;

  @NonNull
  public final LinearLayout llDh;

  @NonNull
  public final LinearLayout llPs;

  @NonNull
  public final LinearLayout llZs;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCl;

  @NonNull
  public final TextView tvDh;

  @NonNull
  public final TextView tvPs;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvZs;

  /**
   * Private so instances come only from bind. The argument order in bind must match this parameter
   * list, since several parameters share the same type and a swap would compile unnoticed.
   */
  private DialogAddProductNewTipMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTip, @NonNull LinearLayout llCl, @NonNull LinearLayout llDh,
      @NonNull LinearLayout llPs, @NonNull LinearLayout llZs, @NonNull TextView tvBack,
      @NonNull TextView tvCl, @NonNull TextView tvDh, @NonNull TextView tvPs,
      @NonNull TextView tvSure, @NonNull TextView tvZs) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.llCl = llCl;
    this.llDh = llDh;
    this.llPs = llPs;
    this.llZs = llZs;
    this.tvBack = tvBack;
    this.tvCl = tvCl;
    this.tvDh = tvDh;
    this.tvPs = tvPs;
    this.tvSure = tvSure;
    this.tvZs = tvZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are ignored and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static DialogAddProductNewTipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only supplies layout params, then adds the root
   * manually when attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static DialogAddProductNewTipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_product_new_tip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up among rootView's descendants, so the root itself must be a LinearLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static DialogAddProductNewTipMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break out of the block, it names the view
      // that was not found.
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_cl;
      LinearLayout llCl = ViewBindings.findChildViewById(rootView, id);
      if (llCl == null) {
        break missingId;
      }

      id = R.id.ll_dh;
      LinearLayout llDh = ViewBindings.findChildViewById(rootView, id);
      if (llDh == null) {
        break missingId;
      }

      id = R.id.ll_ps;
      LinearLayout llPs = ViewBindings.findChildViewById(rootView, id);
      if (llPs == null) {
        break missingId;
      }

      id = R.id.ll_zs;
      LinearLayout llZs = ViewBindings.findChildViewById(rootView, id);
      if (llZs == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_cl;
      TextView tvCl = ViewBindings.findChildViewById(rootView, id);
      if (tvCl == null) {
        break missingId;
      }

      id = R.id.tv_dh;
      TextView tvDh = ViewBindings.findChildViewById(rootView, id);
      if (tvDh == null) {
        break missingId;
      }

      id = R.id.tv_ps;
      TextView tvPs = ViewBindings.findChildViewById(rootView, id);
      if (tvPs == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_zs;
      TextView tvZs = ViewBindings.findChildViewById(rootView, id);
      if (tvZs == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed.
      return new DialogAddProductNewTipMessageBinding((LinearLayout) rootView, ivTip, llCl, llDh,
          llPs, llZs, tvBack, tvCl, tvDh, tvPs, tvSure, tvZs);
    }
    // Only the first missing id is named, in getResourceName's package:type/entry form, and the
    // method throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
