/*
 * Shows a bottom-anchored filter sheet for querying visit tasks, with a start and end date and
 * four text filters (shop name, phone, contact name, user name). A caller may pass earlier values
 * through setData before the dialog is first shown; onCreate then builds the views, copies those
 * values into them and wires the click handlers. The date rows open a DateDialog, and a pick is
 * kept only if it does not put the end before the start. The confirm button checks the whole
 * range, converts the dates from slash form back to dash form and hands every filter to
 * OnDialogClickListener.sure before dismissing.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.DateUtil;

import java.text.ParseException;
import java.util.Calendar;

/**
 * Keeps the current filter values in fields, so they survive between picker callbacks and the
 * reset and confirm handlers.
 */
public class BottomQueryVisitTaskDialog extends Dialog{
    private Context mContext;
    private LinearLayout ll_close, ll_start_time, ll_end_time;
    private TextView tv_sure, tv_reset, tv_start_time, tv_end_time;
    private EditText et_shop_name, et_phone, et_contactName, et_userName;
    private OnDialogClickListener listener;
    /**
     * Dates are held in slash form such as "yyyy/MM/dd"; an empty string means no date is chosen,
     * and the confirm handler relies on that.
     */
    private String startTime = "", endTime = "", shopName, phone, contactName, userName;
    private String defaultStartTime = "", defaultEndTime = "";
    private Calendar calendar;
    /**
     * Read once, when initData runs, and used as the reference year for the ten-year limit on
     * confirm.
     */
    private int currentYear;
    /**
     * Gap in days between start and end, shared by both picker callbacks and overwritten on each
     * pick.
     */
    private int day;

