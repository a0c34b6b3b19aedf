/*
 * Gives typed access to the six child views of dialog_bottom_provinces_list_search, which include
 * an EditText and a RecyclerView under a LinearLayout root. inflate builds the layout and defers
 * to bind. bind checks each id in turn and builds the binding only if none is missing; otherwise
 * it throws a NullPointerException naming the first absent view.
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

public final class DialogBottomProvincesListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Called only from bind, after every lookup has returned non-null, so the public fields never
   * hold null.
   */
  private DialogBottomProvincesListSearchBinding(@NonNull LinearLayout rootView,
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
  public static DialogBottomProvincesListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller must give the root layout params when
    // it places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomProvincesListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the inflated root itself comes back and gets bound. A given
    // parent only shapes the root's layout params, and attaching happens in the next step, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_provinces_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomProvincesListSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters only for the error. With cancelTxt and iv_clear present but nr absent, the
    // break leaves id at R.id.nr, and the recycleView, title and tv_qx lookups never run.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogBottomProvincesListSearchBinding((LinearLayout) rootView, cancelTxt,
          ivClear, nr, recycleView, title, tvQx);
    }
    // Uses the id assigned just before the break and resolves it to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
