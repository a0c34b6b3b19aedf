/*
 * Binds the error-state layout R.layout.view_error. inflate builds the tree and passes it to bind,
 * which finds the ll_error container and the tv_error text inside the RelativeLayout root. It then
 * returns a binding holding all three views. A missing child stops binding with a
 * NullPointerException that carries the child's resource name.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvError;

  private ViewErrorBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llError,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.llError = llError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, after inflating unattached. A null parent with
    // attachToParent true therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, ll_error then tv_error. Whichever fails first sets the id
    // reported by the throw after this block.
    missingId: {
      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout causes ClassCastException here rather than
      // the missing-view error.
      return new ViewErrorBinding((RelativeLayout) rootView, llError, tvError);
    }
    // Reached only through a break. id still holds the failed lookup, which getResourceName
    // converts to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
