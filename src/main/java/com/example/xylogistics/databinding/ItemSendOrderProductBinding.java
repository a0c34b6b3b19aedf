/*
 * Binds the item_send_order_product row, exposing the LinearLayout root both as getRoot and as
 * homeItem, plus an image, a tip container, two RelativeLayout containers, six text views and a
 * divider. inflate creates the row and passes it to bind, which searches for eleven children by id
 * in a fixed order. The first one not found stops the search and raises a NullPointerException
 * with its resource name; otherwise the private constructor stores every view in a final field.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemSendOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself, so homeItem == getRoot().
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivImage;

  /**
   * A LinearLayout found beneath the root, distinct from homeItem even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlProductEditor;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Typed as View, so the view_line id may be carried by any view class.
   */
  @NonNull
  public final View viewLine;

  private ItemSendOrderProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivImage, @NonNull LinearLayout llTip,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlProductEditor,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
      @NonNull TextView tvRmb, @NonNull TextView tvTip, @NonNull TextView tvUpdate,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivImage = ivImage;
    this.llTip = llTip;
    this.rlContent = rlContent;
    this.rlProductEditor = rlProductEditor;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvRmb = tvRmb;
    this.tvTip = tvTip;
    this.tvUpdate = tvUpdate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the parent only supplies layout
    // parameters; attaching is left to addView.
    View root = inflater.inflate(R.layout.item_send_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendOrderProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Casting first means a non-LinearLayout root throws ClassCastException before any child
      // search, rather than a missing-view error.
      LinearLayout homeItem = (LinearLayout) rootView;

      // Each step records its id before searching, so a null result leaves id on the missing view.
      // With ll_tip and tv_tip both absent, the message names ll_tip, since it is checked earlier.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_product_editor;
      RelativeLayout rlProductEditor = ViewBindings.findChildViewById(rootView, id);
      if (rlProductEditor == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as homeItem, so both fields refer to
      // one view.
      return new ItemSendOrderProductBinding((LinearLayout) rootView, homeItem, ivImage, llTip,
          rlContent, rlProductEditor, tvPrice, tvProductName, tvProductNum, tvRmb, tvTip, tvUpdate,
          viewLine);
    }
    // Yields a name such as com.example.xylogistics:id/tv_rmb, which is appended to the fixed
    // prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
