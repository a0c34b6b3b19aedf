/*
 * Turns the goods_item layout into typed references: the LinearLayout root plus seventeen child
 * views found by ID. Both inflate overloads build the view tree and end in bind, which checks the
 * children in a fixed order and throws for the first one that is absent. The root is also exposed
 * as homeItem, so a returned binding has every field set and two of them point at the same view.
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

public final class GoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gg;

  @NonNull
  public final TextView goodsName;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivSp;

  @NonNull
  public final ImageView jia;

  @NonNull
  public final ImageView jian;

  @NonNull
  public final TextView jiasl;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout th;

  @NonNull
  public final LinearLayout thgg;

  @NonNull
  public final LinearLayout thzsl;

  @NonNull
  public final TextView wsh;

  @NonNull
  public final TextView xgshsl;

  @NonNull
  public final LinearLayout xgsl;

  @NonNull
  public final TextView xh;

  @NonNull
  public final TextView ytsl;

  @NonNull
  public final TextView zsl;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private GoodsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gg,
      @NonNull TextView goodsName, @NonNull LinearLayout homeItem, @NonNull ImageView ivSp,
      @NonNull ImageView jia, @NonNull ImageView jian, @NonNull TextView jiasl,
      @NonNull TextView sl, @NonNull TextView textView, @NonNull LinearLayout th,
      @NonNull LinearLayout thgg, @NonNull LinearLayout thzsl, @NonNull TextView wsh,
      @NonNull TextView xgshsl, @NonNull LinearLayout xgsl, @NonNull TextView xh,
      @NonNull TextView ytsl, @NonNull TextView zsl) {
    this.rootView = rootView;
    this.gg = gg;
    this.goodsName = goodsName;
    this.homeItem = homeItem;
    this.ivSp = ivSp;
    this.jia = jia;
    this.jian = jian;
    this.jiasl = jiasl;
    this.sl = sl;
    this.textView = textView;
    this.th = th;
    this.thgg = thgg;
    this.thzsl = thzsl;
    this.wsh = wsh;
    this.xgshsl = xgshsl;
    this.xgsl = xgsl;
    this.xh = xh;
    this.ytsl = ytsl;
    this.zsl = zsl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its ID.
    int id;
    // A failed lookup breaks out with id holding the ID that failed, so the message names the
    // first missing view in this order; if jia and jian were both absent, only jia would be
    // reported.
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

      // A cast rather than a lookup, so it is never null-checked; a root of another type fails
      // here with ClassCastException.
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

      id = R.id.jian;
      ImageView jian = ViewBindings.findChildViewById(rootView, id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.jiasl;
      TextView jiasl = ViewBindings.findChildViewById(rootView, id);
      if (jiasl == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.th;
      LinearLayout th = ViewBindings.findChildViewById(rootView, id);
      if (th == null) {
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

      id = R.id.wsh;
      TextView wsh = ViewBindings.findChildViewById(rootView, id);
      if (wsh == null) {
        break missingId;
      }

      id = R.id.xgshsl;
      TextView xgshsl = ViewBindings.findChildViewById(rootView, id);
      if (xgshsl == null) {
        break missingId;
      }

      id = R.id.xgsl;
      LinearLayout xgsl = ViewBindings.findChildViewById(rootView, id);
      if (xgsl == null) {
        break missingId;
      }

      id = R.id.xh;
      TextView xh = ViewBindings.findChildViewById(rootView, id);
      if (xh == null) {
        break missingId;
      }

      id = R.id.ytsl;
      TextView ytsl = ViewBindings.findChildViewById(rootView, id);
      if (ytsl == null) {
        break missingId;
      }

      id = R.id.zsl;
      TextView zsl = ViewBindings.findChildViewById(rootView, id);
      if (zsl == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root goes in both as rootView and
      // as homeItem.
      return new GoodsItemBinding((LinearLayout) rootView, gg, goodsName, homeItem, ivSp, jia, jian,
          jiasl, sl, textView, th, thgg, thzsl, wsh, xgshsl, xgsl, xh, ytsl, zsl);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
