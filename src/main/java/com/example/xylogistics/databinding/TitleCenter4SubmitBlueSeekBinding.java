/*
 * Holds typed references to the views of the title_center_4_submit_blue_seek layout. Both inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up each
 * required child id in turn and hands the results to the private constructor. Callers may also
 * call bind directly on a tree they inflated themselves. All fields are final and set once, so a
 * binding reflects only the tree it was built from.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class TitleCenter4SubmitBlueSeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView fsfh;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final ImageView seek;

  @NonNull
  public final LinearLayout seekHandle;

  @NonNull
  public final EditText seekNr;

  @NonNull
  public final TextView tbSubmit;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up, so it is a
   * RelativeLayout only because the root is.
   */
  @NonNull
  public final RelativeLayout titleColor;

  @NonNull
  public final RelativeLayout titleHandle;

  private TitleCenter4SubmitBlueSeekBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull ImageView fsfh, @NonNull LinearLayout imgBack,
      @NonNull ImageView seek, @NonNull LinearLayout seekHandle, @NonNull EditText seekNr,
      @NonNull TextView tbSubmit, @NonNull TextView title, @NonNull RelativeLayout titleColor,
      @NonNull RelativeLayout titleHandle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
    this.seek = seek;
    this.seekHandle = seekHandle;
    this.seekNr = seekNr;
    this.tbSubmit = tbSubmit;
    this.title = title;
    this.titleColor = titleColor;
    this.titleHandle = titleHandle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCenter4SubmitBlueSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenter4SubmitBlueSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off and the root is then added by hand. This lets
    // parent supply layout parameters during inflation, while attachToParent alone decides whether
    // the root is attached. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.title_center_4_submit_blue_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenter4SubmitBlueSeekBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the view that was not found. Lookups run in the order below, so
    // only the first absent view is reported: if both seek and title are missing, the message
    // names seek.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fsfh;
      ImageView fsfh = ViewBindings.findChildViewById(rootView, id);
      if (fsfh == null) {
        break missingId;
      }

      id = R.id.img_back;
      LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.seek;
      ImageView seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.seek_handle;
      LinearLayout seekHandle = ViewBindings.findChildViewById(rootView, id);
      if (seekHandle == null) {
        break missingId;
      }

      id = R.id.seek_nr;
      EditText seekNr = ViewBindings.findChildViewById(rootView, id);
      if (seekNr == null) {
        break missingId;
      }

      id = R.id.tb_submit;
      TextView tbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tbSubmit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself serves as titleColor, so no lookup happens here and id keeps its previous
      // value. If the root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout titleColor = (RelativeLayout) rootView;

      id = R.id.title_handle;
      RelativeLayout titleHandle = ViewBindings.findChildViewById(rootView, id);
      if (titleHandle == null) {
        break missingId;
      }

      return new TitleCenter4SubmitBlueSeekBinding((RelativeLayout) rootView, cancel, fsfh, imgBack,
          seek, seekHandle, seekNr, tbSubmit, title, titleColor, titleHandle);
    }
    // getResourceName returns the package-qualified name. For R.id.seek_nr, for example, that is a
    // string ending in id/seek_nr, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
