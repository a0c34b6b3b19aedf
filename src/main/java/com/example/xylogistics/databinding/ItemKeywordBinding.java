/*
 * Wraps the item_keyword row: a LinearLayout root that also serves as homeItem, plus one text view
 * for the keyword. The inflate overloads create the row and pass it to bind. bind finds tv_keyword
 * or throws naming it.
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

public final class ItemKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final TextView tvKeyword;

  private ItemKeywordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching returns the row with matching LayoutParams. Attaching is
    // done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    missingId: {
      // This cast runs before the child lookup, so a root of another type fails with
      // ClassCastException even when tv_keyword is present.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      // tv_keyword is the only lookup, so a break here always leads to a message naming it.
      if (tvKeyword == null) {
        break missingId;
      }

      return new ItemKeywordBinding((LinearLayout) rootView, homeItem, tvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
