package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xylogistics.R;

/**
 * A view binding class for the layout file {@code activity_update.xml}.
 *
 * <p>Provides direct references for each {@code android:id} attribute present
 * in the XML file.
 *
 * <p>Has static {@code inflate} methods that return a generated view binding
 * object. One inflates the binding object with only a {@link LayoutInflater}
 * and the other inflates it with both a {@link LayoutInflater} and a parent
 * {@link ViewGroup} then adds the inflated layout as a child of that parent.
 */
@SuppressWarnings("unused")
public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityUpdateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() gets the layout root; adding to the parent is done below only
    // on request.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // The layout declares no child IDs to look up, so this null check is the only validation done.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
    // thrown.
    return new ActivityUpdateBinding((LinearLayout) rootView);
  }
}
