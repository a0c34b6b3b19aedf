/*
 * Binds the item_record_keyword layout, whose LinearLayout root holds one keyword TextView. With a
 * single required child, bind needs no labeled block: its one lookup either succeeds or throws at
 * once.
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

public final class ItemRecordKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * homeItem refers to the same LinearLayout object as rootView, because bind passes the root for
   * both constructor arguments.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final TextView tvKeyword;

  private ItemRecordKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull TextView tvKeyword) {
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
  public static ItemRecordKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordKeywordBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root that is not a LinearLayout throws ClassCastException
    // even when tv_keyword exists.
    LinearLayout linearLayout = (LinearLayout) rootView;

    // With only one child to find, id is always R.id.tv_keyword, so the message can only ever name
    // that view.
    int id = R.id.tv_keyword;
    TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
    if (tvKeyword == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRecordKeywordBinding((LinearLayout) rootView, linearLayout, tvKeyword);
  }
}
