/*
 * Inflates the navi_event_dialog layout and binds its LinearLayout root to 18 child fields: ten
 * TextViews, four LinearLayouts, two RelativeLayouts and two ImageViews. Both inflate overloads
 * build the tree and pass it to bind, the single place where the fields are resolved. bind walks
 * the ids in a fixed order and builds the binding only when all 18 are found. The fields are
 * public and final, so callers read the views directly and the set of views cannot change after
 * construction.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class NaviEventDialogBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; the 18 public fields below are its descendants,
   * not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alongMeterLl;

  @NonNull
  public final TextView alongMetersTx;

  @NonNull
  public final RelativeLayout alongRl;

  @NonNull
  public final TextView alongWrodsTx;

  @NonNull
  public final TextView currentRoadTx;

  @NonNull
  public final TextView currentSpeedTx;

  @NonNull
  public final ImageView enlargeViewImg;

  @NonNull
  public final TextView goTx;

  @NonNull
  public final TextView loacteTx;

  @NonNull
  public final TextView nextRoadTx;

  @NonNull
  public final TextView remainDistance;

  @NonNull
  public final TextView remainDistanceTx;

  @NonNull
  public final TextView remainTimeTx;

  @NonNull
  public final LinearLayout routeGuideLl;

  @NonNull
  public final LinearLayout simpleGoLl;

  @NonNull
  public final RelativeLayout simpleGuideRl;

  @NonNull
  public final LinearLayout timeDistanceLl;

  @NonNull
  public final ImageView turnImg;

  /**
   * Private, so every instance comes from bind and every argument has passed its null check there;
   * the parameter order matches the lookup order in bind.
   */
  private NaviEventDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout alongMeterLl, @NonNull TextView alongMetersTx,
      @NonNull RelativeLayout alongRl, @NonNull TextView alongWrodsTx,
      @NonNull TextView currentRoadTx, @NonNull TextView currentSpeedTx,
      @NonNull ImageView enlargeViewImg, @NonNull TextView goTx, @NonNull TextView loacteTx,
      @NonNull TextView nextRoadTx, @NonNull TextView remainDistance,
      @NonNull TextView remainDistanceTx, @NonNull TextView remainTimeTx,
      @NonNull LinearLayout routeGuideLl, @NonNull LinearLayout simpleGoLl,
      @NonNull RelativeLayout simpleGuideRl, @NonNull LinearLayout timeDistanceLl,
      @NonNull ImageView turnImg) {
    this.rootView = rootView;
    this.alongMeterLl = alongMeterLl;
    this.alongMetersTx = alongMetersTx;
    this.alongRl = alongRl;
    this.alongWrodsTx = alongWrodsTx;
    this.currentRoadTx = currentRoadTx;
    this.currentSpeedTx = currentSpeedTx;
    this.enlargeViewImg = enlargeViewImg;
    this.goTx = goTx;
    this.loacteTx = loacteTx;
    this.nextRoadTx = nextRoadTx;
    this.remainDistance = remainDistance;
    this.remainDistanceTx = remainDistanceTx;
    this.remainTimeTx = remainTimeTx;
    this.routeGuideLl = routeGuideLl;
    this.simpleGoLl = simpleGoLl;
    this.simpleGuideRl = simpleGuideRl;
    this.timeDistanceLl = timeDistanceLl;
    this.turnImg = turnImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NaviEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way is detached; the caller must add getRoot() to a window or parent for
    // the views to show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NaviEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToRoot stays false so the returned view is this
    // layout's root, which bind casts to LinearLayout. Calling with attachToParent true and a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.navi_event_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NaviEventDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before searching, so after a break id names the missing child.
    // With 18 lookups only the first gap in this order is reported, and filling it may expose the
    // next.
    missingId: {
      id = R.id.along_meter_ll;
      LinearLayout alongMeterLl = ViewBindings.findChildViewById(rootView, id);
      if (alongMeterLl == null) {
        break missingId;
      }

      id = R.id.along_meters_tx;
      TextView alongMetersTx = ViewBindings.findChildViewById(rootView, id);
      if (alongMetersTx == null) {
        break missingId;
      }

      id = R.id.along_rl;
      // The RelativeLayout-typed lookups cast the found view, so an along_rl of another view class
      // throws ClassCastException here rather than the missing-view message.
      RelativeLayout alongRl = ViewBindings.findChildViewById(rootView, id);
      if (alongRl == null) {
        break missingId;
      }

      id = R.id.along_wrods_tx;
      TextView alongWrodsTx = ViewBindings.findChildViewById(rootView, id);
      if (alongWrodsTx == null) {
        break missingId;
      }

      id = R.id.current_road_tx;
      TextView currentRoadTx = ViewBindings.findChildViewById(rootView, id);
      if (currentRoadTx == null) {
        break missingId;
      }

      id = R.id.current_speed_tx;
      TextView currentSpeedTx = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeedTx == null) {
        break missingId;
      }

      id = R.id.enlarge_view_img;
      ImageView enlargeViewImg = ViewBindings.findChildViewById(rootView, id);
      if (enlargeViewImg == null) {
        break missingId;
      }

      id = R.id.go_tx;
      TextView goTx = ViewBindings.findChildViewById(rootView, id);
      if (goTx == null) {
        break missingId;
      }

      id = R.id.loacte_tx;
      TextView loacteTx = ViewBindings.findChildViewById(rootView, id);
      if (loacteTx == null) {
        break missingId;
      }

      id = R.id.next_road_tx;
      TextView nextRoadTx = ViewBindings.findChildViewById(rootView, id);
      if (nextRoadTx == null) {
        break missingId;
      }

      // remain_distance and remain_distance_tx are separate ids and both are required; if the
      // layout lacks either one, bind throws.
      id = R.id.remain_distance;
      TextView remainDistance = ViewBindings.findChildViewById(rootView, id);
      if (remainDistance == null) {
        break missingId;
      }

      id = R.id.remain_distance_tx;
      TextView remainDistanceTx = ViewBindings.findChildViewById(rootView, id);
      if (remainDistanceTx == null) {
        break missingId;
      }

      id = R.id.remain_time_tx;
      TextView remainTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeTx == null) {
        break missingId;
      }

      id = R.id.route_guide_ll;
      LinearLayout routeGuideLl = ViewBindings.findChildViewById(rootView, id);
      if (routeGuideLl == null) {
        break missingId;
      }

      id = R.id.simple_go_ll;
      LinearLayout simpleGoLl = ViewBindings.findChildViewById(rootView, id);
      if (simpleGoLl == null) {
        break missingId;
      }

      id = R.id.simple_guide_rl;
      RelativeLayout simpleGuideRl = ViewBindings.findChildViewById(rootView, id);
      if (simpleGuideRl == null) {
        break missingId;
      }

      id = R.id.time_distance_ll;
      LinearLayout timeDistanceLl = ViewBindings.findChildViewById(rootView, id);
      if (timeDistanceLl == null) {
        break missingId;
      }

      id = R.id.turn_img;
      ImageView turnImg = ViewBindings.findChildViewById(rootView, id);
      if (turnImg == null) {
        break missingId;
      }

      // The constructor arguments follow the lookup order. Adding a view therefore means adding a
      // field, a lookup, a constructor parameter and an assignment, each in the matching position.
      return new NaviEventDialogBinding((LinearLayout) rootView, alongMeterLl, alongMetersTx,
          alongRl, alongWrodsTx, currentRoadTx, currentSpeedTx, enlargeViewImg, goTx, loacteTx,
          nextRoadTx, remainDistance, remainDistanceTx, remainTimeTx, routeGuideLl, simpleGoLl,
          simpleGuideRl, timeDistanceLl, turnImg);
    }
    // getResourceName converts the int id into a package:id/entry string; if the layout lacks
    // turn_img, the message ends with id/turn_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
