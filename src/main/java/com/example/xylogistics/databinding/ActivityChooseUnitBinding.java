/*
 * Binds the activity_choose_unit layout to its RecyclerView and two TextViews under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind resolves the three
 * ids one after another and constructs the binding only when all of them exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityChooseUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewUnit;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvSave;

  private ActivityChooseUnitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewUnit, @NonNull TextView tvAdd, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.recycleViewUnit = recycleViewUnit;
    this.tvAdd = tvAdd;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that was given to bind, already typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityChooseUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; the root is added separately below, so bind
    // gets the layout root either way. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_choose_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseUnitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: with recycleView_unit present and tv_add missing, the block is left with id equal
      // to R.id.tv_add, and tv_save is never looked up.
      id = R.id.recycleView_unit;
      RecyclerView recycleViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewUnit == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This is reached only when all three views exist; the root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityChooseUnitBinding((LinearLayout) rootView, recycleViewUnit, tvAdd, tvSave);
    }
    // The numeric id is mapped back to its resource name, so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
