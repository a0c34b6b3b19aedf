/*
 * Binds the activity_seek layout, a LinearLayout root, to typed fields: an EditText, an ImageView,
 * a ListView, a SmartRefreshLayout, further containers and an included layout wrapped in its own
 * LayoutEmptyv2Binding. inflate builds the layout and hands the root to bind, which checks eight
 * child IDs in order. For layout_empty, bind builds the nested binding as soon as that view is
 * found. The binding is constructed only when all eight are found.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSeek;

  @NonNull
  public final ImageView ivSeek;

  /**
   * A nested binding over the included layout rather than a raw View, so callers reach that
   * layout's children through this field's own members.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ListView orderList;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvQx;

  /**
   * Private and reached only from bind after all lookups succeed, which keeps every field
   * non-null.
   */
  private ActivitySeekBinding(@NonNull LinearLayout rootView, @NonNull EditText etSeek,
      @NonNull ImageView ivSeek, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull LinearLayout llContainer, @NonNull ListView orderList,
      @NonNull RelativeLayout rlCancel, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.etSeek = etSeek;
    this.ivSeek = ivSeek;
    this.layoutEmpty = layoutEmpty;
    this.llContainer = llContainer;
    this.orderList = orderList;
    this.rlCancel = rlCancel;
    this.swipeContainer = swipeContainer;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root and not parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_seek, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_seek;
      EditText etSeek = ViewBindings.findChildViewById(rootView, id);
      if (etSeek == null) {
        break missingId;
      }

      id = R.id.iv_seek;
      ImageView ivSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivSeek == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Found as a plain View because the included layout is bound by its own class on the next
      // lines.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Built right away, before ll_container and the later IDs are checked; the nested binding is
      // then passed to the constructor in place of the raw view.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.order_list;
      ListView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      return new ActivitySeekBinding((LinearLayout) rootView, etSeek, ivSeek, binding_layoutEmpty,
          llContainer, orderList, rlCancel, swipeContainer, tvQx);
    }
    // id still holds the ID whose lookup failed; for example, a missing rl_cancel yields a message
    // ending in its resource name, even if swipe_container and tv_qx are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
