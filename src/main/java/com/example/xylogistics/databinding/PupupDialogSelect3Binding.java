/*
 * Binds the pupup_dialog_select_3 layout, exposing three TextView fields for its date entries.
 * inflate builds the view and delegates to bind. bind looks up tv_date1 to tv_date3 in order and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class PupupDialogSelect3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  private PupupDialogSelect3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvDate3) {
    this.rootView = rootView;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupupDialogSelect3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupupDialogSelect3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pupup_dialog_select_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupupDialogSelect3Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checks run date1, then date2, then date3, and the first failure ends the block. If date2
      // and date3 are both missing, the message names tv_date2.
      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date3;
      TextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      // The root is cast after the three lookups, so a wrong root type only surfaces once all
      // children were found.
      return new PupupDialogSelect3Binding((LinearLayout) rootView, tvDate1, tvDate2, tvDate3);
    }
    // The numeric id is turned into a package:id/entry name so the exception text shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
