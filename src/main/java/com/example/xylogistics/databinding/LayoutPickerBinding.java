/*
 * Binds the layout_picker hierarchy, a RelativeLayout holding seven PickerItemView fields named
 * for year through millisecond, a TextView field for each of the same names, and three viewCenter
 * TextViews. inflate builds the views and hands the root to bind. bind resolves all seventeen
 * children one at a time and returns the holder only when each one is found. Callers then reach
 * every picker and label through final fields without further lookups.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.PickerItemView;

public final class LayoutPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The seven PickerItemView fields are listed alphabetically by name, not in year-to-millisecond
   * order; the constructor and bind use the same order.
   */
  @NonNull
  public final PickerItemView pivDay;

  @NonNull
  public final PickerItemView pivHour;

  @NonNull
  public final PickerItemView pivMillisecond;

  @NonNull
  public final PickerItemView pivMinute;

  @NonNull
  public final PickerItemView pivMonth;

  @NonNull
  public final PickerItemView pivSecond;

  @NonNull
  public final PickerItemView pivYear;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMillisecond;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvYear;

  /**
   * viewCenter, viewCenter2 and viewCenter3 are typed TextView, so their layout elements must be
   * TextViews or subclasses, or the assignment from the generic lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView viewCenter;

  @NonNull
  public final TextView viewCenter2;

  @NonNull
  public final TextView viewCenter3;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked non-null.
   */
  private LayoutPickerBinding(@NonNull RelativeLayout rootView, @NonNull PickerItemView pivDay,
      @NonNull PickerItemView pivHour, @NonNull PickerItemView pivMillisecond,
      @NonNull PickerItemView pivMinute, @NonNull PickerItemView pivMonth,
      @NonNull PickerItemView pivSecond, @NonNull PickerItemView pivYear, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMillisecond, @NonNull TextView tvMinute,
      @NonNull TextView tvMonth, @NonNull TextView tvSecond, @NonNull TextView tvYear,
      @NonNull TextView viewCenter, @NonNull TextView viewCenter2, @NonNull TextView viewCenter3) {
    this.rootView = rootView;
    this.pivDay = pivDay;
    this.pivHour = pivHour;
    this.pivMillisecond = pivMillisecond;
    this.pivMinute = pivMinute;
    this.pivMonth = pivMonth;
    this.pivSecond = pivSecond;
    this.pivYear = pivYear;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMillisecond = tvMillisecond;
    this.tvMinute = tvMinute;
    this.tvMonth = tvMonth;
    this.tvSecond = tvSecond;
    this.tvYear = tvYear;
    this.viewCenter = viewCenter;
    this.viewCenter2 = viewCenter2;
    this.viewCenter3 = viewCenter3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; addView below attaches the
    // view when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seventeen children under rootView by id: the PickerItemViews first, then the
   * TextViews, each group in alphabetical order of its ids. The first null ends the search.
   */
  @NonNull
  public static LayoutPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still holds the id that failed;
      // for example if piv_day through piv_month are found but piv_second is not, id is
      // R.id.piv_second and the eleven later lookups never run.
      id = R.id.piv_day;
      PickerItemView pivDay = ViewBindings.findChildViewById(rootView, id);
      if (pivDay == null) {
        break missingId;
      }

      id = R.id.piv_hour;
      PickerItemView pivHour = ViewBindings.findChildViewById(rootView, id);
      if (pivHour == null) {
        break missingId;
      }

      id = R.id.piv_millisecond;
      PickerItemView pivMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (pivMillisecond == null) {
        break missingId;
      }

      id = R.id.piv_minute;
      PickerItemView pivMinute = ViewBindings.findChildViewById(rootView, id);
      if (pivMinute == null) {
        break missingId;
      }

      id = R.id.piv_month;
      PickerItemView pivMonth = ViewBindings.findChildViewById(rootView, id);
      if (pivMonth == null) {
        break missingId;
      }

      id = R.id.piv_second;
      PickerItemView pivSecond = ViewBindings.findChildViewById(rootView, id);
      if (pivSecond == null) {
        break missingId;
      }

      id = R.id.piv_year;
      PickerItemView pivYear = ViewBindings.findChildViewById(rootView, id);
      if (pivYear == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_millisecond;
      TextView tvMillisecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMillisecond == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_center;
      TextView viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_center2;
      TextView viewCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter2 == null) {
        break missingId;
      }

      id = R.id.view_center3;
      TextView viewCenter3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter3 == null) {
        break missingId;
      }

      // The argument order must match the private constructor's parameter list exactly, since
      // several parameters share a type and a swap would still compile.
      return new LayoutPickerBinding((RelativeLayout) rootView, pivDay, pivHour, pivMillisecond,
          pivMinute, pivMonth, pivSecond, pivYear, tvDay, tvHour, tvMillisecond, tvMinute, tvMonth,
          tvSecond, tvYear, viewCenter, viewCenter2, viewCenter3);
    }
    // Only reachable through a break; getResourceName converts the failed int id into its resource
    // name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
