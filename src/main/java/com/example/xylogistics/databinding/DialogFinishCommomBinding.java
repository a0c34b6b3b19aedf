/*
 * Binds the five children of the dialog_finish_commom layout to typed fields, with inflate
 * building the view tree and bind resolving each id before the private constructor is called.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogFinishCommomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  /**
   * Typed as plain View, so whatever widget carries the cout id is accepted without a narrower
   * type check.
   */
  @NonNull
  public final View cout;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private DialogFinishCommomBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull View cout, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.cout = cout;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishCommomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and attaches manually afterwards; passing true requires a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogFinishCommomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_finish_commom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishCommomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup overwrites id before searching, so when one returns null and the block is left,
    // id identifies exactly that view, and the lookups after it are never attempted.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cout;
      View cout = ViewBindings.findChildViewById(rootView, id);
      if (cout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is any other type
      // throws a ClassCastException after all lookups pass.
      return new DialogFinishCommomBinding((LinearLayout) rootView, cancel, content, cout, submit,
          title);
    }
    // The exception carries the resource name rather than the raw integer, so the message shows
    // which of cancel, content, cout, submit or title was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
