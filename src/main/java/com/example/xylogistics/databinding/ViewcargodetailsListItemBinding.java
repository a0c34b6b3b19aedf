/*
 * Binds a cargo-details list item, R.layout.viewcargodetails_list_item. inflate builds the item
 * and passes it to bind, which resolves seven child views by id: gg, goods_name, iv_sp, sl, xj, yh
 * and zp. The root LinearLayout itself becomes homeItem without any lookup. All eight views plus
 * the root are handed to the private constructor. The first missing child ends binding with a
 * NullPointerException naming that id.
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

public final class ViewcargodetailsListItemBinding implements ViewBinding {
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
  public final TextView sl;

  @NonNull
  public final TextView xj;

  @NonNull
  public final ImageView yh;

  @NonNull
  public final ImageView zp;

  /**
   * homeItem and rootView receive the same object from bind.
   */
  private ViewcargodetailsListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gg,
      @NonNull TextView goodsName, @NonNull LinearLayout homeItem, @NonNull ImageView ivSp,
      @NonNull TextView sl, @NonNull TextView xj, @NonNull ImageView yh, @NonNull ImageView zp) {
    this.rootView = rootView;
    this.gg = gg;
    this.goodsName = goodsName;
    this.homeItem = homeItem;
    this.ivSp = ivSp;
    this.sl = sl;
    this.xj = xj;
    this.yh = yh;
    this.zp = zp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewcargodetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewcargodetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the single attach point is addView below. attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.viewcargodetails_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewcargodetailsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails breaks to the throw after this block, with id still set to the view
    // being sought. Order is gg, goods_name, iv_sp, sl, xj, yh, zp. Example: if sl and zp are both
    // absent, the first four checks pass, sl breaks out, and the message names sl.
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

      // homeItem is the root itself, not a child. findChildViewById searches only descendants, so
      // the root is cast directly and cannot trigger a missing-view error.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_sp;
      ImageView ivSp = ViewBindings.findChildViewById(rootView, id);
      if (ivSp == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.xj;
      TextView xj = ViewBindings.findChildViewById(rootView, id);
      if (xj == null) {
        break missingId;
      }

      id = R.id.yh;
      ImageView yh = ViewBindings.findChildViewById(rootView, id);
      if (yh == null) {
        break missingId;
      }

      id = R.id.zp;
      ImageView zp = ViewBindings.findChildViewById(rootView, id);
      if (zp == null) {
        break missingId;
      }

      // The root was already cast to LinearLayout for homeItem, so a root of another type fails
      // earlier with ClassCastException.
      return new ViewcargodetailsListItemBinding((LinearLayout) rootView, gg, goodsName, homeItem,
          ivSp, sl, xj, yh, zp);
    }
    // Runs only after a break. getResourceName converts id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
