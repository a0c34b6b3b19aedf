/*
 * Provides a bottom-sheet filter dialog for querying either 还货 or 退货 orders, chosen by type.
 * Callers may pass existing filter values through setData before the first show, because onCreate
 * then reads those fields in initData to prefill the views. Dates are held internally as
 * slash-separated year/month/day strings. The 确定 handler checks the dates, order number and
 * completeness of the range, then hands hyphen-separated dates and the text inputs to
 * OnDialogClickListener.sure. The start and end pickers and the delivery-type wheel all write into
 * the same startTime, endTime, pinkType and pinkStr fields.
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
import com.example.xylogistics.util.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 *
 * 还货退货查询
 **/
public class BottomQueryReturnOrderDialog extends Dialog {
    private LinearLayout ll_close;//关闭
    private LinearLayout ll_start_time;//开始时间
    private LinearLayout ll_end_time;//结束时间
    private TextView tv_start_time;//开始时间
    private TextView tv_end_time;//结束时间
    private EditText et_sale_order;//销售单号
    private EditText et_store_name;//门店名称
    private EditText et_product_name;//产品名称

    private TextView tv_reset;//重置
    private TextView tv_sure;//确定

    private Context mContext;
    private OnDialogClickListener listener;
    private Calendar cd;
    /**
     * Holds the latest gap returned by DateUtil.getGapCount; a negative value means the picked
     * date would put the end before the start.
     */
    private int day;

    /**
     * Start and end dates are kept as "yyyy/MM/dd"-style strings, and "" means no date is chosen;
     * the 确定 handler splits them on "/" and expects three parts.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Both defaults stay "", so 重置 clears the date range rather than restoring any preset range.
     */
    private String defaultStartTime = "";
    private String defaultEndTime = "";


    private String productName;
    private String storeName;
    private String orderNum ;
    private TextView tv_order_tip;
    /**
     * Only the value 1 selects the 还货 labels; any other value, including 0, shows the 退货 labels.
     */
    private int type;//1 还货，其他 退货

    /**
     * Captured once in initData from the device clock and used as the reference for the ten-year
     * limit on the start year.
     */
    private int currentYear;

