/*
 * Wraps the waybill screen layout: a LinearLayout root, a ListView, two RelativeLayouts, four
 * TextViews, and a nested binding for the included empty-state layout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child once, in a fixed order. It
 * either returns a fully populated instance or throws before any instance exists, so every public
 * field is non-null for the life of the object.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityWaybillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built from the included view by LayoutEmptyBinding.bind, not the raw view, so
   * that layout's children are reached through this field.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final ListView listYc;

  @NonNull
  public final RelativeLayout rlReverse;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final TextView tvAllXia;

  @NonNull
  public final TextView tvReverse;

  @NonNull
  public final TextView tvReverseXia;

  @NonNull
  public final TextView tvSecond;

  /**
   * Private, so bind is the only path that creates an instance; the arguments are stored as given.
   */
  private ActivityWaybillBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull ListView listYc,
      @NonNull RelativeLayout rlReverse, @NonNull RelativeLayout rlSend,
      @NonNull TextView tvAllXia, @NonNull TextView tvReverse, @NonNull TextView tvReverseXia,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.listYc = listYc;
    this.rlReverse = rlReverse;
    this.rlSend = rlSend;
    this.tvAllXia = tvAllXia;
    this.tvReverse = tvReverse;
    this.tvReverseXia = tvReverseXia;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, and the root is added by hand afterwards when
    // asked; the parent still supplies layout parameters. With attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_waybill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaybillBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Example: if rl_send is absent, the first three lookups succeed, id is set to R.id.rl_send,
    // and the break skips the return. The code after the block turns that id into its resource
    // name for the message.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.list_yc;
      ListView listYc = ViewBindings.findChildViewById(rootView, id);
      if (listYc == null) {
        break missingId;
      }

      id = R.id.rl_reverse;
      RelativeLayout rlReverse = ViewBindings.findChildViewById(rootView, id);
      if (rlReverse == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.tv_all_xia;
      TextView tvAllXia = ViewBindings.findChildViewById(rootView, id);
      if (tvAllXia == null) {
        break missingId;
      }

      id = R.id.tv_reverse;
      TextView tvReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvReverse == null) {
        break missingId;
      }

      id = R.id.tv_reverse_xia;
      TextView tvReverseXia = ViewBindings.findChildViewById(rootView, id);
      if (tvReverseXia == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a missing child is
      // reported before a root of another type would fail the cast with ClassCastException.
      return new ActivityWaybillBinding((LinearLayout) rootView, binding_layoutEmpty, listYc,
          rlReverse, rlSend, tvAllXia, tvReverse, tvReverseXia, tvSecond);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null.
    // getResourceName gives it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
