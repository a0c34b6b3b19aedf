/*
 * Inflates the loading_container_whole layout and holds typed references to its LinearLayout root
 * and three children: a RelativeLayout, an ImageView and a TextView. Both inflate overloads pass
 * the new tree to bind. bind looks up every child by id and builds an instance only if all of them
 * are present, so a caller either gets a fully populated binding or an exception.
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

public final class LoadingContainerWholeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lyMessageBox;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView text;

  private LoadingContainerWholeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lyMessageBox, @NonNull ImageView progress, @NonNull TextView text) {
    this.rootView = rootView;
    this.lyMessageBox = lyMessageBox;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingContainerWholeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingContainerWholeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params for the root from parent
    // while still returning this layout's own root, not parent; attaching is done by hand below.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.loading_container_whole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingContainerWholeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id always holds the id of the latest lookup, so a break names the first missing child in
    // lookup order; the children after it are not checked.
    missingId: {
      id = R.id.ly_message_box;
      RelativeLayout lyMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (lyMessageBox == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LoadingContainerWholeBinding((LinearLayout) rootView, lyMessageBox, progress,
          text);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
