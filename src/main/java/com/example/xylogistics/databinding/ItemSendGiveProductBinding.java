/*
 * Binds the item_send_give_product row, whose LinearLayout root is exposed twice, as getRoot and
 * as homeItem, alongside two images, three RelativeLayout containers, three text views and a
 * divider view. inflate builds the row and hands it to bind, which resolves the children by id in
 * a fixed order. If a child is absent, bind throws a NullPointerException carrying the resource
 * name of the first one missing. Every field is final and holds a found view once construction
 * finishes.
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

public final class ItemSendGiveProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind casts the root itself rather than searching for a child, so
   * anything done through homeItem acts on the whole row.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlProductEditor;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Declared as a plain View, so a view of any class carrying the view_line id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind after all nine child lookups returned a view.
   */
  private ItemSendGiveProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivDel, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDel,
      @NonNull RelativeLayout rlProductEditor, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNum, @NonNull TextView tvUpdate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.rlContent = rlContent;
    this.rlDel = rlDel;
    this.rlProductEditor = rlProductEditor;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvUpdate = tvUpdate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added afterwards by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_send_give_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiveProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup and outside the labeled checks, so a root that is not a
      // LinearLayout throws ClassCastException before a single child is searched for.
      LinearLayout homeItem = (LinearLayout) rootView;

      // id is updated before each search, so a null result leaves it naming the missing view. If
      // iv_del and view_line are both absent, the message names iv_del because it is checked
      // first.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_product_editor;
      RelativeLayout rlProductEditor = ViewBindings.findChildViewById(rootView, id);
      if (rlProductEditor == null) {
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

      return new ItemSendGiveProductBinding((LinearLayout) rootView, homeItem, ivDel, ivImage,
          rlContent, rlDel, rlProductEditor, tvProductName, tvProductNum, tvUpdate, viewLine);
    }
    // The full resource name, such as com.example.xylogistics:id/rl_del, goes into the message so
    // the missing view can be told apart from others sharing the entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
