/*
 * Bottom-sheet payment dialog that collects a cash amount, an online amount, an optional
 * rounding-off (抹零) amount and a remark, checks them against the remaining balance and passes them
 * to an OnCloseListener. onCreate sizes the window to the screen width, then runs initView to find
 * views and decide whether the rounding-off choice is shown, and then initEvent to add watchers
 * that recolour the confirm button. smallSwitch and small are shared state: the radio group and
 * setTv_balanceTotal write them, and onClick reads them on confirm. On confirm the listener gets
 * isPay true only after every check passes, and the dialog itself is not dismissed there.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ScreenUtils;
import com.example.xylogistics.util.SpUtils;

public class PaymentDialog extends Dialog implements View.OnClickListener {
    /**
     * Used for resources, toasts, the screen width and the SpUtils setting lookup.
     */
    private Context mContext;
    private TextView tv_totalMoney, tv_balance, tv_sure;
    private OnCloseListener listener;
    /**
     * Shown as-is in tv_totalMoney and never parsed.
     */
    private String totalMoney;
    /**
     * Remaining amount as text: it caps the amounts entered in onClick, and its decimal part is
     * the default rounding-off amount.
     */
    private String balance;

    private EditText et_cash, et_remark, et_online_cash;
    private LinearLayout ll_cash, ll_close;
    private String pay_id = "";
    private boolean isPay = false;
    private RadioGroup radioGroup;
    private LinearLayout ll_small_change, ll_small_price;
    private EditText et_smallPrice;

    /**
     * Starts from the "smallChange" int read through SpUtils in initView, then follows the radio
     * group; it goes to the listener as "1" or "2".
     */
    private int smallSwitch = 2;//1开启2不开启
    /**
     * Rounding-off already applied; when it is non-empty and non-zero the rounding choice is
     * hidden and onClick forces smallSwitch to 2.
     */
    private String smallMoney;
    /**
     * Upper limit for rounding-off; empty or zero means the limit checks are skipped.
     */
    private String maxSmall;

    /**
     * Only stores the arguments; no view exists until onCreate runs.
     */
    public PaymentDialog(Context context, int themeResId, String totalMoney, String balance,
                         String smallMoney, String smallPrice, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.totalMoney = totalMoney;
        this.balance = balance;
        this.smallMoney = smallMoney;
        this.maxSmall = smallPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_payment);
        setCanceledOnTouchOutside(false);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //dialog显示在底部
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the dialog to the full screen width so that, with bottom gravity, it reads as
        // a sheet.
        lp.width = ScreenUtils.getScreenWidth(mContext); //设置dialog宽度为屏幕宽度
        window.setAttributes(lp);

        // initView must run first: initEvent's watchers use et_cash, et_online_cash and tv_sure,
        // which initView assigns.
        initView();

        initEvent();
    }

    /**
     * Both watchers call updateBtn after every edit, so the confirm button's background tracks
     * whether any amount has been typed.
     */
    private void initEvent() {
        et_online_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtn();
            }
        });
        et_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateBtn();
            }
        });
    }

    /**
     * 初始化
     */
    private void initView() {
        ll_cash = (LinearLayout) findViewById(R.id.ll_cash);
        ll_close = (LinearLayout) findViewById(R.id.ll_close);
        tv_totalMoney = (TextView) findViewById(R.id.tv_totalMoney);
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        et_remark = (EditText) findViewById(R.id.et_remark);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        et_cash = (EditText) findViewById(R.id.et_cash);
        et_online_cash = (EditText) findViewById(R.id.et_online_cash);
        ll_small_change = (LinearLayout) findViewById(R.id.ll_small_change);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        ll_small_price = (LinearLayout) findViewById(R.id.ll_small_price);
        et_smallPrice = (EditText) findViewById(R.id.et_smallPrice);
        // Falls back to 2 (off) when the setting has never been stored.
        smallSwitch = SpUtils.getInt(mContext, "smallChange", 2);

        // Rounding-off can only be offered when no rounding amount came in with the order.
        if (TextUtils.isEmpty(smallMoney) || MathUtils.stringToDouble(smallMoney) == 0) {
            //没有抹零
            if (smallSwitch == 1) {
                //开启抹零开关
                smallSwitch = 2;
                // A stored setting of 1 only makes the choice visible; the dialog opens with "no"
                // checked and smallSwitch reset to 2. The radio listener isn't attached yet, so
                // this check fires no callback.
                radioGroup.check(R.id.rb_no);
                ll_small_change.setVisibility(View.VISIBLE);
                ll_small_price.setVisibility(View.GONE);
                double smallPriceDouble = 0;
                if (!TextUtils.isEmpty(maxSmall)) {
                    smallPriceDouble = MathUtils.stringToDouble(maxSmall);
                }
                EditInputFilter priceInputFilter = new EditInputFilter();
                priceInputFilter.setMaxValue(999999.999);
                et_smallPrice.setFilters(new InputFilter[]{priceInputFilter});

                // The default is the decimal part of balance, capped by maxSmall: balance "12.35"
                // with maxSmall "0.5" gives 0.35 and shows "0.35"; with maxSmall "0.2" it shows
                // "0.2". A balance with no dot leaves the field untouched.
                if (!TextUtils.isEmpty(balance) && balance.contains(".")) {
                    try {
                        String[] split = balance.split("\\.");
                        if (split.length > 1) {
                            small = MathUtils.stringToDouble("0." + split[1]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (smallPriceDouble >= small) {
                        if (small == 0) {
                            et_smallPrice.setText("0");
                        } else {
                            et_smallPrice.setText(small + "");
                        }
                    } else {
                        et_smallPrice.setText(smallPriceDouble + "");
                    }
                }

            } else {
                ll_small_change.setVisibility(View.GONE);
                ll_small_price.setVisibility(View.GONE);
            }
        } else {
            //已有抹零金额，无法再抹零
            ll_small_change.setVisibility(View.GONE);
            ll_small_price.setVisibility(View.GONE);
        }

        tv_totalMoney.setText(totalMoney);
        // The balance is shown behind the rmb string resource.
        tv_balance.setText(mContext.getResources().getString(R.string.rmb) + balance);

        et_cash.setHint("0");
        et_cash.setSelection(et_cash.getText().toString().length());
        // Moves the initial focus onto the balance text, so neither amount field starts focused.
        tv_balance.setFocusableInTouchMode(true);
        tv_balance.setFocusable(true);
        tv_balance.requestFocus();
        tv_sure.setOnClickListener(this);
        ll_close.setOnClickListener(this);

        // This single filter instance is shared by et_cash and et_online_cash, and its over-limit
        // callback does nothing.
        EditInputFilter priceInputFilter = new EditInputFilter();
        priceInputFilter.setMaxValue(999999.999);
        priceInputFilter.setOnOutMaxValueListener(new EditInputFilter.OnOutMaxValueListener() {
            @Override
            public void outMaxValue(double max) {
            }
        });
        et_cash.setFilters(new InputFilter[]{priceInputFilter});

        //点击时光标移到末尾
        this.et_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_cash.getText().toString())) {
                    et_cash.setSelection(et_cash.getText().toString().length());
                }
            }
        });
        //获取焦点时光标移到末尾
        this.et_cash.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(et_cash.getText().toString())) {
                        et_cash.setSelection(et_cash.getText().toString().length());
                    }
                }
                // The hint is cleared on any focus change, gained or lost, so the "0" hint
                // disappears once the user first focuses the field.
                et_cash.setHint("");
            }
        });
        //点击时光标移到末尾
        this.et_online_cash.setFilters(new InputFilter[]{priceInputFilter});
        this.et_online_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_online_cash.getText().toString())) {
                    et_online_cash.setSelection(et_online_cash.getText().toString().length());
                }
            }
        });
        //获取焦点时光标移到末尾
        this.et_online_cash.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (!TextUtils.isEmpty(et_online_cash.getText().toString())) {
                        et_online_cash.setSelection(et_online_cash.getText().toString().length());
                    }
                }
                et_online_cash.setHint("");
            }
        });
        // "yes" sets smallSwitch to 1 and refills et_smallPrice with the default from
        // setTv_balanceTotal, overwriting any earlier entry; "no" hides the field and sets 2.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_no) {
                    ll_small_price.setVisibility(View.GONE);
                    smallSwitch = 2;
                } else if (checkedId == R.id.rb_yes) {
                    //抹零
                    ll_small_price.setVisibility(View.VISIBLE);
                    smallSwitch = 1;
                    setTv_balanceTotal();
                }
            }
        });
        et_smallPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left alone, so the user can clear it and type again.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                // The posted check runs one second later and reads s, the live Editable, so it
                // sees the text as it is then, not as it was at this edit.
                BaseApplication.mMainHandler.removeCallbacksAndMessages(this);
                BaseApplication.mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        double smallPriceDouble = 0;
                        if (TextUtils.isEmpty(s.toString())) {
                            return;
                        } else {
                            smallPriceDouble = MathUtils.stringToDouble(s.toString());
                        }
                        double smallPriceMax = 0;
                        if (!TextUtils.isEmpty(maxSmall)) {
                            smallPriceMax = MathUtils.stringToDouble(maxSmall);
                        }

                        // With maxSmall "0.5", typing "0.8" is replaced by "0.5" and the cursor
                        // moves to the end. That setText fires this watcher again, and the next
                        // check finds 0.5 within the limit.
                        if (smallPriceMax != 0) {
                            //抹零金额大于限制
                            if (smallPriceDouble > smallPriceMax) {
                                //显示最大金额
                                et_smallPrice.setText(smallPriceMax + "");
                                et_smallPrice.setSelection(et_smallPrice.getText().toString().length());

                            }
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Same default as in initView, run again each time "yes" is picked. When maxSmall is empty the
     * cap is 0, so balance "12.35" yields the text "0.0".
     */
    public void setTv_balanceTotal() {
        double smallPriceDouble = 0;
        if (!TextUtils.isEmpty(maxSmall)) {
            smallPriceDouble = MathUtils.stringToDouble(maxSmall);
        }

        if (!TextUtils.isEmpty(balance) && balance.contains(".")) {
            try {
                String[] split = balance.split("\\.");
                if (split.length > 1) {
                    small = MathUtils.stringToDouble("0." + split[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (smallPriceDouble >= small) {
                if (small == 0) {
                    et_smallPrice.setText("0");
                } else {
                    et_smallPrice.setText(small + "");
                }
            } else {
                et_smallPrice.setText(smallPriceDouble + "");
            }
        }
    }

    /**
     * Decimal part of balance from the last computation; it keeps its earlier value when balance
     * has no dot.
     */
    double small = 0;


    @Override
    public void onClick(View v) {
        // Closing through ll_close dismisses without calling the listener.
        switch (v.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onClick(this, false, pay_id, "", "", "", "");
                }
                dismiss();
                break;
            case R.id.tv_sure:
                // Stays "0" unless rounding-off is switched on and passes the three checks below.
                String smallPrice = "0";
                if (TextUtils.isEmpty(smallMoney) || MathUtils.stringToDouble(smallMoney) == 0) {
                    //没有抹零
                    if (smallSwitch == 1) {
                        smallPrice = et_smallPrice.getText().toString();
                        if (TextUtils.isEmpty(smallPrice)) {
                            Toast.makeText(mContext, "请输入抹零金额", Toast.LENGTH_LONG).show();
                            return;
                        } else if (MathUtils.stringToDouble(smallPrice) == 0) {
                            Toast.makeText(mContext, "抹零金额不能为零", Toast.LENGTH_LONG).show();
                            return;
                        } else if (!TextUtils.isEmpty(maxSmall) && MathUtils.stringToDouble(maxSmall) != 0
                                && MathUtils.stringToDouble(smallPrice) > MathUtils.stringToDouble(maxSmall)) {
                            Toast.makeText(mContext, "抹零金额不能超过" + maxSmall, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                } else {
                    //已有抹零金额，无法再抹零
                    smallSwitch = 2;
                }

                // At least one of the two amounts must be entered; a blank one counts as 0.
                String cash_amount = et_cash.getText().toString();
                String online_amount = et_online_cash.getText().toString();
                if (TextUtils.isEmpty(cash_amount) && TextUtils.isEmpty(online_amount)) {
                    Toast.makeText(mContext, "请输入收款金额", Toast.LENGTH_LONG).show();
                } else {
                    double cash = 0;
                    if (!TextUtils.isEmpty(cash_amount)) {
                        cash = MathUtils.stringToDouble(cash_amount);
                    }
                    double online = 0;
                    if (!TextUtils.isEmpty(online_amount)) {
                        online = MathUtils.stringToDouble(online_amount);
                    }

                    // Total is cash + online + rounding-off; for example 60 + 30 + 0.35 = 90.35.
                    double all_pay = MathUtils.add(cash, online);
                    if (!TextUtils.isEmpty(smallPrice)) {
                        all_pay = MathUtils.add(all_pay, MathUtils.stringToDouble(smallPrice));
                    }

                    // Each amount is checked alone and then in total: with balance 100, cash 60
                    // and online 50 each pass, but the sum of 110 fails the third check.
                    if (cash > MathUtils.stringToDouble(balance)) {
                        Toast.makeText(mContext, "收款不可超过剩余收款金额", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (online > MathUtils.stringToDouble(balance)) {
                        Toast.makeText(mContext, "收款不可超过剩余收款金额", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (all_pay > MathUtils.stringToDouble(balance)) {
                        Toast.makeText(mContext, "总收款不可超过剩余收款金额", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (listener != null) {
                        // Amounts go out as double strings, e.g. "60.0"; an empty field is sent as
                        // "0.0".
                        listener.onClick(this, true, cash + "", online + "", smallPrice, smallSwitch + "", et_remark.getText().toString());
                    }
                }

                break;
        }
    }

    /**
     * 按钮切换背景
     */
    private void updateBtn() {
        // One background when both amount fields are empty, the other once either has text; only
        // the look changes, and clicks are handled either way.
        if (TextUtils.isEmpty(et_cash.getText().toString()) && TextUtils.isEmpty(et_online_cash.getText().toString())) {
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        } else {
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3);
        }
    }

    /**
     * isPay tells a confirm from a cancel; the strings follow the order cash, online,
     * rounding-off, switch, remark.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean isPay, String cash, String onlineCash,
                     String smallPrice, String smallSwitch, String remark);
    }
}
