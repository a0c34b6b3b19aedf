/*
 * Binds a layout that holds an auto-complete text field, a ListView, an AMap MapView, four radio
 * buttons, a SegmentedGroup and two text views, following the same inflate-then-bind path as the
 * other bindings. The root LinearLayout is exposed twice, through getRoot and through
 * activityMain. AMap's MapView needs its lifecycle calls forwarded by the host, and this binding
 * only keeps the reference and forwards none.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.xylogistics.R;
import com.example.xylogistiics.GPS.SegmentedGroup;

public final class ActivityMapforchoosingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field can never be missing.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final ListView listview;

  /**
   * AMap MapView: the host must forward its lifecycle calls; nothing here does so.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  /**
   * Project class rather than a platform widget; it is found and typed like the others, so the
   * view with this id must be that class.
   */
  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private ActivityMapforchoosingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull AutoCompleteTextView keyWord,
      @NonNull ListView listview, @NonNull MapView map, @NonNull RadioButton radio0,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull SegmentedGroup segmentedGroup, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.keyWord = keyWord;
    this.listview = listview;
    this.map = map;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.segmentedGroup = segmentedGroup;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapforchoosingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapforchoosingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked, which means a non-null
    // parent is required in that case.
    View root = inflater.inflate(R.layout.activity_mapforchoosing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapforchoosingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    missingId: {
      // Taken outside any null check because it is the root itself; a root that is not a
      // LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.keyWord;
      AutoCompleteTextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      // A view with this id of a class other than SegmentedGroup fails the cast on assignment
      // instead of taking the missing-id path.
      id = R.id.segmented_group;
      SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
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

      // rootView is passed as both the root and activityMain, so both fields point to the same
      // view.
      return new ActivityMapforchoosingBinding((LinearLayout) rootView, activityMain, keyWord,
          listview, map, radio0, radio1, radio2, radio3, segmentedGroup, tvCancel, tvSure);
    }
    // Reached only through a break; id names the first of the ten lookups that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
