/*
 * Shows a full-width bottom sheet of query filters: two dates, four free-text inputs and a status
 * chosen from a wheel. On confirm it hands the chosen values to an OnDialogClickListener. setData
 * must run before the dialog is first shown, because onCreate calls initData, which copies those
 * fields into the views once. initView, initData and initEvent run in that order, so views exist
 * before they are filled and wired. Dates arrive and leave dash-separated but are held with
 * slashes, which the confirm handler's split relies on. The status is kept twice: publish holds
 * the code sent out, and stateStr holds the label the wheel preselects.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

public class BottomQueryCollectionOrdersDialog extends Dialog {

    private Context mContext;
    private OnDialogClickListener listener;

    private TextView tv_start_time;
    private TextView tv_end_time;

    private LinearLayout ll_close;


    /**
     * Held in slash form (a/b/c), and empty means no date chosen. On confirm, one empty and one
     * set is refused, while both empty passes.
     */
    private String startTime = "";
    private String endTime = "";

    //获取日期选择器实例
    private Calendar calendar;
    //当前年份、开始与结束日期相隔天数
    private int currentYear, day;

    private LinearLayout ll_start_time;
    private LinearLayout ll_end_time;

    //重置和确定
    private TextView tv_reset;
    private TextView tv_sure;

    //售后单号
    private EditText et_sale_order;
    //商家名称
    private EditText et_shop_name;
    //名称
    private EditText et_name;
    //收款人
    private EditText et_collection_person;
    //对账状态
    private LinearLayout ll_status;
    private TextView tv_status;

    private String defaultStartTime = "";
    private String defaultEndTime = "";

    //授权下单单号
    private String orderNum;
    //商家名称
    private String shopName;
    //名称
    private String name;
    //收款人
    private String collectionPerson;
    //状态编号
    private  String publish = "0";
    /**
     * Filled in initData with five labels. The wheel shows them in this order and returns the
     * chosen label, which the ll_status handler maps back to a code.
     */
    private List<String> publishList = new ArrayList<>();
    /**
     * Label the status wheel preselects. It changes on each wheel choice and is cleared to empty
     * by reset. It starts as the first label whatever publish setData stored.
     */
    private String stateStr = "\u5168\u90e8";//审核状态有关的内容


    /**
     * The listener may be null, in which case confirm only dismisses. It can be replaced later
     * through setOnItemClickListener.
     */
    public BottomQueryCollectionOrdersDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root's own layout size attributes are not applied; the
        // width is set explicitly below instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_collection_order, null);


        setContentView(view);


        // The view has layout params only after setContentView has attached it, so this override
        // must follow that call. It stretches the sheet to the full screen width in pixels.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;

        view.setLayoutParams(layoutParams);
        Window window = getWindow();
        // Pins the window to the bottom edge so the sheet slides up with the animation style set
        // next.
        window.setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        this.setCanceledOnTouchOutside(true);

        initView(view);
        initData();
        initEvent();
    }


    /**
     * Only looks up views. It must run before initData and initEvent, which read and wire the
     * fields set here.
     */
    private void initView(View view) {
        //关闭
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        //日期选择器
        ll_start_time = (LinearLayout) view.findViewById(R.id.ll_start_time);
        ll_end_time = (LinearLayout) view.findViewById(R.id.ll_end_time);

        //日期所在的两个TextView
        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);

        //售后单号
        et_sale_order = (EditText) view.findViewById(R.id.et_sale_order);
        //商家名称
        et_shop_name = (EditText) view.findViewById(R.id.et_shop_name);

        et_name = (EditText) view.findViewById(R.id.et_name);
        et_collection_person = (EditText) view.findViewById(R.id.et_collection_person);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        //对账状态
        ll_status = (LinearLayout) view.findViewById(R.id.ll_status);
        tv_status = (TextView) view.findViewById(R.id.tv_status);
    }

    /**
     * Dates are copied only when both are non-empty, turning a-b-c into a/b/c. Each must split
     * into at least three dash-separated parts or indexing throws. Text fields and publish are
     * stored as given, including null, and shopName comes before orderNum here, the reverse of the
     * sure callback.
     */
    public void setData(String startTime, String endTime, String shopName, String orderNum, String name, String collectionPerson, String publish) {
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            this.startTime = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
            this.endTime = endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
        }
        this.shopName = shopName;
        this.orderNum = orderNum;
        this.name = name;
        this.collectionPerson = collectionPerson;
        this.publish = publish;
    }


    /**
     * currentYear is captured once here and later bounds the start year on confirm. Null or empty
     * text fields leave their inputs blank. The try covers only the view filling, so the label
     * list below is still built if filling throws.
     */
    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);

            if (!TextUtils.isEmpty(collectionPerson)) {
                et_collection_person.setText(collectionPerson);
            }
            if (!TextUtils.isEmpty(name)) {
                et_name.setText(name);
            }
        if (!TextUtils.isEmpty(orderNum)){
            et_sale_order.setText(orderNum);
        }
        if (!TextUtils.isEmpty(shopName)) {

            et_shop_name.setText(shopName);
        }


        tv_start_time.setText(startTime);
        tv_end_time.setText(endTime);
        // Codes 1 to 4 pick their own labels. Any other value, including the default 0, and an
        // empty or null publish all show the first list label.
        if (!TextUtils.isEmpty(publish)) {
            if ("1".equals(publish)) {
                tv_status.setText("\u5f85\u5ba1\u6838");
            } else if ("2".equals(publish)) {
                tv_status.setText("\u5f85\u6536\u6b3e");
            } else if ("3".equals(publish)) {
                tv_status.setText("\u5df2\u6536\u6b3e");
            } else if ("4".equals(publish)) {
                tv_status.setText("\u5df2\u53d6\u6d88");
            } else{
                tv_status.setText("\u5168\u90e8");
            }
        }else {
            tv_status.setText("\u5168\u90e8");
        }

    } catch (Exception e) {
        e.printStackTrace();
    }

        // Order matters here: the first entry is the catch-all label, which the wheel handler maps
        // to an empty publish code.
        publishList.add("\u5168\u90e8");
        publishList.add("\u5f85\u5ba1\u6838");
        publishList.add("\u5f85\u6536\u6b3e");
        publishList.add("\u5df2\u6536\u6b3e");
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
            public void onClick(View v) {

                // A new wheel is built on each click over the same shared publishList.
                WheelViewDialog dialog = new WheelViewDialog(mContext, publishList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String content) {

                        // Any label other than the four coded ones, which means the first entry,
                        // clears publish to empty. Confirm then sends an empty status code.
                        if ("\u5f85\u5ba1\u6838".equals(content)) {
                            publish = "1";
                            stateStr = "\u5f85\u5ba1\u6838";
                        } else if ("\u5f85\u6536\u6b3e".equals(content)) {
                            publish = "2";
                            stateStr = "\u5f85\u6536\u6b3e";
                        } else if ("\u5df2\u6536\u6b3e".equals(content)) {
                            publish = "3";
                            stateStr = "\u5df2\u6536\u6b3e";
                        } else if ("\u5df2\u53d6\u6d88".equals(content)) {
                            publish = "4";
                            stateStr = "\u5df2\u53d6\u6d88";
                        } else {
                            publish = "";
                            stateStr = "\u5168\u90e8";
                        }

                        tv_status.setText(stateStr);

                    }
                });
                dialog.show();
                // Marks the last chosen label in the wheel, called after show.
                dialog.setSelectItem(stateStr);

            }
        });

        //开始日期
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currentDate) {
                        if (confirm) {
                            if (currentDate != null) {
                                try {
                                    if (!TextUtils.isEmpty(endTime)) {
                                        // A negative gap from the picked start to the stored end
                                        // means the start falls after the end. The pick is then
                                        // refused with a toast and startTime stays as it was. With
                                        // no end stored yet, any start is accepted.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(currentDate), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "\u7ed3\u675f\u65f6\u95f4\u5fc5\u987b\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }

                                    // Assigned only after the gap check passes; a ParseException
                                    // above also skips this and leaves the old value.
                                    startTime = currentDate;
                                    tv_start_time.setText(startTime);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                // The picker receives the stored start as its current date, which is empty until a
                // start has been picked or passed through setData.
                dialog.setCurrentDate(startTime).show();

            }
        });
        //结束日期
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currentDate) {
                        if (confirm) {
                            if (currentDate != null) {

                                try {
                                    if (!TextUtils.isEmpty(startTime)) {
                                        // Mirrors the start picker with the arguments swapped: the
                                        // stored start first, the picked end second. A negative
                                        // gap refuses the end, and with no start stored any end is
                                        // accepted.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(currentDate));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "\u7ed3\u675f\u65f6\u95f4\u5fc5\u987b\u5927\u4e8e\u5f00\u59cb\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }

                                    endTime = currentDate;
                                    tv_end_time.setText(endTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                // Opens on the stored end, empty until one is picked or set.
                dialog.setCurrentDate(endTime).show();


            }
        });

        //将数据、内容重置为默认
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //清空日期
                try {
                    // Reset only clears fields and views; nothing is sent to the listener and the
                    // dialog stays open.
                    endTime = "";
                    startTime = "";
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //清空商家名称
                et_shop_name.setText("");
                //清空单号
                et_sale_order.setText("");
                et_collection_person.setText("");
                et_name.setText("");
                tv_status.setText("\u5168\u90e8");
                // publish becomes empty, the same code the catch-all label produces. stateStr
                // becomes empty rather than the catch-all label, so the next wheel opening
                // preselects an empty string.
                publish = "";
                stateStr = "";
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates set: each is split on slashes into year, month and day, which needs
                // at least three parts. Months and days are compared as parsed integers, not
                // through DateUtil.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    String startYear = startTime.split("/")[0];
                    String startMonth = startTime.split("/")[1];
                    String startDay = startTime.split("/")[2];
                    String endYear = endTime.split("/")[0];
                    String endMonth = endTime.split("/")[1];
                    String endDay = endTime.split("/")[2];
                    // The ten-year limit checks only the start year against currentYear. With
                    // currentYear C, a start year of C-11 is refused and C-10 passes. Start years
                    // at or after C skip this check.
                    if (Integer.parseInt(startYear) < currentYear) {
                        if (currentYear - Integer.parseInt(startYear) > 10) {
                            Toast.makeText(mContext, "\u6700\u957f\u67e5\u8be2\u65f6\u95f4\u4e3a\u8fd1\u5341\u5e74", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Same year: an earlier end month is refused, and in the same month an earlier
                    // end day is refused. Equal dates pass.
                    if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 0) {
                        if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) < 0) {
                            Toast.makeText(mContext, "\u7ed3\u675f\u65e5\u671f\u9700\u5927\u4e8e\u5f00\u59cb\u65e5\u671f", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0) {
                            if (Integer.parseInt(endDay) - Integer.parseInt(startDay) < 0) {
                                Toast.makeText(mContext, "\u7ed3\u675f\u65e5\u671f\u9700\u5927\u4e8e\u5f00\u59cb\u65e5\u671f", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 1) {
                        if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0) {
                            if (Integer.parseInt(endDay) - Integer.parseInt(startDay) > 0) {
                                Toast.makeText(mContext, "\u67e5\u8be2\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7\u4e00\u5e74", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) > 0) {
                            Toast.makeText(mContext, "\u67e5\u8be2\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7\u4e00\u5e74", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) < 0) {
                        }
                    } else {
                        // Reached for a gap of two or more years, or for an end year before the
                        // start year; both are refused.
                        Toast.makeText(mContext, "\u67e5\u8be2\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7\u4e00\u5e74", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } else {
                    // Exactly one date set is refused with a toast naming the missing side. Both
                    // empty falls through and sends empty dates.
                    if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4", Toast.LENGTH_SHORT).show();

                        return;
                    } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4", Toast.LENGTH_SHORT).show();

                        return;
                    }
                }


                // With no listener, the inputs are not read back, but the dialog still closes
                // below.
                if (listener != null) {
                    String startTimeStr = "";
                    String endTimeStr = "";
                    if (TextUtils.isEmpty(startTime)) {
                        startTimeStr = "";
                    } else {
                        // Converts a/b/c back to a-b-c, the reverse of setData, so the listener
                        // gets the same form setData takes.
                        startTimeStr = startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    }
                    if (TextUtils.isEmpty(endTime)) {
                        endTimeStr = "";
                    } else {
                        endTimeStr = endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    }
                    // Current input text replaces the values from setData, and an empty result is
                    // normalised to the empty string.
                    shopName = et_shop_name.getText().toString();
                    if (TextUtils.isEmpty(shopName)) {
                        shopName = "";
                    }
                    orderNum = et_sale_order.getText().toString();
                    if (TextUtils.isEmpty(orderNum)) {
                        orderNum = "";
                    }
                    name = et_name.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    collectionPerson = et_collection_person.getText().toString();
                    if (TextUtils.isEmpty(collectionPerson)) {
                        collectionPerson = "";
                    }

                    // Argument order is orderNum then shopName, matching the interface. publish is
                    // whatever was last set: a wheel code, empty after reset or the catch-all
                    // label, or the value setData stored.
                    listener.sure(startTimeStr, endTimeStr, orderNum, shopName, name, collectionPerson, publish);
                }

                // Runs on every confirm that passes validation, whether or not a listener exists.
                dismiss();
            }
        });


    }

    /**
     * Replaces the constructor's listener. The confirm handler reads the field at click time, so
     * it applies to the next confirm even after the dialog is shown.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }


    /**
     * Receives dash-form dates (empty when none chosen), the four text inputs and the status code
     * as state.
     */
    public interface OnDialogClickListener {
        void sure(String startTime, String endTime, String orderNum, String shopName, String name, String collectionPerson, String state);

    }


}
