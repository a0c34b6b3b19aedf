/*
 * Binds the activity_storesdetails layout, whose LinearLayout root contains fourteen required
 * children: eight TextViews, three LinearLayouts, an ImageView, a ScrollView and a MapView.
 * Callers inflate the layout, or bind an existing root, once and then read the public final
 * fields. bind checks the fourteen ids in the order the fields are declared, from hqsj to xjsh,
 * and throws on the first one absent. A successfully built instance therefore never holds a null
 * field.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.xylogistics.R;

public final class ActivityStoresdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hqsj;

  @NonNull
  public final TextView hqwz;

  @NonNull
  public final ImageView hqwzan;

  @NonNull
  public final TextView jwd;

  @NonNull
  public final LinearLayout llBottomSure;

  @NonNull
  public final LinearLayout llUpdateAddress;

  @NonNull
  public final LinearLayout location;

  /**
   * The MapView comes from an external maps library; this class only stores the reference and
   * makes no calls on it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView qrxz;

  /**
   * Declared here as android.widget.ScrollView. The send-order layout reuses the scrollView id
   * with a NestedScrollView, so the field type follows this layout, not the id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView xjjs;

  @NonNull
  public final TextView xjry;

  @NonNull
  public final TextView xjsh;

  /**
   * Eight parameters share the TextView type, so only the argument order in bind keeps each field
   * on its own view. A swap between any two of them compiles and silently shows text in the wrong
   * place.
   */
  private ActivityStoresdetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView hqsj,
      @NonNull TextView hqwz, @NonNull ImageView hqwzan, @NonNull TextView jwd,
      @NonNull LinearLayout llBottomSure, @NonNull LinearLayout llUpdateAddress,
      @NonNull LinearLayout location, @NonNull MapView map, @NonNull TextView qrxz,
      @NonNull ScrollView scrollView, @NonNull TextView tvPath, @NonNull TextView xjjs,
      @NonNull TextView xjry, @NonNull TextView xjsh) {
    this.rootView = rootView;
    this.hqsj = hqsj;
    this.hqwz = hqwz;
    this.hqwzan = hqwzan;
    this.jwd = jwd;
    this.llBottomSure = llBottomSure;
    this.llUpdateAddress = llUpdateAddress;
    this.location = location;
    this.map = map;
    this.qrxz = qrxz;
    this.scrollView = scrollView;
    this.tvPath = tvPath;
    this.xjjs = xjjs;
    this.xjry = xjry;
    this.xjsh = xjsh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoresdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoresdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attachment, when requested, is done by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_storesdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoresdetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break carries the failing id to the throw below.
    // For example, if every view up to map exists and qrxz is absent, id equals R.id.qrxz when the
    // block is left. The message then names qrxz, and the ids after it are never checked.
    missingId: {
      id = R.id.hqsj;
      TextView hqsj = ViewBindings.findChildViewById(rootView, id);
      if (hqsj == null) {
        break missingId;
      }

      id = R.id.hqwz;
      TextView hqwz = ViewBindings.findChildViewById(rootView, id);
      if (hqwz == null) {
        break missingId;
      }

      id = R.id.hqwzan;
      ImageView hqwzan = ViewBindings.findChildViewById(rootView, id);
      if (hqwzan == null) {
        break missingId;
      }

      id = R.id.jwd;
      TextView jwd = ViewBindings.findChildViewById(rootView, id);
      if (jwd == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sure;
      LinearLayout llBottomSure = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSure == null) {
        break missingId;
      }

      id = R.id.ll_update_address;
      LinearLayout llUpdateAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateAddress == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.map;
      // The result type is inferred from the assignment. If the view with this id is some other
      // class, the implicit cast fails with a ClassCastException instead of reaching the
      // missing-id path.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.qrxz;
      TextView qrxz = ViewBindings.findChildViewById(rootView, id);
      if (qrxz == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.xjjs;
      TextView xjjs = ViewBindings.findChildViewById(rootView, id);
      if (xjjs == null) {
        break missingId;
      }

      id = R.id.xjry;
      TextView xjry = ViewBindings.findChildViewById(rootView, id);
      if (xjry == null) {
        break missingId;
      }

      id = R.id.xjsh;
      TextView xjsh = ViewBindings.findChildViewById(rootView, id);
      if (xjsh == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout.
      return new ActivityStoresdetailsBinding((LinearLayout) rootView, hqsj, hqwz, hqwzan, jwd,
          llBottomSure, llUpdateAddress, location, map, qrxz, scrollView, tvPath, xjjs, xjry, xjsh);
    }
    // Resolves the numeric id to its "package:id/name" form so the exception text names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
