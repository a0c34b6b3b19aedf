/*
 * Binds the views of a dialog layout, two LinearLayouts, a ListView and an ImageView found under a
 * LinearLayout root. inflate builds the tree without attaching it during inflation, optionally
 * adds it afterwards, and hands it to bind, which resolves the children in order and fails on the
 * first missing one. The root doubles as gwcXx.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class HomebottomDialogv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boottmCancel;

  @NonNull
  public final ListView gwcList;

  @NonNull
  public final LinearLayout gwcXx;

  @NonNull
  public final LinearLayout llGwcContent;

  @NonNull
  public final ImageView spuDelete;

  private HomebottomDialogv2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boottmCancel, @NonNull ListView gwcList, @NonNull LinearLayout gwcXx,
      @NonNull LinearLayout llGwcContent, @NonNull ImageView spuDelete) {
    this.rootView = rootView;
    this.boottmCancel = boottmCancel;
    this.gwcList = gwcList;
    this.gwcXx = gwcXx;
    this.llGwcContent = llGwcContent;
    this.spuDelete = spuDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomebottomDialogv2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomebottomDialogv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.homebottom_dialogv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomebottomDialogv2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each lookup so that after a break it names the missing view; if
    // gwc_list is absent, boottm_cancel has already been found and the message names gwc_list.
    missingId: {
      id = R.id.boottm_cancel;
      LinearLayout boottmCancel = ViewBindings.findChildViewById(rootView, id);
      if (boottmCancel == null) {
        break missingId;
      }

      id = R.id.gwc_list;
      ListView gwcList = ViewBindings.findChildViewById(rootView, id);
      if (gwcList == null) {
        break missingId;
      }

      // No lookup for gwcXx: bind reuses the root, so this cast and the one in the return both
      // depend on a LinearLayout root.
      LinearLayout gwcXx = (LinearLayout) rootView;

      id = R.id.ll_gwc_content;
      LinearLayout llGwcContent = ViewBindings.findChildViewById(rootView, id);
      if (llGwcContent == null) {
        break missingId;
      }

      id = R.id.spu_delete;
      ImageView spuDelete = ViewBindings.findChildViewById(rootView, id);
      if (spuDelete == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new HomebottomDialogv2Binding((LinearLayout) rootView, boottmCancel, gwcList, gwcXx,
          llGwcContent, spuDelete);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
