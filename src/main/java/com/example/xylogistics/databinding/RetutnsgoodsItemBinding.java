/*
 * Binds the retutnsgoods_item layout to typed fields for its twelve required child views plus the
 * root. Both inflate overloads end in bind, which searches for each child by id in declaration
 * order. It stops at the first one that is absent and throws with that id's resource name, so a
 * binding exists only when every view was found. Fields are final and assigned once in the private
 * constructor.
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

public final class RetutnsgoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivSp;

  @NonNull
  public final ImageView jia;

  @NonNull
  public final TextView kc;

  @NonNull
  public final LinearLayout kcsl;

  @NonNull
  public final TextView spsl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout thgg;

  @NonNull
  public final LinearLayout thzsl;

  @NonNull
  public final LinearLayout xgsl;

  @NonNull
  public final TextView xsjg;

  /**
   * Reached only from bind after every lookup returned non-null, so no field of a built instance
   * is null.
   */
  private RetutnsgoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gg,
      @NonNull TextView goodsName, @NonNull LinearLayout homeItem, @NonNull ImageView ivSp,
      @NonNull ImageView jia, @NonNull TextView kc, @NonNull LinearLayout kcsl,
      @NonNull TextView spsl, @NonNull TextView textView, @NonNull LinearLayout thgg,
      @NonNull LinearLayout thzsl, @NonNull LinearLayout xgsl, @NonNull TextView xsjg) {
    this.rootView = rootView;
    this.gg = gg;
    this.goodsName = goodsName;
    this.homeItem = homeItem;
    this.ivSp = ivSp;
    this.jia = jia;
    this.kc = kc;
    this.kcsl = kcsl;
    this.spsl = spsl;
    this.textView = textView;
    this.thgg = thgg;
    this.thzsl = thzsl;
    this.xgsl = xgsl;
    this.xsjg = xsjg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetutnsgoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetutnsgoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment and adds the view afterwards only on request. Setting
    // attachToParent to true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.retutnsgoods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetutnsgoodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned just before each lookup, breaking out leaves it on the failed view.
    // For example, if gg, goods_name, iv_sp and jia are found but kc is not, id holds R.id.kc when
    // control reaches the throw.
    missingId: {
      id = R.id.gg;
      TextView gg = ViewBindings.findChildViewById(rootView, id);
      if (gg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      // The root is cast only after gg and goods_name are found. A root that is not a LinearLayout
      // therefore gets through those two lookups first.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_sp;
      ImageView ivSp = ViewBindings.findChildViewById(rootView, id);
      if (ivSp == null) {
        break missingId;
      }

      id = R.id.jia;
      ImageView jia = ViewBindings.findChildViewById(rootView, id);
      if (jia == null) {
        break missingId;
      }

      id = R.id.kc;
      TextView kc = ViewBindings.findChildViewById(rootView, id);
      if (kc == null) {
        break missingId;
      }

      id = R.id.kcsl;
      LinearLayout kcsl = ViewBindings.findChildViewById(rootView, id);
      if (kcsl == null) {
        break missingId;
      }

      id = R.id.spsl;
      TextView spsl = ViewBindings.findChildViewById(rootView, id);
      if (spsl == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.thgg;
      LinearLayout thgg = ViewBindings.findChildViewById(rootView, id);
      if (thgg == null) {
        break missingId;
      }

      id = R.id.thzsl;
      LinearLayout thzsl = ViewBindings.findChildViewById(rootView, id);
      if (thzsl == null) {
        break missingId;
      }

      id = R.id.xgsl;
      LinearLayout xgsl = ViewBindings.findChildViewById(rootView, id);
      if (xgsl == null) {
        break missingId;
      }

      id = R.id.xsjg;
      TextView xsjg = ViewBindings.findChildViewById(rootView, id);
      if (xsjg == null) {
        break missingId;
      }

      return new RetutnsgoodsItemBinding((LinearLayout) rootView, gg, goodsName, homeItem, ivSp,
          jia, kc, kcsl, spsl, textView, thgg, thzsl, xgsl, xsjg);
    }
    // getResourceName yields the full name, e.g. "com.example.xylogistics:id/kc", and this is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
