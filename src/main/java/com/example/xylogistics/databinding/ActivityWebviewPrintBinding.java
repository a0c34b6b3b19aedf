/*
 * Binds the print web view layout: a LinearLayout root holding an included title bar and a
 * WebView. bind first wraps the title bar view in its own binding through
 * TitleCenterRightBinding.bind, then finds the WebView. It builds the instance only after both
 * exist, and both inflate overloads end in bind.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityWebviewPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding rather than the raw included view, so the title bar's children are
   * reached through it.
   */
  @NonNull
  public final TitleCenterRightBinding titleCenterRight;

  @NonNull
  public final WebView webView;

  private ActivityWebviewPrintBinding(@NonNull LinearLayout rootView,
      @NonNull TitleCenterRightBinding titleCenterRight, @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleCenterRight = titleCenterRight;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; attaching happens afterwards through
    // addView, and only if requested.
    View root = inflater.inflate(R.layout.activity_webview_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewPrintBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.title_center_right;
      View titleCenterRight = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterRight == null) {
        break missingId;
      }
      // The nested bind runs before web_view is checked, so any exception it throws propagates
      // ahead of a missing web_view error.
      TitleCenterRightBinding binding_titleCenterRight = TitleCenterRightBinding.bind(titleCenterRight);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebviewPrintBinding((LinearLayout) rootView, binding_titleCenterRight,
          webView);
    }
    // id names whichever lookup failed: title_center_right if the first returned null, otherwise
    // web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
