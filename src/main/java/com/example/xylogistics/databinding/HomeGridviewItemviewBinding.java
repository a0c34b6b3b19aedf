/*
 * Turns the home_gridview_itemview layout into typed references: a SquareLayout root plus four
 * child views found by ID. The inflate overloads build the tree and hand it to bind. bind checks
 * each child in turn, throwing with the name of the first one it cannot find, and builds the
 * binding only when all four are present.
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
import com.example.xylogistics.views.SquareLayout;

public final class HomeGridviewItemviewBinding implements ViewBinding {
  /**
   * Typed as SquareLayout, so getRoot returns that type and bind requires the inflated root to be
   * one.
   */
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView deletIv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  private HomeGridviewItemviewBinding(@NonNull SquareLayout rootView, @NonNull ImageView deletIv,
      @NonNull LinearLayout editLl, @NonNull ImageView iconIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.deletIv = deletIv;
    this.editLl = editLl;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGridviewItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGridviewItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the view is added to a parent that
    // must then be non-null.
    View root = inflater.inflate(R.layout.home_gridview_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGridviewItemviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its ID.
    int id;
    // A missing child breaks out with id still holding its ID, so the error below names that view;
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.delet_iv;
      ImageView deletIv = ViewBindings.findChildViewById(rootView, id);
      if (deletIv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; a root that is not a SquareLayout throws
      // ClassCastException here instead of the missing-view error.
      return new HomeGridviewItemviewBinding((SquareLayout) rootView, deletIv, editLl, iconIv,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
