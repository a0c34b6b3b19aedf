/*
 * Inflates the map_bubble_back layout and exposes its LinearLayout root, one ImageView and two
 * TextViews as final fields. inflate creates the view tree and hands it to bind. bind resolves the
 * three children by id in a fixed order and only then constructs the binding, so every field is
 * non-null once an instance exists.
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

public final class MapBubbleBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dtdh;

  @NonNull
  public final TextView inforwindowSnippet;

  @NonNull
  public final TextView inforwindowText;

  private MapBubbleBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView dtdh,
      @NonNull TextView inforwindowSnippet, @NonNull TextView inforwindowText) {
    this.rootView = rootView;
    this.dtdh = dtdh;
    this.inforwindowSnippet = inforwindowSnippet;
    this.inforwindowText = inforwindowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBubbleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBubbleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root even when a parent is given,
    // so parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.map_bubble_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBubbleBackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If dtdh is absent, id stays R.id.dtdh and that name goes into the exception, even when the
    // other two children are missing too.
    missingId: {
      id = R.id.dtdh;
      ImageView dtdh = ViewBindings.findChildViewById(rootView, id);
      if (dtdh == null) {
        break missingId;
      }

      id = R.id.inforwindow_snippet;
      TextView inforwindowSnippet = ViewBindings.findChildViewById(rootView, id);
      if (inforwindowSnippet == null) {
        break missingId;
      }

      id = R.id.inforwindow_text;
      TextView inforwindowText = ViewBindings.findChildViewById(rootView, id);
      if (inforwindowText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view exception.
      return new MapBubbleBackBinding((LinearLayout) rootView, dtdh, inforwindowSnippet,
          inforwindowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
