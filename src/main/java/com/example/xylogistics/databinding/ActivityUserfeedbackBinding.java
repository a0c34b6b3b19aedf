/*
 * Holds the views of R.layout.activity_userfeedback: a root LinearLayout, one TextView and three
 * EditText fields. bind looks them up in the order btn_tj, fknr, lxfs, name and throws a
 * NullPointerException naming the first absent one. Only a full set reaches the private
 * constructor, which inflate also relies on through bind.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityUserfeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so a Button in the layout also matches, since Button extends TextView;
   * click handling is left to the host.
   */
  @NonNull
  public final TextView btnTj;

  @NonNull
  public final EditText fknr;

  @NonNull
  public final EditText lxfs;

  @NonNull
  public final EditText name;

  private ActivityUserfeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTj,
      @NonNull EditText fknr, @NonNull EditText lxfs, @NonNull EditText name) {
    this.rootView = rootView;
    this.btnTj = btnTj;
    this.fknr = fknr;
    this.lxfs = lxfs;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters and adds the root itself afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_userfeedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserfeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_tj;
      TextView btnTj = ViewBindings.findChildViewById(rootView, id);
      if (btnTj == null) {
        break missingId;
      }

      id = R.id.fknr;
      EditText fknr = ViewBindings.findChildViewById(rootView, id);
      if (fknr == null) {
        break missingId;
      }

      id = R.id.lxfs;
      EditText lxfs = ViewBindings.findChildViewById(rootView, id);
      if (lxfs == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so a root that itself carries R.id.name
      // would still count as missing here.
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityUserfeedbackBinding((LinearLayout) rootView, btnTj, fknr, lxfs, name);
    }
    // id still holds the lookup that failed, for example R.id.lxfs if fknr was found but lxfs was
    // not, and getResourceName turns it into a package:id/lxfs string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
