/*
 * Binds the date/time picker dialog layout to typed fields. The inflate methods build the view
 * tree from R.layout.view_date_time_picker_dialog and pass it to bind. bind looks up ten required
 * child views by id and hands them, with the root, to the private constructor. Callers can either
 * inflate a fresh tree or call bind on a tree they already hold. In both cases the first child
 * that cannot be found stops binding with a NullPointerException naming it. All fields are final,
 * so a binding keeps pointing at the same views for as long as it exists.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.xylogistics.R;

public final class ViewDateTimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final View buttonHorizontalDivider;

  @NonNull
  public final View buttonVerticalDivider;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViewPager contentViewPager;

  @NonNull
  public final RadioButton dateButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RadioButton timeButton;

  @NonNull
  public final RadioGroup titleGroup;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewDateTimePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull View buttonHorizontalDivider,
      @NonNull View buttonVerticalDivider, @NonNull Button cancelButton,
      @NonNull RelativeLayout contentLayout, @NonNull ViewPager contentViewPager,
      @NonNull RadioButton dateButton, @NonNull Button okButton, @NonNull RadioButton timeButton,
      @NonNull RadioGroup titleGroup) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.buttonHorizontalDivider = buttonHorizontalDivider;
    this.buttonVerticalDivider = buttonVerticalDivider;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.contentViewPager = contentViewPager;
    this.dateButton = dateButton;
    this.okButton = okButton;
    this.timeButton = timeButton;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static ViewDateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateTimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards, so bind sees the same tree either way.
    // Passing attachToParent true with a null parent makes the next line throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_date_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateTimePickerDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, it still names that view for the error
    // message after the block.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw only when a view is missing. Example: if okButton is absent, the seven
    // checks before it pass, id is set to R.id.okButton, the break fires, and the message names
    // okButton.
    missingId: {
      id = R.id.buttonGroup;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when nothing matches.
      LinearLayout buttonGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.buttonHorizontalDivider;
      View buttonHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.buttonVerticalDivider;
      View buttonVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerticalDivider == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.dateButton;
      RadioButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.timeButton;
      RadioButton timeButton = ViewBindings.findChildViewById(rootView, id);
      if (timeButton == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      RadioGroup titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here. A tree whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new ViewDateTimePickerDialogBinding((LinearLayout) rootView, buttonGroup,
          buttonHorizontalDivider, buttonVerticalDivider, cancelButton, contentLayout,
          contentViewPager, dateButton, okButton, timeButton, titleGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