    public BottomQueryVisitTaskDialog(Context context, OnDialogClickListener listener){
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView gives the inflated root layout params, so reading them on the next line
        // after this call returns a usable object.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_visit_task, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);//可以改dialog的显示位置，底部或顶部。
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);  //添加动画
        setCanceledOnTouchOutside(true);  //点击外部可关闭
        // initView must run before initData and initEvent, because both dereference the view
        // fields it assigns.
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view) {
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        ll_start_time = (LinearLayout) view.findViewById(R.id.ll_start_time);
        ll_end_time = (LinearLayout) view.findViewById(R.id.ll_end_time);
        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        et_phone = (EditText) view.findViewById(R.id.et_phone);
        et_shop_name = (EditText) view.findViewById(R.id.et_shop_name);
        et_contactName = (EditText) view.findViewById(R.id.et_contactName);
        et_userName = (EditText) view.findViewById(R.id.et_userName);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
    }

    /**
     * Only has an effect on the views if called before the dialog is first shown, because initData
     * reads these fields once, in onCreate. The parameter order here (contact, phone, shop)
     * differs from the order of OnDialogClickListener.sure (phone, shop, contact).
     */
    public void setData(String start_time, String end_time, String contactName, String phone, String shopName, String userName){
        // Dates are taken only as a pair; if either is empty, both keep their previous values.
        // Each must split on "-" into at least three parts, so "2024-05-01" becomes "2024/05/01",
        // while a string like "2024" throws an index exception.
        if(!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
            this.startTime = start_time.split("-")[0] + "/" + start_time.split("-")[1] + "/" + start_time.split("-")[2];
            this.endTime = end_time.split("-")[0] + "/" + end_time.split("-")[1] + "/" + end_time.split("-")[2];
        }
        this.contactName = contactName;
        this.phone = phone;
        this.shopName = shopName;
        this.userName = userName;

    }

    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            // Text fields are filled only for non-empty values, so null inputs leave the layout's
            // default text in place.
            if(!TextUtils.isEmpty(contactName)) {
                et_contactName.setText(contactName);
            }
            if(!TextUtils.isEmpty(phone)) {
                et_phone.setText(phone);
            }
            if(!TextUtils.isEmpty(userName)) {
                et_userName.setText(userName);
            }
            if(!TextUtils.isEmpty(shopName)) {
                et_shop_name.setText(shopName);
            }
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String startDate) {
                        if (confirm && startDate!=null) {
                            try {
                                if(!TextUtils.isEmpty(endTime)){
                                    // Gap from the new start to the saved end; a negative value
                                    // means the start would fall after the end, so the pick is
                                    // dropped and the old start stays. A gap of zero, meaning the
                                    // same day, is accepted.
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startDate), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if(day<0){
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                BottomQueryVisitTaskDialog.this.startTime = startDate;
                                tv_start_time.setText(startTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(startTime).show();
            }
        });
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String endDate) {
                        if (confirm && endDate!=null) {
                            try {
                                if(!TextUtils.isEmpty(startTime)){
                                    // Same check as for the start date, with the saved start and
                                    // the new end; the end is checked only when a start already
                                    // exists.
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(endDate));
                                    if(day<0){
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                BottomQueryVisitTaskDialog.this.endTime = endDate;
                                tv_end_time.setText(endTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(endTime).show();
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clears the dates to empty strings, so confirm treats them as not chosen. The
                    // dialog stays open after a reset.
                    endTime = "";
                    startTime = "";
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                }catch (Exception e){
                    e.printStackTrace();
                }
                et_shop_name.setText("");
                et_phone.setText("");
                et_contactName.setText("");
                et_userName.setText("");
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs only when both dates are set. With neither set, control falls
                // through and the listener receives empty date strings.
                if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    String s_year, s_month, s_day, e_year, e_month, e_day;
                    s_year = startTime.split("/")[0];
                    s_month = startTime.split("/")[1];
                    s_day = startTime.split("/")[2];
                    e_year = endTime.split("/")[0];
                    e_month = endTime.split("/")[1];
                    e_day = endTime.split("/")[2];
                    // Rejects a start more than ten years before currentYear: with current year Y,
                    // a start year of Y-10 passes and Y-11 is refused.
                    if(Integer.parseInt(s_year)<currentYear) {
                        if ((currentYear - Integer.parseInt(s_year)) > 10) {
                            Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Same year: the end month, then the end day when the months are equal, must
                    // not be earlier than the start; an identical start and end pass.
                    if(Integer.parseInt(e_year) - Integer.parseInt(s_year) == 0){
                        if((Integer.parseInt(e_month) - Integer.parseInt(s_month))<0){
                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }else if((Integer.parseInt(e_month) - Integer.parseInt(s_month))==0){
                            if(Integer.parseInt(e_day) - Integer.parseInt(s_day)<0){
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                    }else if(Integer.parseInt(e_year)-Integer.parseInt(s_year)==1){
                        if(Integer.parseInt(e_month)-Integer.parseInt(s_month)==0){
                            if(Integer.parseInt(e_day)-Integer.parseInt(s_day)>0){
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }else if(Integer.parseInt(e_month)-Integer.parseInt(s_month)>0){
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            if(Integer.parseInt(e_month)-Integer.parseInt(s_month)<0){

                            }
                        }
                    }else{
                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else if(!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                    Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }else if(TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(listener!=null){
                    // Converts the slash form back to dash form, so "2024/05/01" is sent as
                    // "2024-05-01"; an empty date stays empty.
                    String start = TextUtils.isEmpty(startTime)?"":startTime.split("/")[0]+"-"+startTime.split("/")[1]+"-"+startTime.split("/")[2];
                    String end = TextUtils.isEmpty(endTime)?"":endTime.split("/")[0]+"-"+endTime.split("/")[1]+"-"+endTime.split("/")[2];
                    // Reads the text fields only here, on confirm, and normalizes empty input to
                    // "" so the listener never receives null from them.
                    shopName = et_shop_name.getText().toString();
                    if(TextUtils.isEmpty(shopName)){
                        shopName = "";
                    }
                    phone = et_phone.getText().toString();
                    if(TextUtils.isEmpty(phone)){
                        phone = "";
                    }
                    contactName = et_contactName.getText().toString();
                    if(TextUtils.isEmpty(contactName)){
                        contactName = "";
                    }
                    userName = et_userName.getText().toString();
                    if(TextUtils.isEmpty(userName)){
                        userName = "";
                    }
                    // Argument order is start, end, phone, shopName, contactName, userName.
                    listener.sure(start, end, phone, shopName, contactName, userName);
                }
                // Runs even when no listener is set, so a valid confirm always closes the sheet.
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener given to the constructor; passing null makes confirm only validate and
     * dismiss.
     */
    public void setOnItemClickListener(OnDialogClickListener listener){
        this.listener = listener;
    }

    public interface OnDialogClickListener{
        /**
         * Dates arrive as dash-separated strings or as "" when no range was chosen, and each text
         * filter arrives as a string, "" when left blank.
         */
        void sure(String start_time, String end_time, String phone, String shopName, String contactName, String userName);
    }
}
