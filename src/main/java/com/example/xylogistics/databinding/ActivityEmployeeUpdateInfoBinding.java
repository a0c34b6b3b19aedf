/*
 * Binds the widgets of the activity_employee_update_info layout to typed final fields, so callers
 * reach each one without repeated id lookups. Both inflate methods create the view tree and then
 * pass its root to bind, which callers may also use directly on a tree inflated elsewhere. bind
 * resolves every required child by resource id in a fixed sequence and builds the object only when
 * all of them were found. The first absent id ends the call with a NullPointerException naming
 * that id. The root must be a LinearLayout because bind casts it before calling the private
 * constructor, and after construction the instance performs no further lookups.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot. The class is
 * final and its only constructor is private, so every instance comes out of bind with all fields
 * non-null.
 */
public final class ActivityEmployeeUpdateInfoBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, kept as a LinearLayout after the cast there.
   * Unlike the child fields it is private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child references are public and final. Callers read and change widget state through them
   * directly, but each reference is fixed for the life of the binding and always points into the
   * tree under rootView.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAllowUnOrderFilter;

  @NonNull
  public final ImageView ivAllowUnorderPrice;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivSale;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAllowUnOrderFilter;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llProblemAllowUnorderPrice;

  @NonNull
  public final LinearLayout llProblemFilter;

  @NonNull
  public final LinearLayout llProblemPrice;

  @NonNull
  public final LinearLayout llProblemReturn;

  @NonNull
  public final LinearLayout llProblemSale;

  /**
   * Spelled as the layout id ll_problem_stauts. bind refers to that id by this exact name, so
   * changing the id in the layout means changing R.id.ll_problem_stauts in bind too.
   */
  @NonNull
  public final LinearLayout llProblemStauts;

  @NonNull
  public final LinearLayout llProblemTotal;

  @NonNull
  public final RadioGroup radioGroupAllowUnOrderFilter;

  @NonNull
  public final RadioGroup radioGroupAllowUnorderPrice;

  @NonNull
  public final RadioGroup radioGroupFilter;

  @NonNull
  public final RadioGroup radioGroupPrice;

  @NonNull
  public final RadioGroup radioGroupReturn;

  @NonNull
  public final RadioGroup radioGroupSale;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final RadioGroup radioGroupStatus;

  @NonNull
  public final RadioGroup radioGroupTotalPrice;

  @NonNull
  public final RadioButton rbAllowUnOrderFilterAllow;

  @NonNull
  public final RadioButton rbAllowUnOrderFilterForbid;

  @NonNull
  public final RadioButton rbAllowUnorderPriceAllow;

  @NonNull
  public final RadioButton rbAllowUnorderPriceForbid;

  @NonNull
  public final RadioButton rbFilterAllow;

  @NonNull
  public final RadioButton rbFilterForbid;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbPriceAllow;

  @NonNull
  public final RadioButton rbPriceForbid;

  @NonNull
  public final RadioButton rbReturnAllow;

  @NonNull
  public final RadioButton rbReturnForbid;

  @NonNull
  public final RadioButton rbSaleAllow;

  @NonNull
  public final RadioButton rbSaleForbid;

  @NonNull
  public final RadioButton rbStatusForbid;

  @NonNull
  public final RadioButton rbStatusStatus;

  @NonNull
  public final RadioButton rbTotalPriceAllow;

  @NonNull
  public final RadioButton rbTotalPriceForbid;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvLoadPicture;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Takes every view by position. Many parameters share a type, so if the argument order in bind's
   * call drifted from this list, two ImageView or RadioButton fields would silently swap without a
   * compile error.
   */
  private ActivityEmployeeUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivAllowUnOrderFilter,
      @NonNull ImageView ivAllowUnorderPrice, @NonNull ImageView ivFilter,
      @NonNull ImageView ivPicture, @NonNull ImageView ivPrice, @NonNull ImageView ivReturn,
      @NonNull ImageView ivSale, @NonNull ImageView ivStatus, @NonNull ImageView ivTip,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAllowUnOrderFilter,
      @NonNull LinearLayout llDel, @NonNull LinearLayout llProblemAllowUnorderPrice,
      @NonNull LinearLayout llProblemFilter, @NonNull LinearLayout llProblemPrice,
      @NonNull LinearLayout llProblemReturn, @NonNull LinearLayout llProblemSale,
      @NonNull LinearLayout llProblemStauts, @NonNull LinearLayout llProblemTotal,
      @NonNull RadioGroup radioGroupAllowUnOrderFilter,
      @NonNull RadioGroup radioGroupAllowUnorderPrice, @NonNull RadioGroup radioGroupFilter,
      @NonNull RadioGroup radioGroupPrice, @NonNull RadioGroup radioGroupReturn,
      @NonNull RadioGroup radioGroupSale, @NonNull RadioGroup radioGroupSex,
      @NonNull RadioGroup radioGroupStatus, @NonNull RadioGroup radioGroupTotalPrice,
      @NonNull RadioButton rbAllowUnOrderFilterAllow, @NonNull RadioButton rbAllowUnOrderFilterForbid,
      @NonNull RadioButton rbAllowUnorderPriceAllow, @NonNull RadioButton rbAllowUnorderPriceForbid,
      @NonNull RadioButton rbFilterAllow, @NonNull RadioButton rbFilterForbid,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbPriceAllow,
      @NonNull RadioButton rbPriceForbid, @NonNull RadioButton rbReturnAllow,
      @NonNull RadioButton rbReturnForbid, @NonNull RadioButton rbSaleAllow,
      @NonNull RadioButton rbSaleForbid, @NonNull RadioButton rbStatusForbid,
      @NonNull RadioButton rbStatusStatus, @NonNull RadioButton rbTotalPriceAllow,
      @NonNull RadioButton rbTotalPriceForbid, @NonNull RadioButton rbWoman,
      @NonNull TextView textView2, @NonNull TextView tvAddress, @NonNull TextView tvChoose,
      @NonNull TextView tvLoadPicture, @NonNull TextView tvSubmit) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, which reaches this
    // constructor only after each lookup succeeded.
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAllowUnOrderFilter = ivAllowUnOrderFilter;
    this.ivAllowUnorderPrice = ivAllowUnorderPrice;
    this.ivFilter = ivFilter;
    this.ivPicture = ivPicture;
    this.ivPrice = ivPrice;
    this.ivReturn = ivReturn;
    this.ivSale = ivSale;
    this.ivStatus = ivStatus;
    this.ivTip = ivTip;
    this.llAddress = llAddress;
    this.llAllowUnOrderFilter = llAllowUnOrderFilter;
    this.llDel = llDel;
    this.llProblemAllowUnorderPrice = llProblemAllowUnorderPrice;
    this.llProblemFilter = llProblemFilter;
    this.llProblemPrice = llProblemPrice;
    this.llProblemReturn = llProblemReturn;
    this.llProblemSale = llProblemSale;
    this.llProblemStauts = llProblemStauts;
    this.llProblemTotal = llProblemTotal;
    this.radioGroupAllowUnOrderFilter = radioGroupAllowUnOrderFilter;
    this.radioGroupAllowUnorderPrice = radioGroupAllowUnorderPrice;
    this.radioGroupFilter = radioGroupFilter;
    this.radioGroupPrice = radioGroupPrice;
    this.radioGroupReturn = radioGroupReturn;
    this.radioGroupSale = radioGroupSale;
    this.radioGroupSex = radioGroupSex;
    this.radioGroupStatus = radioGroupStatus;
    this.radioGroupTotalPrice = radioGroupTotalPrice;
    this.rbAllowUnOrderFilterAllow = rbAllowUnOrderFilterAllow;
    this.rbAllowUnOrderFilterForbid = rbAllowUnOrderFilterForbid;
    this.rbAllowUnorderPriceAllow = rbAllowUnorderPriceAllow;
    this.rbAllowUnorderPriceForbid = rbAllowUnorderPriceForbid;
    this.rbFilterAllow = rbFilterAllow;
    this.rbFilterForbid = rbFilterForbid;
    this.rbMan = rbMan;
    this.rbPriceAllow = rbPriceAllow;
    this.rbPriceForbid = rbPriceForbid;
    this.rbReturnAllow = rbReturnAllow;
    this.rbReturnForbid = rbReturnForbid;
    this.rbSaleAllow = rbSaleAllow;
    this.rbSaleForbid = rbSaleForbid;
    this.rbStatusForbid = rbStatusForbid;
    this.rbStatusStatus = rbStatusStatus;
    this.rbTotalPriceAllow = rbTotalPriceAllow;
    this.rbTotalPriceForbid = rbTotalPriceForbid;
    this.rbWoman = rbWoman;
    this.textView2 = textView2;
    this.tvAddress = tvAddress;
    this.tvChoose = tvChoose;
    this.tvLoadPicture = tvLoadPicture;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when the caller places the view itself. With a null parent and no attach, the
   * root is created standalone and the caller decides where it goes, for example by passing
   * getRoot to setContentView.
   */
  @NonNull
  public static ActivityEmployeeUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view. Passing parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_employee_update_info, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must be
    // non-null, because a null parent makes addView throw NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added to the parent, so if a view is missing, the exception is
    // raised with the root already attached.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
   * rootView. A root that is not a ViewGroup yields null on the first lookup, so the call fails on
   * et_name.
   */
  @NonNull
  public static ActivityEmployeeUpdateInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labeled block lets each failed check jump past the constructor call to the error path.
    // Control reaches the code after the block only through a break, because the block ends in a
    // return.
    missingId: {
      // id is set before each lookup so that, at a break, it names the view that was not found.
      // For example, if et_name and et_phone resolve but iv_allowUnOrderFilter does not, id still
      // holds R.id.iv_allowUnOrderFilter when the block is left, and the message reports that
      // entry.
      id = R.id.et_name;
      // The result type is inferred from the local's declared type. If a view with this id exists
      // but is not an EditText, the assignment throws ClassCastException rather than breaking to
      // the missing-id path.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_allowUnOrderFilter;
      ImageView ivAllowUnOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowUnOrderFilter == null) {
        break missingId;
      }

      id = R.id.iv_allowUnorderPrice;
      ImageView ivAllowUnorderPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowUnorderPrice == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_sale;
      ImageView ivSale = ViewBindings.findChildViewById(rootView, id);
      if (ivSale == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent, only the first in the
      // sequence is reported. Restoring that one can expose the next missing view on the following
      // run.
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_allowUnOrderFilter;
      LinearLayout llAllowUnOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (llAllowUnOrderFilter == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_problem_allowUnorderPrice;
      LinearLayout llProblemAllowUnorderPrice = ViewBindings.findChildViewById(rootView, id);
      if (llProblemAllowUnorderPrice == null) {
        break missingId;
      }

      id = R.id.ll_problem_filter;
      LinearLayout llProblemFilter = ViewBindings.findChildViewById(rootView, id);
      if (llProblemFilter == null) {
        break missingId;
      }

      id = R.id.ll_problem_price;
      LinearLayout llProblemPrice = ViewBindings.findChildViewById(rootView, id);
      if (llProblemPrice == null) {
        break missingId;
      }

      id = R.id.ll_problem_return;
      LinearLayout llProblemReturn = ViewBindings.findChildViewById(rootView, id);
      if (llProblemReturn == null) {
        break missingId;
      }

      id = R.id.ll_problem_sale;
      LinearLayout llProblemSale = ViewBindings.findChildViewById(rootView, id);
      if (llProblemSale == null) {
        break missingId;
      }

      id = R.id.ll_problem_stauts;
      LinearLayout llProblemStauts = ViewBindings.findChildViewById(rootView, id);
      if (llProblemStauts == null) {
        break missingId;
      }

      id = R.id.ll_problem_total;
      LinearLayout llProblemTotal = ViewBindings.findChildViewById(rootView, id);
      if (llProblemTotal == null) {
        break missingId;
      }

      // Each RadioGroup and RadioButton below is found independently by id. bind does not check
      // that a button sits inside the group its name suggests, so their nesting is set only by the
      // layout.
      id = R.id.radioGroup_allowUnOrderFilter;
      RadioGroup radioGroupAllowUnOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAllowUnOrderFilter == null) {
        break missingId;
      }

      id = R.id.radioGroup_allowUnorderPrice;
      RadioGroup radioGroupAllowUnorderPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAllowUnorderPrice == null) {
        break missingId;
      }

      id = R.id.radioGroup_filter;
      RadioGroup radioGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupFilter == null) {
        break missingId;
      }

      id = R.id.radioGroup_price;
      RadioGroup radioGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPrice == null) {
        break missingId;
      }

      id = R.id.radioGroup_return;
      RadioGroup radioGroupReturn = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReturn == null) {
        break missingId;
      }

      id = R.id.radioGroup_sale;
      RadioGroup radioGroupSale = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSale == null) {
        break missingId;
      }

      id = R.id.radioGroup_sex;
      RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSex == null) {
        break missingId;
      }

      id = R.id.radioGroup_status;
      RadioGroup radioGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupStatus == null) {
        break missingId;
      }

      id = R.id.radioGroup_total_price;
      RadioGroup radioGroupTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTotalPrice == null) {
        break missingId;
      }

      id = R.id.rb_allowUnOrderFilter_allow;
      RadioButton rbAllowUnOrderFilterAllow = ViewBindings.findChildViewById(rootView, id);
      if (rbAllowUnOrderFilterAllow == null) {
        break missingId;
      }

      id = R.id.rb_allowUnOrderFilter_forbid;
      RadioButton rbAllowUnOrderFilterForbid = ViewBindings.findChildViewById(rootView, id);
      if (rbAllowUnOrderFilterForbid == null) {
        break missingId;
      }

      id = R.id.rb_allowUnorderPrice_allow;
      RadioButton rbAllowUnorderPriceAllow = ViewBindings.findChildViewById(rootView, id);
      if (rbAllowUnorderPriceAllow == null) {
        break missingId;
      }

      id = R.id.rb_allowUnorderPrice_forbid;
      RadioButton rbAllowUnorderPriceForbid = ViewBindings.findChildViewById(rootView, id);
      if (rbAllowUnorderPriceForbid == null) {
        break missingId;
      }

      id = R.id.rb_filter_allow;
      RadioButton rbFilterAllow = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterAllow == null) {
        break missingId;
      }

      id = R.id.rb_filter_forbid;
      RadioButton rbFilterForbid = ViewBindings.findChildViewById(rootView, id);
      if (rbFilterForbid == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_price_allow;
      RadioButton rbPriceAllow = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceAllow == null) {
        break missingId;
      }

      id = R.id.rb_price_forbid;
      RadioButton rbPriceForbid = ViewBindings.findChildViewById(rootView, id);
      if (rbPriceForbid == null) {
        break missingId;
      }

      id = R.id.rb_return_allow;
      RadioButton rbReturnAllow = ViewBindings.findChildViewById(rootView, id);
      if (rbReturnAllow == null) {
        break missingId;
      }

      id = R.id.rb_return_forbid;
      RadioButton rbReturnForbid = ViewBindings.findChildViewById(rootView, id);
      if (rbReturnForbid == null) {
        break missingId;
      }

      id = R.id.rb_sale_allow;
      RadioButton rbSaleAllow = ViewBindings.findChildViewById(rootView, id);
      if (rbSaleAllow == null) {
        break missingId;
      }

      id = R.id.rb_sale_forbid;
      RadioButton rbSaleForbid = ViewBindings.findChildViewById(rootView, id);
      if (rbSaleForbid == null) {
        break missingId;
      }

      id = R.id.rb_status_forbid;
      RadioButton rbStatusForbid = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusForbid == null) {
        break missingId;
      }

      id = R.id.rb_status_status;
      RadioButton rbStatusStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusStatus == null) {
        break missingId;
      }

      id = R.id.rb_total_price_allow;
      RadioButton rbTotalPriceAllow = ViewBindings.findChildViewById(rootView, id);
      if (rbTotalPriceAllow == null) {
        break missingId;
      }

      id = R.id.rb_total_price_forbid;
      RadioButton rbTotalPriceForbid = ViewBindings.findChildViewById(rootView, id);
      if (rbTotalPriceForbid == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      // textView2 is required like every other view. Removing it from the layout or changing its
      // id makes bind fail here, even if nothing reads the field.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_load_picture;
      TextView tvLoadPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadPicture == null) {
        break missingId;
      }

      // This is the last required view; passing this check means every lookup succeeded and the
      // constructor can be called.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast happens only after every child was found, so a root of another class throws
      // ClassCastException here instead of the missing-view exception. The argument order must
      // match the constructor's parameter list exactly.
      return new ActivityEmployeeUpdateInfoBinding((LinearLayout) rootView, etName, etPhone,
          ivAllowUnOrderFilter, ivAllowUnorderPrice, ivFilter, ivPicture, ivPrice, ivReturn, ivSale,
          ivStatus, ivTip, llAddress, llAllowUnOrderFilter, llDel, llProblemAllowUnorderPrice,
          llProblemFilter, llProblemPrice, llProblemReturn, llProblemSale, llProblemStauts,
          llProblemTotal, radioGroupAllowUnOrderFilter, radioGroupAllowUnorderPrice,
          radioGroupFilter, radioGroupPrice, radioGroupReturn, radioGroupSale, radioGroupSex,
          radioGroupStatus, radioGroupTotalPrice, rbAllowUnOrderFilterAllow,
          rbAllowUnOrderFilterForbid, rbAllowUnorderPriceAllow, rbAllowUnorderPriceForbid,
          rbFilterAllow, rbFilterForbid, rbMan, rbPriceAllow, rbPriceForbid, rbReturnAllow,
          rbReturnForbid, rbSaleAllow, rbSaleForbid, rbStatusForbid, rbStatusStatus,
          rbTotalPriceAllow, rbTotalPriceForbid, rbWoman, textView2, tvAddress, tvChoose,
          tvLoadPicture, tvSubmit);
    }
    // Reached only through a break, with id holding the failed lookup's resource id.
    // getResourceName turns that id into its full package:type/entry name for the message. The
    // local missingId does not clash with the label, since labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes: the caller gets either a fully populated instance or this
    // unchecked exception, which needs no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
