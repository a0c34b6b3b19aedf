/*
 * Holds the typed views of the activity_storelist layout: a LinearLayout root, a ListView, an
 * EditText, a RefreshLayout, another LinearLayout and a nested binding for the included
 * layout_empty view. inflate reads the layout and passes its root to bind. bind resolves the
 * children one by one in a fixed order and stops at the first missing id. The instance keeps
 * direct references, so callers reach the views without repeated lookups.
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
import com.example.xylogistics.views.RefreshLayout;

public final class ActivityStorelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the binding of the included layout_empty view, so that layout's own children
   * are reached through this object. bind finds the included root by id and wraps it.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final ListView listMd;

  @NonNull
  public final LinearLayout mianLl;

  @NonNull
  public final EditText nr;

  @NonNull
  public final RefreshLayout swipeContainer;

  private ActivityStorelistBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull ListView listMd,
      @NonNull LinearLayout mianLl, @NonNull EditText nr,
      @NonNull RefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.listMd = listMd;
    this.mianLl = mianLl;
    this.nr = nr;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take layout parameters suited to that
    // parent without being added to it twice.
    View root = inflater.inflate(R.layout.activity_storelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before list_md and the
      // later ids are checked.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.list_md;
      ListView listMd = ViewBindings.findChildViewById(rootView, id);
      if (listMd == null) {
        break missingId;
      }

      id = R.id.mian_ll;
      LinearLayout mianLl = ViewBindings.findChildViewById(rootView, id);
      if (mianLl == null) {
        break missingId;
      }

      id = R.id.nr;
      EditText nr = ViewBindings.findChildViewById(rootView, id);
      if (nr == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      RefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The constructor is positional and both rootView and mianLl are LinearLayouts, so swapping
      // those arguments would still compile but wire the wrong views.
      return new ActivityStorelistBinding((LinearLayout) rootView, binding_layoutEmpty, listMd,
          mianLl, nr, swipeContainer);
    }
    // getResourceName turns the numeric id into the "package:id/name" form. For example, a missing
    // nr view gives "Missing required view with ID: <package>:id/nr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
