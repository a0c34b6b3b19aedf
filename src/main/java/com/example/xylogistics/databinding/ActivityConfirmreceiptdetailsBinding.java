/*
 * Keeps direct references to the child views of the activity_confirmreceiptdetails layout so
 * callers skip repeated ID lookups. Either inflate method builds the view tree and passes its root
 * to bind. bind looks up every required child by resource ID and hands them all to the private
 * constructor. The finished object exposes each child as a public final field and the root through
 * getRoot. If any required child is absent, bind throws instead of returning a partly filled
 * binding, so every field of a returned instance is non-null.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityConfirmreceiptdetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout IDs in camel case, so R.id.iv_1 becomes iv1 and R.id.ll_jy becomes
   * llJy; bind shows each mapping. Every field is final, so one binding keeps the same view
   * objects for its whole life.
   */
  @NonNull
  public final LinearLayout de1;

  @NonNull
  public final LinearLayout de2;

  @NonNull
  public final LinearLayout de3;

  @NonNull
  public final LinearLayout de4;

  @NonNull
  public final LinearLayout de5;

  @NonNull
  public final LinearLayout de6;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final FrameLayout fl5;

  @NonNull
  public final FrameLayout fl6;

  @NonNull
  public final RatingBar fwtdbarId;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final LinearLayout llJy;

  @NonNull
  public final EditText nr;

  @NonNull
  public final TextView ordID;

  @NonNull
  public final ImageView pz;

  @NonNull
  public final RatingBar sdsjbarId;

  @NonNull
  public final TextView sjname;

  @NonNull
  public final RatingBar spbzbarId;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView typenx;

  @NonNull
  public final TextView ywc;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check; it
   * stores the references as given. Its parameter order must match the argument order in bind's
   * return statement.
   */
  private ActivityConfirmreceiptdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout de1, @NonNull LinearLayout de2, @NonNull LinearLayout de3,
      @NonNull LinearLayout de4, @NonNull LinearLayout de5, @NonNull LinearLayout de6,
      @NonNull FrameLayout fl1, @NonNull FrameLayout fl2, @NonNull FrameLayout fl3,
      @NonNull FrameLayout fl4, @NonNull FrameLayout fl5, @NonNull FrameLayout fl6,
      @NonNull RatingBar fwtdbarId, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull LinearLayout llJy, @NonNull EditText nr,
      @NonNull TextView ordID, @NonNull ImageView pz, @NonNull RatingBar sdsjbarId,
      @NonNull TextView sjname, @NonNull RatingBar spbzbarId, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView typenx,
      @NonNull TextView ywc) {
    this.rootView = rootView;
    this.de1 = de1;
    this.de2 = de2;
    this.de3 = de3;
    this.de4 = de4;
    this.de5 = de5;
    this.de6 = de6;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.fl5 = fl5;
    this.fl6 = fl6;
    this.fwtdbarId = fwtdbarId;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.llJy = llJy;
    this.nr = nr;
    this.ordID = ordID;
    this.pz = pz;
    this.sdsjbarId = sdsjbarId;
    this.sjname = sjname;
    this.spbzbarId = spbzbarId;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.typenx = typenx;
    this.ywc = ywc;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout so callers get it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a parent and
   * the caller must place it in a window or view group.
   */
  @NonNull
  public static ActivityConfirmreceiptdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityConfirmreceiptdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout
    // parameters for the root. Attaching is done in the next step so that bind gets the layout's
    // own root, whereas an attaching inflate would return the parent.
    View root = inflater.inflate(R.layout.activity_confirmreceiptdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a layout missing a required view throws only
    // after its root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these IDs, not only one produced by inflate. The root
   * itself must be a LinearLayout or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityConfirmreceiptdetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id and breaks out of this labeled block on null. After a
    // break, id names the first missing view. Lookups run in the fixed order below and stop at the
    // first failure.
    missingId: {
      // Example: if de1 to de6 are found but R.id.fl1 is absent, the break at the fl1 check leaves
      // id equal to R.id.fl1 and none of the later IDs is looked up.
      id = R.id.de1;
      LinearLayout de1 = ViewBindings.findChildViewById(rootView, id);
      if (de1 == null) {
        break missingId;
      }

      id = R.id.de2;
      LinearLayout de2 = ViewBindings.findChildViewById(rootView, id);
      if (de2 == null) {
        break missingId;
      }

      id = R.id.de3;
      LinearLayout de3 = ViewBindings.findChildViewById(rootView, id);
      if (de3 == null) {
        break missingId;
      }

      id = R.id.de4;
      LinearLayout de4 = ViewBindings.findChildViewById(rootView, id);
      if (de4 == null) {
        break missingId;
      }

      id = R.id.de5;
      LinearLayout de5 = ViewBindings.findChildViewById(rootView, id);
      if (de5 == null) {
        break missingId;
      }

      id = R.id.de6;
      LinearLayout de6 = ViewBindings.findChildViewById(rootView, id);
      if (de6 == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.fl5;
      FrameLayout fl5 = ViewBindings.findChildViewById(rootView, id);
      if (fl5 == null) {
        break missingId;
      }

      id = R.id.fl6;
      FrameLayout fl6 = ViewBindings.findChildViewById(rootView, id);
      if (fl6 == null) {
        break missingId;
      }

      id = R.id.fwtdbarId;
      RatingBar fwtdbarId = ViewBindings.findChildViewById(rootView, id);
      if (fwtdbarId == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.ll_jy;
      LinearLayout llJy = ViewBindings.findChildViewById(rootView, id);
      if (llJy == null) {
        break missingId;
      }

      id = R.id.nr;
      EditText nr = ViewBindings.findChildViewById(rootView, id);
      if (nr == null) {
        break missingId;
      }

      id = R.id.ordID;
      TextView ordID = ViewBindings.findChildViewById(rootView, id);
      if (ordID == null) {
        break missingId;
      }

      id = R.id.pz;
      ImageView pz = ViewBindings.findChildViewById(rootView, id);
      if (pz == null) {
        break missingId;
      }

      id = R.id.sdsjbarId;
      RatingBar sdsjbarId = ViewBindings.findChildViewById(rootView, id);
      if (sdsjbarId == null) {
        break missingId;
      }

      id = R.id.sjname;
      TextView sjname = ViewBindings.findChildViewById(rootView, id);
      if (sjname == null) {
        break missingId;
      }

      id = R.id.spbzbarId;
      RatingBar spbzbarId = ViewBindings.findChildViewById(rootView, id);
      if (spbzbarId == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.typenx;
      TextView typenx = ViewBindings.findChildViewById(rootView, id);
      if (typenx == null) {
        break missingId;
      }

      id = R.id.ywc;
      TextView ywc = ViewBindings.findChildViewById(rootView, id);
      if (ywc == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned a view; the cast of the root happens here, after
      // every lookup.
      return new ActivityConfirmreceiptdetailsBinding((LinearLayout) rootView, de1, de2, de3, de4,
          de5, de6, fl1, fl2, fl3, fl4, fl5, fl6, fwtdbarId, iv1, iv2, iv3, iv4, iv5, iv6, llJy,
          nr, ordID, pz, sdsjbarId, sjname, spbzbarId, tv1, tv2, tv3, typenx, ywc);
    }
    // getResourceName returns the full package:type/entry name, so in the fl1 example the message
    // ends with id/fl1, preceded by the app package. This String shares its name with the block
    // label, which Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a layout that lacks a required ID fail at bind time, not
    // later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
