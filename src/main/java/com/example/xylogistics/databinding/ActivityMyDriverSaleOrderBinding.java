/*
 * Binds the activity_my_driver_sale_order layout to typed fields: an EditText, a nested binding
 * for an included empty-state layout, a ListView and a SmartRefreshLayout. The inflate methods
 * inflate the layout and pass its root to bind. bind finds the four ids in order and wraps the
 * included root in a LayoutDriverEmptyBinding. It either returns the full binding or throws,
 * naming the first missing id.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyDriverSaleOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * The id layout_empty is also used in the message-notification binding, but there it is bound as
   * LayoutEmptyv2Binding; each layout decides which include sits under that id.
   */
  @NonNull
  public final LayoutDriverEmptyBinding layoutEmpty;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  private ActivityMyDriverSaleOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LayoutDriverEmptyBinding layoutEmpty,
      @NonNull ListView listview, @NonNull SmartRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutEmpty = layoutEmpty;
    this.listview = listview;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDriverSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDriverSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_driver_sale_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDriverSaleOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run et_search, layout_empty, listview, swipe_container; with listview and
    // swipe_container both absent, only listview is named.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Only the include's root id is checked here; the views inside it are resolved by
      // LayoutDriverEmptyBinding.bind.
      LayoutDriverEmptyBinding binding_layoutEmpty = LayoutDriverEmptyBinding.bind(layoutEmpty);

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout makes the
      // cast throw.
      return new ActivityMyDriverSaleOrderBinding((LinearLayout) rootView, etSearch,
          binding_layoutEmpty, listview, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
