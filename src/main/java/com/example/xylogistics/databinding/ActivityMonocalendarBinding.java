/*
 * Binds the activity_monocalendar layout to typed fields, mostly TextViews, plus an ImageView and
 * the project's PickerView. The inflate methods create the tree and hand its root to bind. bind
 * resolves the eight ids in declaration order and builds the binding through the private
 * constructor. It throws, naming the id, as soon as one id is not found, so a caller never
 * receives a binding with a null field.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.PickerView;

public final class ActivityMonocalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jsrq;

  @NonNull
  public final TextView jsxt;

  /**
   * Typed with a class from this project rather than the platform; the layout must hold that
   * class, or a subclass of it, at pv_time, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PickerView pvTime;

  @NonNull
  public final TextView qsrq;

  @NonNull
  public final TextView qsxt;

  @NonNull
  public final TextView rlqx;

  @NonNull
  public final TextView rlwc;

  @NonNull
  public final ImageView sc;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityMonocalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView jsrq,
      @NonNull TextView jsxt, @NonNull PickerView pvTime, @NonNull TextView qsrq,
      @NonNull TextView qsxt, @NonNull TextView rlqx, @NonNull TextView rlwc,
      @NonNull ImageView sc) {
    this.rootView = rootView;
    this.jsrq = jsrq;
    this.jsxt = jsxt;
    this.pvTime = pvTime;
    this.qsrq = qsrq;
    this.qsxt = qsxt;
    this.rlqx = rlqx;
    this.rlwc = rlwc;
    this.sc = sc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonocalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonocalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added afterwards, and only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_monocalendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonocalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed; with both qsrq and rlwc absent, qsrq is
    // reported because it is checked first.
    missingId: {
      id = R.id.jsrq;
      TextView jsrq = ViewBindings.findChildViewById(rootView, id);
      if (jsrq == null) {
        break missingId;
      }

      id = R.id.jsxt;
      TextView jsxt = ViewBindings.findChildViewById(rootView, id);
      if (jsxt == null) {
        break missingId;
      }

      // pv_time is checked third, after the two TextView ids, so a missing picker is reported only
      // when both of those were found.
      id = R.id.pv_time;
      PickerView pvTime = ViewBindings.findChildViewById(rootView, id);
      if (pvTime == null) {
        break missingId;
      }

      id = R.id.qsrq;
      TextView qsrq = ViewBindings.findChildViewById(rootView, id);
      if (qsrq == null) {
        break missingId;
      }

      id = R.id.qsxt;
      TextView qsxt = ViewBindings.findChildViewById(rootView, id);
      if (qsxt == null) {
        break missingId;
      }

      id = R.id.rlqx;
      TextView rlqx = ViewBindings.findChildViewById(rootView, id);
      if (rlqx == null) {
        break missingId;
      }

      id = R.id.rlwc;
      TextView rlwc = ViewBindings.findChildViewById(rootView, id);
      if (rlwc == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      // Reached only when all eight views were found; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityMonocalendarBinding((LinearLayout) rootView, jsrq, jsxt, pvTime, qsrq,
          qsxt, rlqx, rlwc, sc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
