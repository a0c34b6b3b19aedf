/*
 * Binds the pupup_dialog_tip_toast layout, a LinearLayout root with a single TextView, tvTip1.
 * inflate builds the view and calls bind, which finds that one view or throws.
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

public final class PupupDialogTipToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTip1;

  private PupupDialogTipToastBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupupDialogTipToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupupDialogTipToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; with attachToParent true, parent must be non-null
    // for addView below.
    View root = inflater.inflate(R.layout.pupup_dialog_tip_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupupDialogTipToastBinding bind(@NonNull View rootView) {
    // With only one view to find, no labelled block is needed, so a failed lookup throws right
    // away.
    int id = R.id.tv_tip1;
    TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
    if (tvTip1 == null) {
      // Converts the id to a package:id/entry name, here one ending in id/tv_tip1.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the text view was found, so a wrong root type fails here with
    // ClassCastException.
    return new PupupDialogTipToastBinding((LinearLayout) rootView, tvTip1);
  }
}
