/*
 * Binds the eight children of the dialog_newpick layout, two EditTexts, three TextViews and three
 * LinearLayouts, to typed fields. The inflate overloads create the view tree and pass its root to
 * bind, which checks each required id in a fixed order. Only when all are found does it call the
 * private constructor; otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogNewpickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText lxfs;

  @NonNull
  public final LinearLayout payExit;

  @NonNull
  public final TextView rqtime;

  @NonNull
  public final TextView sjtime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout thqr;

  @NonNull
  public final EditText thr;

  @NonNull
  public final LinearLayout thsj;

  /**
   * Private, so every instance comes from bind with each view already confirmed present.
   */
  private DialogNewpickBinding(@NonNull LinearLayout rootView, @NonNull EditText lxfs,
      @NonNull LinearLayout payExit, @NonNull TextView rqtime, @NonNull TextView sjtime,
      @NonNull TextView submit, @NonNull LinearLayout thqr, @NonNull EditText thr,
      @NonNull LinearLayout thsj) {
    this.rootView = rootView;
    this.lxfs = lxfs;
    this.payExit = payExit;
    this.rqtime = rqtime;
    this.sjtime = sjtime;
    this.submit = submit;
    this.thqr = thqr;
    this.thr = thr;
    this.thsj = thsj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root detached.
   */
  @NonNull
  public static DialogNewpickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the root is added with addView only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static DialogNewpickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_newpick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewpickBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order lxfs, pay_exit, rqtime, sjtime, submit, thqr, thr, thsj decides which id is
    // reported; a layout lacking both rqtime and thsj reports rqtime, since the block exits at the
    // first null.
    missingId: {
      id = R.id.lxfs;
      EditText lxfs = ViewBindings.findChildViewById(rootView, id);
      if (lxfs == null) {
        break missingId;
      }

      id = R.id.pay_exit;
      LinearLayout payExit = ViewBindings.findChildViewById(rootView, id);
      if (payExit == null) {
        break missingId;
      }

      id = R.id.rqtime;
      TextView rqtime = ViewBindings.findChildViewById(rootView, id);
      if (rqtime == null) {
        break missingId;
      }

      id = R.id.sjtime;
      TextView sjtime = ViewBindings.findChildViewById(rootView, id);
      if (sjtime == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.thqr;
      LinearLayout thqr = ViewBindings.findChildViewById(rootView, id);
      if (thqr == null) {
        break missingId;
      }

      id = R.id.thr;
      // thr must be an EditText in the layout, or the assignment from the generic lookup throws a
      // ClassCastException.
      EditText thr = ViewBindings.findChildViewById(rootView, id);
      if (thr == null) {
        break missingId;
      }

      id = R.id.thsj;
      LinearLayout thsj = ViewBindings.findChildViewById(rootView, id);
      if (thsj == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogNewpickBinding((LinearLayout) rootView, lxfs, payExit, rqtime, sjtime,
          submit, thqr, thr, thsj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