    public BottomQueryReturnOrderDialog(Context context,int type, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
        this.type=type;
    }
    private LinearLayout ll_pink_type;
    private TextView tv_pink_type;
    /**
     * Filled in initData in the order 全部, 共享配送, 商行配送; wheelViewSelect matches these exact strings,
     * so the labels must stay in step with that handler.
     */
    private List<String> mPinkList = new ArrayList<>();
    private String pinkStr = "全部";//配送类型显示文字
    private String pinkType = "";//1共享，2商行，空为全部

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent leaves the view without parent layout params until
        // setContentView attaches it, so the params are read only after setContentView.
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_return_order, null);
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        //设置窗口宽度为充满全屏
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        //将设置好的属性set回去
        contentView.setLayoutParams(layoutParams);
        //获得window对象
        Window dialogWindow = getWindow();

        //设置对话框弹出位置
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        //设置点击外围取消
        setCanceledOnTouchOutside(true);
        // These calls run in this order because initData and initEvent use the views that initView
        // looks up.
        initView(contentView);
        initData();
        initEvent();


    }
    /**
     *
     *设置文字
     */
    public void setData(String startTime, String endTime, String productName, String storeName, String orderNum,String pinkType){
        // The conversion only happens when both dates are non-empty, and each must split on "-"
        // into at least three parts. For example, "yyyy-MM-dd" becomes "yyyy/MM/dd". If only one
        // date is given, both keep their previous values.
        if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
            this.startTime=startTime.split("-")[0]+"/"+startTime.split("-")[1]+"/"+startTime.split("-")[2];
            this.endTime=endTime.split("-")[0]+"/"+endTime.split("-")[1]+"/"+endTime.split("-")[2];
        }
        // These values reach the views only through initData, which runs in onCreate, so calls
        // made after the dialog is first shown do not refresh the text fields.
        this.productName=productName;
        this.storeName=storeName;
        this.orderNum=orderNum;
        this.pinkType=pinkType;
    }

    private void initView(View contentView) {

        ll_close = contentView.findViewById(R.id.ll_close);
        ll_start_time = contentView.findViewById(R.id.ll_start_time);
        ll_end_time = contentView.findViewById(R.id.ll_end_time);
        tv_start_time = contentView.findViewById(R.id.tv_start_time);
        tv_end_time = contentView.findViewById(R.id.tv_end_time);
        tv_order_tip = contentView.findViewById(R.id.tv_order_tip);
        et_sale_order = contentView.findViewById(R.id.et_sale_order);
        et_store_name = contentView.findViewById(R.id.et_store_name);
        et_product_name = contentView.findViewById(R.id.et_product_name);
        tv_pink_type = contentView.findViewById(R.id.tv_pink_type);
        ll_pink_type = contentView.findViewById(R.id.ll_pink_type);

        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_reset = contentView.findViewById(R.id.tv_reset);
    }

    private void initData() {
        /**
         * type :1还货，其他为退货
         * */
        if(type==1){
            tv_order_tip.setText("还货单号");
            et_sale_order.setHint("请输入还货单号");
        }else {
            tv_order_tip.setText("退货单号");
            et_sale_order.setHint("请输入退货单号");
        }

        // Each text field is prefilled only when its value is non-empty, so a null product, store
        // or order number leaves the field blank.
        try {
            cd = Calendar.getInstance();
            currentYear = cd.get(Calendar.YEAR);

            if (!TextUtils.isEmpty(productName)){
                et_product_name.setText(productName);
            }
            if (!TextUtils.isEmpty(orderNum)){
                et_sale_order.setText(orderNum);
            }
            if (!TextUtils.isEmpty(storeName)){
                et_store_name.setText(storeName);
            }
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);

            // Maps "1" to 共享配送 and "2" to 商行配送; null, "" or any other code shows 全部.
            if ("1".equals(pinkType)){
                tv_pink_type.setText("共享配送");
            }else if ("2".equals(pinkType)){
                tv_pink_type.setText("商行配送");
            }else {
                tv_pink_type.setText("全部");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPinkList.add("全部");
        mPinkList.add("共享配送");
        mPinkList.add("商行配送");
    }

    private void initEvent() {
        // Dismissing keeps the field values, so the same instance shows them again the next time
        // it is shown.
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String yearMonthDay) {
                        // A cancelled picker or a null result leaves the current start date
                        // unchanged.
                        if (confirm && yearMonthDay != null) {
                            try {
                                // The start date is checked against the end date only when an end
                                // date exists. A negative gap shows a toast and returns before
                                // startTime is assigned, so the old start date stays.
                                if (!TextUtils.isEmpty(endTime)) {
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(yearMonthDay), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                // Once accepted, the picked string is stored as-is; the 确定 handler
                                // later splits it on "/".
                                startTime = yearMonthDay;
                                tv_start_time.setText(startTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(startTime);
                dialog.show();
            }
        });

        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String yearMonthDay) {
                        if (confirm && yearMonthDay != null) {
                            try {
                                // Mirrors the start-date check with the arguments reversed: the
                                // gap runs from the existing start to the newly picked end, and a
                                // negative result rejects the pick.
                                if (!TextUtils.isEmpty(startTime)) {
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(yearMonthDay));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                endTime = yearMonthDay;
                                tv_end_time.setText(endTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(endTime);
                dialog.show();
            }
        });

        ll_pink_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new wheel over the same three-item list.
                WheelViewDialog dialog = new WheelViewDialog(mContext,mPinkList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // Maps the chosen label back to its code: 共享配送 to "1" and 商行配送 to "2".
                        // Anything else becomes "" (全部), and pinkStr keeps the matching label.
                        if ("共享配送".equals(str)){
                            pinkType = "1";
                            pinkStr = "共享配送";
                        }else if ("商行配送".equals(str)){
                            pinkType = "2";
                            pinkStr = "商行配送";
                        }else {
                            pinkType = "";
                            pinkStr = "全部";
                        }
                        tv_pink_type.setText(pinkStr);
                    }
                });
                dialog.show();
                // Preselects the wheel from pinkStr, which initData does not derive from pinkType.
                dialog.setSelectItem(pinkStr);
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Reset clears the dates to the empty defaults, the three text inputs, and the
                    // delivery type to 全部, without dismissing or calling the listener.
                    endTime = defaultEndTime;
                    startTime = defaultStartTime;
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                et_product_name.setText("");
                et_sale_order.setText("");
                et_store_name.setText("");
                pinkType = "";
                pinkStr = "全部";
                tv_pink_type.setText(pinkStr);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The date checks run only when both dates are set; if exactly one is set, a
                    // prompt is shown and the dialog stays open, and if both are empty the query
                    // goes ahead with no range.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String startYearTime = startTime.split("/")[0];//开始时间 年
                        String startMonthTime = startTime.split("/")[1];//开始时间 月
                        String startDayTime = startTime.split("/")[2];//开始时间 日
                        String endYearTime = endTime.split("/")[0];//结束时间 年
                        String endMonthTime = endTime.split("/")[1];//结束时间 月
                        String endDayTime = endTime.split("/")[2];//结束时间 日
                        // Rejects a start year more than ten years before currentYear. A start 11
                        // years back gives a difference of 11 and is refused, while exactly 10
                        // years back passes.
                        if (Integer.parseInt(startYearTime)<currentYear){
                            if ((currentYear-Integer.parseInt(startYearTime))>10){
                                Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        //类型1：相同年
                        if (Integer.parseInt(endYearTime) - Integer.parseInt(startYearTime) == 0) {
                            //相同年，相同月
                            if (Integer.parseInt(endMonthTime) - Integer.parseInt(startMonthTime) == 0) {
                                //同年同月，比较具体哪一天
                                if (Integer.parseInt(endDayTime) - Integer.parseInt(startDayTime) < 0) {
                                    // Each early return skips the dismiss at the end, so the
                                    // dialog stays open for correction.
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                            } else {
                                //相同年不同月
                                if (Integer.parseInt(endMonthTime) - Integer.parseInt(startMonthTime) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } else if (Integer.parseInt(endYearTime) - Integer.parseInt(startYearTime) == 1) {
                            //类型2 跨一年
                            if (Integer.parseInt(endMonthTime) - Integer.parseInt(startMonthTime) == 0) {//不同年，同月
                                //不同年同月，结束日大于开始日则超过一年
                                if (Integer.parseInt(endDayTime) - Integer.parseInt(startDayTime) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (Integer.parseInt(endMonthTime) - Integer.parseInt(startMonthTime) > 0) {
                                //不同年，结束月大于开始月
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                //月份差为负，未超过一年
                                int endMonth = Integer.parseInt(endMonthTime);
                                int startMonth = Integer.parseInt(startMonthTime);
                            }


                        } else {
                            // Any year difference other than 0 or 1, including an end year before
                            // the start year, is refused with the over-one-year message.
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                        Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    }else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                        Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    //转换为 yyyy-MM-dd
                    String selectStartData = TextUtils.isEmpty(startTime)?"":(startTime.split("/")[0]+"-"+startTime.split("/")[1]+"-"+startTime.split("/")[2]);
                    String selectEndDate = TextUtils.isEmpty(endTime)?"":(endTime.split("/")[0]+"-"+endTime.split("/")[1]+"-"+endTime.split("/")[2]);
                    productName = et_product_name.getText().toString();

                    // Text from an EditText is never null here, so this only normalises an empty
                    // value to "".
                    if (TextUtils.isEmpty(productName)) {
                        productName ="";
                    }
                    orderNum = et_sale_order.getText().toString();

                    if (TextUtils.isEmpty(orderNum)) {
                        orderNum ="";
                    }
                    // When StringUtils.inputJudge returns true for the order number, the dialog
                    // stays open with a toast; the store and product names are not run through
                    // this check.
                    if (StringUtils.inputJudge(orderNum)){
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    storeName = et_store_name.getText().toString();

                    if (TextUtils.isEmpty(storeName)) {
                        storeName ="";
                    }

                    // The argument order is start date, end date, order number, store name,
                    // product name and delivery code. This differs from the order setData takes,
                    // so callers must map the values back carefully.
                    listener.sure(selectStartData,selectEndDate,orderNum,storeName,productName,pinkType);
                }
                // Reached after a successful query, or at once when no listener is set; in that
                // case every check is skipped and the dialog simply closes.
                dismiss();
            }
        });

    }

    /**
     * Replaces the listener given to the constructor; passing null makes 确定 just close the dialog.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {

        /**
         * Receives hyphen-formatted dates or "", plus non-null strings for the text filters and
         * the delivery code ("1", "2" or "" for all).
         */
        void sure(String startDate, String endDate, String orderNum, String storeName, String productName,String pinkType);
    }


}
