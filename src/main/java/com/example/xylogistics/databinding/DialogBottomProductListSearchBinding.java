/*
 * Binds the dialog_bottom_product_list_search layout to fields for two ImageViews, an EditText, a
 * RecyclerView and two TextViews. inflate creates the view tree and passes it to bind, which
 * fetches each child by ID and constructs the binding only when every lookup succeeds. If any is
 * missing, bind throws with the name of the first absent ID. getRoot returns the top LinearLayout
 * for the caller to place or show.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogBottomProductListSearchBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view below is looked up once by bind and is non-null for the life of the binding.
   */
  @NonNull
  public final ImageView cancelTxt;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final EditText nr;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvQx;

  private DialogBottomProductListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelTxt, @NonNull ImageView ivClear, @NonNull EditText nr,
      @NonNull RecyclerView recycleView, @NonNull TextView title, @NonNull TextView tvQx) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.ivClear = ivClear;
    this.nr = nr;
    this.recycleView = recycleView;
    this.title = title;
    this.tvQx = tvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomProductListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static DialogBottomProductListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout root rather than the parent.
    // Any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_bottom_product_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomProductListSearchBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // id tracks the current lookup. A failed check breaks out with id still set, for example to
    // R.id.recycleView when that is the first child not found.
    missingId: {
      id = R.id.cancelTxt;
      ImageView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.nr;
      EditText nr = ViewBindings.findChildViewById(rootView, id);
      if (nr == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      // The cast happens last, after all six children are confirmed present.
      return new DialogBottomProductListSearchBinding((LinearLayout) rootView, cancelTxt, ivClear,
          nr, recycleView, title, tvQx);
    }
    // The ID is converted to its full resource name so the exception text identifies which view in
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
