/*
 * Binds the views of the update_progress_layout layout, whose root is a LinearLayout, to typed
 * final fields. inflate builds the tree and hands its root to bind. bind looks up seven ids in
 * order, reuses the root as llContainer, and passes everything to the private constructor. A
 * missing id stops the lookups and throws a NullPointerException naming that id, so a returned
 * binding has every field set.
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
import com.example.xylogistics.updateapp.NumberProgressBar;

public final class UpdateProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.Release_content; the field keeps that id's leading capital.
   */
  @NonNull
  public final TextView ReleaseContent;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * Same object as rootView, filled by casting the root instead of by lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final NumberProgressBar numberProgress;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView version;

  private UpdateProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ReleaseContent, @NonNull TextView cancel, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContinue,
      @NonNull NumberProgressBar numberProgress, @NonNull TextView tvContinue,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.ReleaseContent = ReleaseContent;
    this.cancel = cancel;
    this.llCancel = llCancel;
    this.llContainer = llContainer;
    this.llContinue = llContinue;
    this.numberProgress = numberProgress;
    this.tvContinue = tvContinue;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attachment off so that parent serves only for layout parameters. The
    // root is then added to parent only if attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.update_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProgressLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the constructor call to the throw, with id holding the failed lookup. If
    // number_progress is missing, for example, the message ends with id/number_progress and the
    // last two ids are never looked up.
    missingId: {
      id = R.id.Release_content;
      TextView ReleaseContent = ViewBindings.findChildViewById(rootView, id);
      if (ReleaseContent == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      // No lookup for the root. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_continue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.number_progress;
      // Assigning to a NumberProgressBar variable casts the found view. A view with this id of
      // another class throws ClassCastException instead of the missing-view exception.
      NumberProgressBar numberProgress = ViewBindings.findChildViewById(rootView, id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      return new UpdateProgressLayoutBinding((LinearLayout) rootView, ReleaseContent, cancel,
          llCancel, llContainer, llContinue, numberProgress, tvContinue, version);
    }
    // getResourceName turns the failed id into its package-qualified name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
