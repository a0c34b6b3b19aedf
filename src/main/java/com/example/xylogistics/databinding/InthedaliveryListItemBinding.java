/*
 * Binds the two TextViews of a short list item layout, spname and spnube, under a LinearLayout
 * root. inflate builds the tree, optionally adds it to the parent, and passes it to bind, which
 * looks up both children and throws if either is missing.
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

public final class InthedaliveryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spname;

  @NonNull
  public final TextView spnube;

  private InthedaliveryListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView spname,
      @NonNull TextView spnube) {
    this.rootView = rootView;
    this.spname = spname;
    this.spnube = spnube;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InthedaliveryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InthedaliveryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the item root, not the parent, is what gets bound; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.inthedalivery_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InthedaliveryListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks spname first, so if both TextViews are absent only spname is named in the error.
    missingId: {
      id = R.id.spname;
      TextView spname = ViewBindings.findChildViewById(rootView, id);
      if (spname == null) {
        break missingId;
      }

      id = R.id.spnube;
      TextView spnube = ViewBindings.findChildViewById(rootView, id);
      if (spnube == null) {
        break missingId;
      }

      // No field besides the private rootView holds the root; it is cast here only so getRoot can
      // return a LinearLayout.
      return new InthedaliveryListItemBinding((LinearLayout) rootView, spname, spnube);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
