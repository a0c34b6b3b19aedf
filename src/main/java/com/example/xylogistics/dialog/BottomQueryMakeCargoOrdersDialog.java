/*
 * A bottom-sheet filter dialog for cargo orders. It collects a date range, an order number, a
 * product name, a barcode and a status code, and passes them to an OnDialogClickListener when the
 * user confirms. A caller can call setData before show so that initData, run from onCreate, fills
 * the fields. Dates arrive dash-separated, are kept slash-separated while the dialog is open, and
 * are turned back to dashes on confirm. Each date picker checks its date against the other, and
 * the confirm button then checks the year limits before calling the listener and closing.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BottomQueryMakeCargoOrdersDialog extends Dialog {
  private Context mContext;
  private LinearLayout ll_close;
  private LinearLayout ll_start_time;
  private LinearLayout ll_end_time;
  private TextView tv_start_time;
  private TextView tv_end_time;
  private EditText et_sale_order;
  private EditText et_product_name;
  private TextView tv_sure;
  private TextView tv_reset;
  private LinearLayout ll_status;
  private TextView tv_status;
  private EditText et_barCode;
  /**
   * Set once in initData; currentYear is the reference for the ten-year limit checked on confirm.
   */
  private Calendar calendar;
  private int currentYear;
  /**
   * Both dates are held as year/month/day joined by slashes, with an empty string meaning no date
   * chosen; the confirm handler splits on "/" and reads three parts.
   */
  private String startTime = "";
  private String endTime = "";
  private String defaultStartTime = "";
  private String defaultEndTime = "";
  private String orderNum;
  private String productName;
  private String barCode;
  /**
   * Filled in initData with seven labels: index 0 is the all-status label and indexes 1 to 6 match
   * status codes "1" to "6".
   */
  private List<String> publishList = new ArrayList<>();
  /**
   * stateStr is the label shown and preselected in the wheel, and publish is the code sent to the
   * listener; the wheel handler keeps them in step.
   */
  private String stateStr = "\u5168\u90e8";
  /**
   * The all-status choice is "0" at first, but becomes "" after a reset or after picking it in the
   * wheel; initData shows the all label for either.
   */
  private String publish = "0";
  /**
   * Scratch value shared by both date pickers to hold the day gap from DateUtil.getGapCount.
   */
  private int day;

  /**
   * 确认点击回调
   */
  private OnDialogClickListener listener;

  /**
   * The listener may be null, and then confirm only closes the dialog.
   */
  public BottomQueryMakeCargoOrdersDialog(Context context, OnDialogClickListener listener) {
    super(context, R.style.dialog);
    mContext = context;
    this.listener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getLayoutParams is read only after setContentView, because the view is inflated with no
    // parent and gets its layout params when the window attaches it.
    View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_main_order, null);
    setContentView(contentView);
    //让dialog宽度占满屏幕
    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    layoutParams.width = dm.widthPixels;
    contentView.setLayoutParams(layoutParams);
    getWindow().setGravity(Gravity.BOTTOM);
    //设置弹出动画
    getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
    setCanceledOnTouchOutside(true);
    // initView must run first, since initData and initEvent both use the views it looks up.
    initView(contentView);
    initData();
    initEvent();
  }

  /**
   * 初始化view
   */
  private void initView(View view) {
    ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
    ll_start_time = (LinearLayout) view.findViewById(R.id.ll_start_time);
    ll_end_time = (LinearLayout) view.findViewById(R.id.ll_end_time);
    tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
    tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
    et_sale_order = (EditText) view.findViewById(R.id.et_sale_order);
    et_product_name = (EditText) view.findViewById(R.id.et_product_name);
    tv_sure = (TextView) view.findViewById(R.id.tv_sure);
    tv_reset = (TextView) view.findViewById(R.id.tv_reset);
    ll_status = (LinearLayout) view.findViewById(R.id.ll_status);
    tv_status = (TextView) view.findViewById(R.id.tv_status);
    et_barCode = (EditText) view.findViewById(R.id.et_barCode);
  }

  /**
   * 设置初始数据
   */
  public void setData(
      String start, String end, String product, String so, String bar, String status) {
    // Dates are applied only when both are present; each must split on "-" into at least three
    // parts, so yyyy-MM-dd becomes yyyy/MM/dd. Call this before show, because onCreate reads these
    // fields.
    if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
      startTime = start.split("-")[0] + "/" + start.split("-")[1] + "/" + start.split("-")[2];
      endTime = end.split("-")[0] + "/" + end.split("-")[1] + "/" + end.split("-")[2];
    }
    productName = product;
    orderNum = so;
    barCode = bar;
    // A null or unknown status falls through to the all label in initData.
    publish = status;
  }

  /**
   * Text fields are filled only when their value is non-empty, but the date views are always set,
   * possibly to "".
   */
  private void initData() {
    try {
      calendar = Calendar.getInstance();
      currentYear = calendar.get(Calendar.YEAR);
      if (!TextUtils.isEmpty(productName)) {
        et_product_name.setText(productName);
      }
      if (!TextUtils.isEmpty(orderNum)) {
        et_sale_order.setText(orderNum);
      }
      if (!TextUtils.isEmpty(barCode)) {
        et_barCode.setText(barCode);
      }
      tv_start_time.setText(startTime);
      tv_end_time.setText(endTime);
      // Codes "1" to "6" each pick their own label; any other value, including "0", "" or null,
      // shows the all label. stateStr is not changed here, so the wheel opens on its default
      // label.
      if (!TextUtils.isEmpty(publish)) {
        if ("1".equals(publish)) {
          tv_status.setText("\u5f85\u5ba1\u6838");
        } else if ("2".equals(publish)) {
          tv_status.setText("\u5df2\u5ba1\u6838");
        } else if ("3".equals(publish)) {
          tv_status.setText("\u5df2\u63a5\u5355");
        } else if ("4".equals(publish)) {
          tv_status.setText("\u5df2\u6295\u653e");
        } else if ("5".equals(publish)) {
          tv_status.setText("\u5df2\u5b8c\u6210");
        } else if ("6".equals(publish)) {
          tv_status.setText("\u5df2\u53d6\u6d88");
        } else {
          tv_status.setText("\u5168\u90e8");
        }
      } else {
        tv_status.setText("\u5168\u90e8");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    publishList.add("\u5168\u90e8");
    publishList.add("\u5f85\u5ba1\u6838");
    publishList.add("\u5df2\u5ba1\u6838");
    publishList.add("\u5df2\u63a5\u5355");
    publishList.add("\u5df2\u6295\u653e");
    publishList.add("\u5df2\u5b8c\u6210");
    publishList.add("\u5df2\u53d6\u6d88");

  }

  private void initEvent() {
    ll_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
    ll_status.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A new wheel is built on each tap from the shared publishList.
        WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
        wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
          @Override
          public void wheelViewSelect(String item) {
            if ("\u5f85\u5ba1\u6838".equals(item)) {
              publish = "1";
              stateStr = "\u5f85\u5ba1\u6838";
            } else if ("\u5df2\u5ba1\u6838".equals(item)) {
              publish = "2";
              stateStr = "\u5df2\u5ba1\u6838";
            } else if ("\u5df2\u63a5\u5355".equals(item)) {
              publish = "3";
              stateStr = "\u5df2\u63a5\u5355";
            } else if ("\u5df2\u6295\u653e".equals(item)) {
              publish = "4";
              stateStr = "\u5df2\u6295\u653e";
            } else if ("\u5df2\u5b8c\u6210".equals(item)) {
              publish = "5";
              stateStr = "\u5df2\u5b8c\u6210";
            } else if ("\u5df2\u53d6\u6d88".equals(item)) {
              publish = "6";
              stateStr = "\u5df2\u53d6\u6d88";
            } else {
              // The all label, or any text that matches none of the branches, clears the code to
              // an empty string.
              publish = "";
              stateStr = "\u5168\u90e8";
            }
            tv_status.setText(stateStr);
          }
        });
        wheelViewDialog.show();
        // Preselects the current label once the wheel is showing.
        wheelViewDialog.setSelectItem(stateStr);
      }
    });
    ll_start_time.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The picker opens on the current start date, and its callback acts only on a confirmed,
        // non-null date.
        new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
          @Override
          public void onClick(Dialog dialog, boolean confirm, String currentTime) {
            if (confirm) {
              if (currentTime != null) {
                try {
                  if (!TextUtils.isEmpty(endTime)) {
                    //开始时间不能晚于结束时间
                    day = DateUtil.getGapCount(
                        DateUtil.getDateForYYYY_MM_DD2(currentTime), DateUtil.getDateForYYYY_MM_DD2(endTime));
                    // A negative gap means the picked start comes after the chosen end; the toast
                    // shows and startTime keeps its old value. A ParseException also leaves it
                    // unchanged.
                    if (day < 0) {
                      Toast.makeText(mContext, "\u7ed3\u675f\u65f6\u95f4\u5fc5\u987b\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                      return;
                    }
                  }
                  startTime = currentTime;
                  tv_start_time.setText(startTime);
                } catch (ParseException e) {
                  e.printStackTrace();
                }
              }
            }
          }
        }).setCurrentDate(startTime).show();
      }
    });
    ll_end_time.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
          @Override
          public void onClick(Dialog dialog, boolean confirm, String currentTime) {
            if (confirm) {
              if (currentTime != null) {
                try {
                  if (!TextUtils.isEmpty(startTime)) {
                    //结束时间不能早于开始时间
                    day = DateUtil.getGapCount(
                        DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(currentTime));
                    // The same check as for the start date, run the other way: a negative gap from
                    // the current start to the picked end rejects the pick.
                    if (day < 0) {
                      Toast.makeText(mContext, "\u7ed3\u675f\u65f6\u95f4\u5fc5\u987b\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                      return;
                    }
                  }
                  endTime = currentTime;
                  tv_end_time.setText(endTime);
                } catch (ParseException e) {
                  e.printStackTrace();
                }
              }
            }
          }
        }).setCurrentDate(endTime).show();
      }
    });
    tv_reset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Clears every filter, but the dialog stays open and the listener is not called. stateStr
        // becomes "", so the wheel then has no label to preselect.
        try {
          endTime = "";
          startTime = "";
          tv_start_time.setText(startTime);
          tv_end_time.setText(endTime);
        } catch (Exception e) {
          e.printStackTrace();
        }
        et_product_name.setText("");
        et_sale_order.setText("");
        et_barCode.setText("");
        tv_status.setText("\u5168\u90e8");
        publish = "";
        stateStr = "";
      }
    });
    tv_sure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The range rules run only when both dates are set. With exactly one date set, a toast
        // asks for the other and the dialog stays open. With neither set, there is no date filter
        // and the listener is called.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
          String startYear = startTime.split("/")[0];
          String startMonth = startTime.split("/")[1];
          String startDay = startTime.split("/")[2];
          String endYear = endTime.split("/")[0];
          String endMonth = endTime.split("/")[1];
          String endDay = endTime.split("/")[2];
          // gapYear is how many years the start lies before the current year. For example, a start
          // 11 years back gives 11 and is rejected, while 10 is allowed.
          int gapYear = currentYear - Integer.parseInt(startYear);
          int year = Integer.parseInt(endYear) - Integer.parseInt(startYear);
          if (Integer.parseInt(startYear) < currentYear) {
            //开始年份距今不能超过十年
            if (gapYear > 10) {
              Toast.makeText(mContext, "\u6700\u957f\u67e5\u8be2\u65f6\u95f4\u4e3a\u8fd1\u5341\u5e74", Toast.LENGTH_SHORT).show();
              return;
            }
          }
          // Within one calendar year, months are compared first and days only when the months
          // match; for example, start 5/10 and end 5/8 gives a day difference of -2 and is
          // rejected.
          if (year == 0) {
            //同一年内结束日期不能早于开始日期
            int month = Integer.parseInt(endMonth) - Integer.parseInt(startMonth);
            if (month < 0) {
              Toast.makeText(mContext, "\u7ed3\u675f\u65e5\u671f\u9700\u5927\u4e8e\u5f00\u59cb\u65e5\u671f", Toast.LENGTH_SHORT).show();
              return;
            } else if (month == 0) {
              int day = Integer.parseInt(endDay) - Integer.parseInt(startDay);
              if (day < 0) {
                Toast.makeText(mContext, "\u7ed3\u675f\u65e5\u671f\u9700\u5927\u4e8e\u5f00\u59cb\u65e5\u671f", Toast.LENGTH_SHORT).show();
                return;
              }
            }
          } else if (year == 1) {
            //跨年时查询区间不能超过一年
            int month = Integer.parseInt(endMonth) - Integer.parseInt(startMonth);
            // With the end one year after the start, a later month is rejected, and so is the same
            // month with a later day. The same month and day is allowed, so the range can be
            // exactly one year long.
            if (month == 0) {
              int day = Integer.parseInt(endDay) - Integer.parseInt(startDay);
              if (day > 0) {
                Toast.makeText(mContext, "\u67e5\u8be2\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7\u4e00\u5e74", Toast.LENGTH_SHORT).show();
                return;
              }
            } else if (month > 0) {
              Toast.makeText(mContext, "\u67e5\u8be2\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7\u4e00\u5e74", Toast.LENGTH_SHORT).show();
              return;
            } else {
              month = Integer.parseInt(endMonth) + 12 - Integer.parseInt(startMonth);
            }
          } else {
            // Any other year difference, whether 2 or more or negative, is rejected.
            Toast.makeText(mContext, "\u67e5\u8be2\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7\u4e00\u5e74", Toast.LENGTH_SHORT).show();
            return;
          }
        } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
          Toast.makeText(mContext, "\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4", Toast.LENGTH_SHORT).show();
          return;
        } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
          Toast.makeText(mContext, "\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4", Toast.LENGTH_SHORT).show();
          return;
        }
        if (listener != null) {
          // Converts back to dash-separated form, or to "" when no date is chosen.
          String startData = TextUtils.isEmpty(startTime)
            ? ""
            : startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
          String endData = TextUtils.isEmpty(endTime)
            ? ""
            : endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
          // Blank text fields are passed to the listener as "".
          productName = et_product_name.getText().toString();
          if (TextUtils.isEmpty(productName)) {
            productName = "";
          }
          orderNum = et_sale_order.getText().toString();
          if (TextUtils.isEmpty(orderNum)) {
            orderNum = "";
          }
          barCode = et_barCode.getText().toString();
          if (TextUtils.isEmpty(barCode)) {
            barCode = "";
          }
          listener.sure(startData, endData, orderNum, productName, barCode, publish);
        }
        // Reached on every path that passes validation, so the dialog closes whether or not a
        // listener is set.
        dismiss();
      }
    });
  }

  /**
   * 设置确认点击回调
   *
   * @param listener
   */
  public void setOnItemClickListener(OnDialogClickListener listener) {
    // Replaces the listener given to the constructor.
    this.listener = listener;
  }

  public interface OnDialogClickListener {
    /**
     * Dates are dash-separated or "". publish is "1" to "6", or "" or "0" for all statuses,
     * depending on how the dialog got there.
     */
    void sure(String startTime, String endTime, String orderNum, String productName, String barCode, String publish);
  }
}
