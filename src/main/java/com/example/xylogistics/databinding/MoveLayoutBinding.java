/*
 * Inflates the move_layout layout and keeps its RelativeLayout root and seven descendants: two
 * LinearLayouts, a plain View and four TextViews. Callers get an instance only through inflate or
 * bind, and inflate delegates to bind. bind checks the children one at a time in declaration
 * order. It either constructs the binding with all of them or throws on the first one that is
 * missing.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class MoveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idHeadView;

  /**
   * Typed as plain View, so a view of any class that carries id_line in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View idLine;

  @NonNull
  public final LinearLayout idMoveLayout;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  @NonNull
  public final TextView tvData3;

  @NonNull
  public final TextView tvHeadView;

  private MoveLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout idHeadView,
      @NonNull View idLine, @NonNull LinearLayout idMoveLayout, @NonNull TextView tvData1,
      @NonNull TextView tvData2, @NonNull TextView tvData3, @NonNull TextView tvHeadView) {
    this.rootView = rootView;
    this.idHeadView = idHeadView;
    this.idLine = idLine;
    this.idMoveLayout = idMoveLayout;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
    this.tvData3 = tvData3;
    this.tvHeadView = tvHeadView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind; it is typed RelativeLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static MoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach stays off so the returned view is the RelativeLayout root, which
    // bind casts. With attach on, the inflater would return parent instead. Here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.move_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.id_head_view;
      // The generic lookup result is cast to LinearLayout at this assignment. A view with this id
      // that is not a LinearLayout therefore throws ClassCastException instead of breaking out.
      LinearLayout idHeadView = ViewBindings.findChildViewById(rootView, id);
      if (idHeadView == null) {
        break missingId;
      }

      id = R.id.id_line;
      View idLine = ViewBindings.findChildViewById(rootView, id);
      if (idLine == null) {
        break missingId;
      }

      id = R.id.id_move_layout;
      LinearLayout idMoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (idMoveLayout == null) {
        break missingId;
      }

      id = R.id.tv_data1;
      TextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tv_data2;
      TextView tvData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_data3;
      TextView tvData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3 == null) {
        break missingId;
      }

      id = R.id.tv_head_view;
      TextView tvHeadView = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadView == null) {
        break missingId;
      }

      return new MoveLayoutBinding((RelativeLayout) rootView, idHeadView, idLine, idMoveLayout,
          tvData1, tvData2, tvData3, tvHeadView);
    }
    // Reached only through a break, so id is one of the seven ids above; for example, a layout
    // lacking tv_data2 gives a message ending in id/tv_data2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
