/*
 * Binds the bottom_dialog layout, a LinearLayout root with three TextViews, to typed final fields.
 * Both inflate overloads end in bind, and bind can also be called on a view that already exists.
 * bind looks up each child by id and builds the holder only after all three are found; otherwise
 * it throws and names the first id it could not find.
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

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView choosePhoto;

  @NonNull
  public final TextView dismmPhoto;

  @NonNull
  public final TextView takePhoto;

  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView choosePhoto,
      @NonNull TextView dismmPhoto, @NonNull TextView takePhoto) {
    this.rootView = rootView;
    this.choosePhoto = choosePhoto;
    this.dismmPhoto = dismmPhoto;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take its layout params; the inflater never
    // attaches here, and attaching is done below only when it is asked for.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in a fixed order: choosePhoto, then dismmPhoto, then takePhoto. Any missing view
    // leaves this block with id still set to that view's id.
    missingId: {
      id = R.id.choosePhoto;
      TextView choosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (choosePhoto == null) {
        break missingId;
      }

      id = R.id.dismmPhoto;
      TextView dismmPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dismmPhoto == null) {
        break missingId;
      }

      id = R.id.takePhoto;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // three children were found.
      return new BottomDialogBinding((LinearLayout) rootView, choosePhoto, dismmPhoto, takePhoto);
    }
    // If dismmPhoto is absent, id is R.id.dismmPhoto here, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
