/*
 * First step of changing the password: it sends a verification code to the stored account and
 * checks the code the user enters. Opening the screen starts a 60-second resend countdown and
 * requests a code at once. The presenter answers through check_user_data, which stores checkId.
 * The title bar's right text sends account, code and checkId for checking, and success in
 * check_code_msg hands the account to SetNewPasswordActivity.
 */
package com.example.xylogistics.ui.mine.ui;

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
import com.example.xylogistics.ui.mine.contract.PasswordContract;
import com.example.xylogistics.ui.mine.presenter.PasswordPresenter;
import com.example.xylogistics.util.SpUtils;

public class UpdatePasswordActivity extends BaseTActivity<PasswordPresenter> implements PasswordContract.View {

    private TextView tv_phone;
    private EditText et_code;
    private TextView tv_send;
    private LinearLayout ll_clear;

    /**
     * Token returned when the code is requested and echoed back on the check; it stays "" until
     * check_user_data runs.
     */
    private String checkId = "";
    private Context mContext;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Account from preferences, used both for display and as the target of every request; it is ""
     * if none was stored.
     */
    private String userAccount;

    @Override
    protected void initView(View view) {
        tv_phone = view.findViewById(R.id.tv_phone);
        et_code = view.findViewById(R.id.et_code);
        tv_send = view.findViewById(R.id.tv_send);
        ll_clear = view.findViewById(R.id.ll_clear);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initData() {
        setStatusBarColor(UpdatePasswordActivity.this, Color.parseColor("#FFFFFF"));
        tv_title.setText("修改密码");
        ll_right_title_text.setVisibility(View.VISIBLE);
        mContext = this;
        userAccount = SpUtils.getString(this, "userAccount", "");
        tv_phone.setText("+86 " + userAccount);
        // 60000 ms in 1000 ms steps; each tick shows the remaining whole seconds, so 45500 ms left
        // reads 45s.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer.start();
        requestSendCode();
    }

    @Override
    protected void initEvent() {
        // Any non-empty code is sent for checking. The six-character rule only changes the colour
        // of this text and does not block a shorter code.
        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_code.getText().toString())) {
                    return;
                }
                requestCheckCode();
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarting the timer makes tv_send unclickable again on its next tick, and the
                // code is requested again immediately.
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
                // Exactly six characters turn the confirm text red and show the clear button; any
                // other length greys it and hides the button.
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
                // Clearing the field triggers afterTextChanged, which hides this button again.
                et_code.setText("");
            }
        });
    }

    private void requestSendCode() {
        mPresenter.check_user_data(userAccount);
    }

    private void requestCheckCode() {
        mPresenter.check_code_msg(userAccount, et_code.getText().toString(), checkId);
    }

    /**
     * Stores the token from the latest code request; a later request replaces it.
     */
    @Override
    public void check_user_data(ResponseBean bean) {
        checkId = bean.getCheckId();
    }

    @Override
    public void pwd_change() {

    }

    /**
     * Called when the code is accepted. This screen finishes, so going back from the new-password
     * step skips the code entry.
     */
    @Override
    public void check_code_msg() {
        Intent intent = new Intent(mContext, SetNewPasswordActivity.class);
        intent.putExtra("phone", userAccount);
        startActivity(intent);
        finish();
    }

    /**
     * Inner class so that its callbacks can change tv_send directly. The button stays locked while
     * the countdown runs and unlocks with plain resend text when it finishes.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tv_send.setClickable(false);
            tv_send.setTextColor(Color.parseColor("#979797"));
            tv_send.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            tv_send.setClickable(true);
            tv_send.setTextColor(Color.parseColor("#F5222D"));
            tv_send.setText("重新发送");
        }
    }

    /**
     * Cancels the countdown so that no tick or finish callback changes views after the activity is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
