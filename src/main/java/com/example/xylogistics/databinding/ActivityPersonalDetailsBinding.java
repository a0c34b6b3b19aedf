/*
 * Holds references to the views of a LinearLayout-rooted layout: one LinearLayout, one
 * CircleImageView and five TextViews. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the seven ids in a fixed order and either builds the binding from all of
 * them or throws naming the first id not found. The constructor is private, so bind is the only
 * way to get an instance.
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
import com.example.xylogistics.views.CircleImageView;

public final class ActivityPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ggtx;

  /**
   * Typed as the app's CircleImageView, so the view with this id must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final CircleImageView grtx;

  @NonNull
  public final TextView ssgys;

  @NonNull
  public final TextView xb;

  @NonNull
  public final TextView xm;

  @NonNull
  public final TextView ywymc;

  @NonNull
  public final TextView zh;

  private ActivityPersonalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ggtx, @NonNull CircleImageView grtx, @NonNull TextView ssgys,
      @NonNull TextView xb, @NonNull TextView xm, @NonNull TextView ywymc, @NonNull TextView zh) {
    this.rootView = rootView;
    this.ggtx = ggtx;
    this.grtx = grtx;
    this.ssgys = ssgys;
    this.xb = xb;
    this.xm = xm;
    this.ywymc = ywymc;
    this.zh = zh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching by hand keeps the value handed to bind the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ggtx, grtx, ssgys, xb, xm, ywymc, zh. If xb is absent, id is R.id.xb at the
    // break and the message reports it, while xm, ywymc and zh are never looked up.
    missingId: {
      id = R.id.ggtx;
      LinearLayout ggtx = ViewBindings.findChildViewById(rootView, id);
      if (ggtx == null) {
        break missingId;
      }

      id = R.id.grtx;
      CircleImageView grtx = ViewBindings.findChildViewById(rootView, id);
      if (grtx == null) {
        break missingId;
      }

      id = R.id.ssgys;
      TextView ssgys = ViewBindings.findChildViewById(rootView, id);
      if (ssgys == null) {
        break missingId;
      }

      id = R.id.xb;
      TextView xb = ViewBindings.findChildViewById(rootView, id);
      if (xb == null) {
        break missingId;
      }

      id = R.id.xm;
      TextView xm = ViewBindings.findChildViewById(rootView, id);
      if (xm == null) {
        break missingId;
      }

      id = R.id.ywymc;
      TextView ywymc = ViewBindings.findChildViewById(rootView, id);
      if (ywymc == null) {
        break missingId;
      }

      id = R.id.zh;
      TextView zh = ViewBindings.findChildViewById(rootView, id);
      if (zh == null) {
        break missingId;
      }

      return new ActivityPersonalDetailsBinding((LinearLayout) rootView, ggtx, grtx, ssgys, xb, xm,
          ywymc, zh);
    }
    // Resolves the id to its full resource name, which the exception message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
