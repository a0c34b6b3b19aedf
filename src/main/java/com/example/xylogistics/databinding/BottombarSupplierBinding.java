/*
 * Binds the bottombar_supplier bar: a plus ImageView, four tab TextViews, a tip ImageView and a
 * LinearLayout. Unlike the other bindings here, it has no layout root of its own. inflate adds the
 * layout's views straight into the caller's parent and then binds the parent itself, so the parent
 * becomes the root. bind finds the seven children by id in a fixed order and throws, naming the
 * first missing id, if any lookup fails.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

import java.util.Objects;

public final class BottombarSupplierBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the bar was inflated into or bound
   * against, not a view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnTabAdd;

  @NonNull
  public final TextView btnTabFinance;

  @NonNull
  public final TextView btnTabHome;

  @NonNull
  public final TextView btnTabMe;

  @NonNull
  public final TextView btnTabUse;

  @NonNull
  public final ImageView ivTipNew;

  @NonNull
  public final LinearLayout llBottom;

  private BottombarSupplierBinding(@NonNull View rootView, @NonNull ImageView btnTabAdd,
      @NonNull TextView btnTabFinance, @NonNull TextView btnTabHome, @NonNull TextView btnTabMe,
      @NonNull TextView btnTabUse, @NonNull ImageView ivTipNew, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.btnTabAdd = btnTabAdd;
    this.btnTabFinance = btnTabFinance;
    this.btnTabHome = btnTabHome;
    this.btnTabMe = btnTabMe;
    this.btnTabUse = btnTabUse;
    this.ivTipNew = ivTipNew;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent and takes no attach flag, because the views always go into the parent.
   */
  @NonNull
  public static BottombarSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" instead of failing later inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent.
    inflater.inflate(R.layout.bottombar_supplier, parent);
    // Binds the parent, so getRoot later returns the caller's container, and lookups search among
    // its children.
    return bind(parent);
  }

  @NonNull
  public static BottombarSupplierBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // The search order is btnTab_add, btnTab_finance, btnTab_home, btnTab_me, btnTab_use,
    // iv_tip_new, ll_bottom. The first one missing stops the search, and the later ones are not
    // tried.
    missingId: {
      id = R.id.btnTab_add;
      ImageView btnTabAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTabAdd == null) {
        break missingId;
      }

      id = R.id.btnTab_finance;
      TextView btnTabFinance = ViewBindings.findChildViewById(rootView, id);
      if (btnTabFinance == null) {
        break missingId;
      }

      id = R.id.btnTab_home;
      TextView btnTabHome = ViewBindings.findChildViewById(rootView, id);
      if (btnTabHome == null) {
        break missingId;
      }

      id = R.id.btnTab_me;
      TextView btnTabMe = ViewBindings.findChildViewById(rootView, id);
      if (btnTabMe == null) {
        break missingId;
      }

      id = R.id.btnTab_use;
      TextView btnTabUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTabUse == null) {
        break missingId;
      }

      id = R.id.iv_tip_new;
      ImageView ivTipNew = ViewBindings.findChildViewById(rootView, id);
      if (ivTipNew == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No cast is needed, because the root field accepts any View.
      return new BottombarSupplierBinding(rootView, btnTabAdd, btnTabFinance, btnTabHome, btnTabMe,
          btnTabUse, ivTipNew, llBottom);
    }
    // id names the lookup that failed, for example R.id.iv_tip_new when the five tab views exist
    // but the tip image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
