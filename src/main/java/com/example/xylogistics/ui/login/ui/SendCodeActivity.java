/*
 * Runs the phone and code steps of password recovery. Pressing send with an 11-character phone
 * number asks the presenter to check the user. The presenter's check_user_data callback then
 * stores the returned checkId, swaps to the code-entry layout, sets type to 1 and starts a
 * 60-second resend countdown. In that second step the same send button submits phone, code and
 * checkId, and the check_code_msg callback opens SetNewPasswordActivity with the phone number. The
 * type and checkId fields link the two steps, so a code check carries a non-empty checkId only
 * after check_user_data has run.
 */
package com.example.xylogistics.ui.login.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.ui.login.contract.ForgetPosswordContract;
import com.example.xylogistics.ui.login.presenter.ForgetPosswordPresenter;
import com.example.xylogistics.views.PhoneCodeEditView;

public class SendCodeActivity extends BaseTActivity<ForgetPosswordPresenter> implements ForgetPosswordContract.View {

    private LinearLayout layout1;
    private EditText et_phone;
    private ImageView iv_clear;
    private LinearLayout layout2;
    private PhoneCodeEditView phoneCodeEditView;
    private Button btn_send;
    /**
     * Stays 0 while the phone layout is shown and becomes 1 in check_user_data; it decides what a
     * press on btn_send does.
     */
    private int type = 0;
    /**
     * Set by onSucess for any non-empty code, so the click handler checks the length again before
     * verifying.
     */
    private String userCode;
    private Button btn_resend;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Starts empty and is replaced by each successful check_user_data response, so the latest id
     * goes with the code.
     */
    private String checkId = "";
    private TextView tv_time_tip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_code;
    }

    @Override
    protected void initView(View view) {
        layout1 = (LinearLayout) view.findViewById(R.id.layout1);
        et_phone = (EditText) view.findViewById(R.id.et_phone);
        iv_clear = (ImageView) view.findViewById(R.id.iv_clear);
        layout2 = (LinearLayout) view.findViewById(R.id.layout2);
        phoneCodeEditView = (PhoneCodeEditView) view.findViewById(R.id.phoneCodeEditView);
        tv_time_tip = (TextView) view.findViewById(R.id.tv_time_tip);
        btn_send = (Button) view.findViewById(R.id.btn_send);
        btn_resend = (Button) view.findViewById(R.id.btn_resend);
        // Send stays disabled until the phone watcher sees exactly 11 characters.
        btn_send.setEnabled(false);

    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("输入验证码");
        // Created once here with 60000 ms and 1000 ms ticks, then started in check_user_data;
        // onTick shows whole seconds left, e.g. 42500 ms left shows 42.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
    }

    @Override
    protected void initEvent() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only exactly 11 characters enables send, so 10 or 12 characters both disable it
                // and hide the clear icon.
                if (editable.length() == 11) {
                    iv_clear.setVisibility(View.VISIBLE);
                    btn_send.setEnabled(true);
                    btn_send.setBackgroundResource(R.drawable.bg_round_blue_30);
                } else {
                    iv_clear.setVisibility(View.GONE);
                    btn_send.setEnabled(false);
                    btn_send.setBackgroundResource(R.drawable.bg_round__driver_gray_30);
                }
            }
        });
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_phone.setText("");
            }
        });

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    requestGetCode();
                } else if (type == 1) {
                    // Both guards return silently, so an empty code or one of 5 characters makes
                    // the press do nothing.
                    if (TextUtils.isEmpty(userCode)) {
                        return;
                    }
                    if (userCode.length() != 6) {

                        return;
                    }
                    // Stops the resend countdown before verification and unlocks resend, so a
                    // new code can still be requested if verification fails.
                    if (myCountDownTimer != null) {
                        myCountDownTimer.cancel();
                        myCountDownTimer.onFinish();
                    }
                    requestCheckCode();
                }
            }
        });
        phoneCodeEditView.setOnInputListener(new PhoneCodeEditView.OnInputListener() {
            @Override
            public void onSucess(String code) {
                // Blue and clickable only at six characters, but a shorter non-empty code is still
                // stored in userCode.
                if (!TextUtils.isEmpty(code)) {
                    if (code.length() == 6) {
                        btn_send.setBackgroundResource(R.drawable.bg_round_blue_30);
                        btn_send.setClickable(true);
                    }

                    SendCodeActivity.this.userCode = code;
                }

            }

            @Override
            public void onInput() {
                // Any further typing greys the button and blocks it until onSucess reports a full
                // code again.
                btn_send.setBackgroundResource(R.drawable.bg_round__driver_gray_30);
                btn_send.setClickable(false);
            }
        });
        btn_resend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend goes through the same presenter call, so its callback again replaces
                // checkId and restarts the countdown from 60 seconds.
                requestGetCode();
            }
        });
    }

    private void requestGetCode() {
        mPresenter.check_user_data(et_phone.getText().toString());
    }

    private void requestCheckCode() {
        mPresenter.check_code_msg(et_phone.getText().toString(), userCode, checkId);
    }

    /**
     * Left empty; this screen asks the presenter only for check_user_data and check_code_msg.
     */
    @Override
    public void update_pwd_data() {

    }

    @Override
    public void check_user_data(ResponseBean bean) {
        checkId = bean.getCheckId();
        //显示验证码输入插件
        layout1.setVisibility(View.GONE);
        layout2.setVisibility(View.VISIBLE);
        // From here btn_send verifies the code instead of requesting one.
        type = 1;
        btn_send.setBackgroundResource(R.drawable.bg_round__driver_gray_30);
        // Blocked until the code view reports six characters through onSucess.
        btn_send.setClickable(false);

        btn_resend.setVisibility(View.VISIBLE);
        phoneCodeEditView.showSoftInput();
        if (myCountDownTimer != null) {
            // start() counts from the full 60 seconds each time, including after a resend.
            myCountDownTimer.start();
        }
    }

    @Override
    public void check_code_msg() {
        Intent intent = new Intent(SendCodeActivity.this, SetNewPasswordActivity.class);
        // Passed under the key "phone", which SetNewPasswordActivity reads in initData.
        intent.putExtra("phone", et_phone.getText().toString());
        startActivity(intent);
        // Finishing removes this screen, so going back from the new-password screen does not
        // return to it.
        finish();

    }


    /**
     * 自定义倒计时器
     */
    public class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总共的毫秒数
         * @param countDownInterval 每隔多少毫秒为一个步骤
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 每到多少毫秒会走这个方法
         *
         * @param millisUntilFinished 还剩多少毫秒
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Resend is re-locked on every tick, including the first one after a restart.
            btn_resend.setClickable(false);
            btn_resend.setTextColor(Color.parseColor("#979797"));
            tv_time_tip.setText((millisUntilFinished / 1000) + "秒后可重新发送");
        }

        //倒计时结束后走的方法
        @Override
        public void onFinish() {
            // Also called directly from the send click after cancel(), which unlocks resend early.
            btn_resend.setClickable(true);
            btn_resend.setTextColor(Color.parseColor("#1677FF"));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating views after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
