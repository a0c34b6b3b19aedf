/*
 * Verifies the signed-in phone number by SMS code as the first step of resetting a forgotten
 * password. On open it reads "userAccount" from SpUtils, shows it with a +86 prefix, starts a
 * 60-second resend countdown and asks PasswordPresenter.check_user_data to send a code. The
 * checkId from that response is kept and sent back with the typed code when the title-bar action
 * is tapped. When the presenter calls check_code_msg, SetNewPasswordActivity opens with the phone
 * number and this screen closes.
 */
package com.example.xylogistics.ui.me.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.ui.login.ui.SetNewPasswordActivity;
import com.example.xylogistics.ui.me.contract.PasswordContract;
import com.example.xylogistics.ui.me.presenter.PasswordPresenter;
import com.example.xylogistics.util.SpUtils;

//忘记密码===验证手机号
public class UpdatePasswordActivity extends BaseTActivity<PasswordPresenter> implements PasswordContract.View {
    private TextView tv_phone, tv_send;
    private EditText et_code;
    private LinearLayout ll_clear;
    private Context mContext;
    private MyCountDownTimer myCountDownTimer;
    private String userAccount;
    /**
     * Empty until the send-code response arrives; a check tapped before then sends the empty
     * value.
     */
    private String checkId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initView(View view) {
        tv_phone = view.findViewById(R.id.tv_phone);
        et_code = view.findViewById(R.id.et_code);
        tv_send = view.findViewById(R.id.tv_send);
        ll_clear = view.findViewById(R.id.ll_clear);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("修改密码");
        ll_right_title_text.setVisibility(View.VISIBLE);
        mContext = this;
        userAccount = SpUtils.getString(this, "userAccount", "");
        tv_phone.setText("+86 " + userAccount);
        // 60000 ms in total with 1000 ms ticks, so the resend label counts down the remaining
        // seconds before it becomes usable again.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        if (myCountDownTimer != null) {
            myCountDownTimer.start();
        }
        // The code is requested straight away, together with the countdown that has just started.
        requestSendCode();


    }

    @Override
    protected void initEvent() {
        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty code is needed to submit. The 6-character rule in the watcher
                // below changes only colours and the clear button.
                if (!TextUtils.isEmpty(et_code.getText().toString())) {
                    requestCheckCode();
                }
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the countdown together with a new send request. The label is
                // unclickable while the countdown runs, so this handler runs only after onFinish.
                if (myCountDownTimer != null) {
                    myCountDownTimer.start();
                }
                requestSendCode();
            }
        });

        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 6 characters turns the title action red and shows the clear button; 5 or
                // 7 characters keep it grey.
                if (!TextUtils.isEmpty(s) && s.toString().length() == 6) {
                    tv_right_title_text.setTextColor(Color.parseColor("#F5222D"));
                    ll_clear.setVisibility(View.VISIBLE);
                } else {
                    tv_right_title_text.setTextColor(Color.parseColor("#979797"));
                    ll_clear.setVisibility(View.GONE);
                }
            }
        });

        ll_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_code.setText("");
            }
        });

    }

    //倒计时
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_send.setClickable(false);//设置为不可点击
            tv_send.setTextColor(Color.parseColor("#979797"));
            // Whole seconds come from integer division, so 42700 ms left displays "(42s)".
            tv_send.setText("重新发送" + "(" + millisUntilFinished / 1000 + "s)");  //设置倒计时时间
        }

        @Override
        public void onFinish() {
            tv_send.setClickable(true);
            tv_send.setTextColor(Color.parseColor("#F5222D"));
            tv_send.setText("重新发送");
        }
    }

    //发送验证码
    private void requestSendCode() {
        mPresenter.check_user_data(userAccount);
    }

    //检验验证码
    private void requestCheckCode() {
        mPresenter.check_code_msg(userAccount, et_code.getText().toString(), checkId);
    }

    @Override
    public void pwd_change() {

    }

    @Override
    public void check_user_data(ResponseBean bean) {

        // Replaced after every send, so the check always uses the id from the latest code request.
        checkId = bean.getCheckId();

    }

    @Override
    public void check_code_msg() {
        Intent intent = new Intent(mContext, SetNewPasswordActivity.class);
        intent.putExtra("phone", userAccount);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views after the screen is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
