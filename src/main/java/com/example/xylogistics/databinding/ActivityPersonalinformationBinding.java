/*
 * Wraps an inflated activity_personalinformation layout and keeps direct references to its ten
 * named child views. Both inflate overloads end in bind, and callers holding an already inflated
 * root can call bind directly. bind finds every child by id and only then builds the object
 * through the private constructor. The fields never change afterwards, and getRoot returns the
 * LinearLayout that all lookups searched.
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
import com.example.xylogistics.views.XCRoundRectImageView;

public final class ActivityPersonalinformationBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose top element is another type
   * fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ggtx;

  @NonNull
  public final TextView gys;

  @NonNull
  public final TextView sjname;

  @NonNull
  public final LinearLayout ssgys;

  @NonNull
  public final View ssgysView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final XCRoundRectImageView tx;

  @NonNull
  public final TextView txname;

  @NonNull
  public final TextView txsex;

  @NonNull
  public final TextView zh;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityPersonalinformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ggtx, @NonNull TextView gys, @NonNull TextView sjname,
      @NonNull LinearLayout ssgys, @NonNull View ssgysView, @NonNull TextView tvName,
      @NonNull XCRoundRectImageView tx, @NonNull TextView txname, @NonNull TextView txsex,
      @NonNull TextView zh) {
    this.rootView = rootView;
    this.ggtx = ggtx;
    this.gys = gys;
    this.sjname = sjname;
    this.ssgys = ssgys;
    this.ssgysView = ssgysView;
    this.tvName = tvName;
    this.tx = tx;
    this.txname = txname;
    this.txsex = txsex;
    this.zh = zh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalinformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is still
    // passed so LayoutInflater can build matching layout parameters, and the view is added by hand
    // below. This keeps root as the layout itself rather than the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_personalinformation, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalinformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // block with that id still set. If ggtx and gys are found but sjname is not, the jump leaves
    // id equal to R.id.sjname and the later views are never searched.
    missingId: {
      id = R.id.ggtx;
      LinearLayout ggtx = ViewBindings.findChildViewById(rootView, id);
      if (ggtx == null) {
        break missingId;
      }

      id = R.id.gys;
      TextView gys = ViewBindings.findChildViewById(rootView, id);
      if (gys == null) {
        break missingId;
      }

      id = R.id.sjname;
      TextView sjname = ViewBindings.findChildViewById(rootView, id);
      if (sjname == null) {
        break missingId;
      }

      id = R.id.ssgys;
      LinearLayout ssgys = ViewBindings.findChildViewById(rootView, id);
      if (ssgys == null) {
        break missingId;
      }

      id = R.id.ssgys_view;
      View ssgysView = ViewBindings.findChildViewById(rootView, id);
      if (ssgysView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tx;
      XCRoundRectImageView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      id = R.id.txname;
      TextView txname = ViewBindings.findChildViewById(rootView, id);
      if (txname == null) {
        break missingId;
      }

      id = R.id.txsex;
      TextView txsex = ViewBindings.findChildViewById(rootView, id);
      if (txsex == null) {
        break missingId;
      }

      id = R.id.zh;
      TextView zh = ViewBindings.findChildViewById(rootView, id);
      if (zh == null) {
        break missingId;
      }

      return new ActivityPersonalinformationBinding((LinearLayout) rootView, ggtx, gys, sjname,
          ssgys, ssgysView, tvName, tx, txname, txsex, zh);
    }
    // Reached only through a break, because a full match returns from inside the block. The
    // failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
