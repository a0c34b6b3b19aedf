/*
 * Maps the place-selection dialog layout to typed fields under a LinearLayout root. The fields
 * cover a search EditText and its row, a close row, a RecyclerView, cancel and sure text views,
 * and a plain View for view_line. inflate creates the tree from the layout resource and defers to
 * bind, which requires all seven ids to be present below the root before it calls the private
 * constructor. The first absent id ends the call with a NullPointerException naming it.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * A view binding class for the layout 'dialog_bottom_select_place.xml'.
 */
public final class DialogBottomSelectPlaceBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Only a reference to the list view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as a plain View, so any view class in the layout with the id view_line satisfies the
   * lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogBottomSelectPlaceBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recycleView, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llClose = llClose;
    this.llSearch = llSearch;
    this.recycleView = recycleView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root itself because attachToRoot is false; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_bottom_select_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectPlaceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the error path after this block knows which view could
    // not be found.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The generic lookup is cast to the declared type at this assignment, so an id pointing at a
      // view that is not a RecyclerView throws ClassCastException here instead of reaching the
      // null check.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All seven views resolved; the cast of the root to LinearLayout comes last.
      return new DialogBottomSelectPlaceBinding((LinearLayout) rootView, etSearch, llClose,
          llSearch, recycleView, tvCancel, tvSure, viewLine);
    }
    // Example: if view_line is the only view not found, six lookups pass, id holds R.id.view_line,
    // and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
