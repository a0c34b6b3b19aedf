/*
 * Drives the forgot-password screen: it reads the phone, SMS code and new password fields,
 * validates them locally and reports each problem with a toast. onCreate must call initui before
 * initdata and initEvent, because both attach listeners to the views initui looks up. Text
 * watchers on all three fields recolour the submit button, and the code and submit buttons run the
 * two validation methods. A nested CountDownTimer, built in initdata with a 60-second span,
 * disables the code button while it runs and is cancelled in onDestroy.
 */
package com.example.xylogistics.ui.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.util.UiStartUtil;

public class HomeForgetPasswordActivity extends BaseActivity {
    private TextView tv_title, tv_yzm, tv_sure;
    private EditText et_phone, et_password, et_yzm;
    private LinearLayout img_back;
    private String userPhone;//用户的手机号
    private String userPassword;//确认密码
    /**
     * Must be non-null before bimtqrcz gets past its first check.
     */
    private String checkId;//操作ID
    private Get2Api server;
    private MyCountDownTimer myCountDownTimer; //倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        setContentView(R.layout.activity_home_forget_password);
        setStatusBarColor(this, getResources().getColor(R.color.white));
        initui();
        initdata();
        initEvent();
    }

    private void initui() {
        img_back = (LinearLayout) this.findViewById(R.id.img_back);
        tv_title = (TextView) this.findViewById(R.id.tv_title);
        et_phone = findViewById(R.id.et_phone);
        et_yzm = findViewById(R.id.et_yzm);
        tv_yzm = findViewById(R.id.tv_yzm);
        et_password = findViewById(R.id.et_password);
        tv_sure = findViewById(R.id.tv_sure);
    }

    private void initdata() {
        tv_title.setText("忘记密码");
        tv_yzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bimtyzm();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bimtqrcz();
            }
        });
        // 60000 ms in 1000 ms steps gives roughly one tick per second; the timer is only created
        // here, not started.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);

    }

    private void initEvent() {
        et_phone.addTextChangedListener(new TextWatcher() {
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
        et_yzm.addTextChangedListener(new TextWatcher() {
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
        et_password.addTextChangedListener(new TextWatcher() {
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
     * Only changes the background: blue when all three fields are non-empty, gray otherwise. The
     * submit handler still runs its own checks, so a gray button stays clickable.
     */
    public void updateBtn() {
        String phoneNum = et_phone.getText().toString();
        String yzm = et_yzm.getText().toString();
        String pwd = et_password.getText().toString();
        if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(yzm) && !TextUtils.isEmpty(pwd)) {
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue2_3);
        } else {
            tv_sure.setBackgroundResource(R.drawable.bg_round_gray2_3);
        }
    }

    //短信验证码
    public void bimtyzm() {
        userPhone = et_phone.getText().toString();
        if (userPhone == null || userPhone.equals("")) {
            Toast.makeText(getApplicationContext(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (userPhone.length() != 11) {
            Toast.makeText(getApplicationContext(), "手机号码长度有误", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    //提交确认重置
    public void bimtqrcz() {
        // Checks run in a fixed order and stop at the first failure (checkId, phone, password,
        // then SMS code), so each tap shows at most one toast.
        if (checkId == null) {
            Toast.makeText(getApplicationContext(), "请先获取验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        userPhone = et_phone.getText().toString();
        if (userPhone == null || userPhone.equals("")) {
            Toast.makeText(getApplicationContext(), "手机号码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (userPhone.length() != 11) {
            Toast.makeText(getApplicationContext(), "手机号码长度有误", Toast.LENGTH_SHORT).show();
            return;
        }
        userPassword = et_password.getText().toString();
        if (userPassword == null || userPassword.equals("")) {
            Toast.makeText(getApplicationContext(), "确认密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (userPassword.length() < 6) {
            Toast.makeText(getApplicationContext(), "确认密码长度有误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (UiStartUtil.getInstance().isContainChinese(userPassword)) {
            Toast.makeText(getApplicationContext(), "输入密码不能为中文", Toast.LENGTH_SHORT).show();
            return;
        }
        String yzm = et_yzm.getText().toString();
        if (yzm == null || yzm.equals("")) {
            Toast.makeText(getApplicationContext(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (yzm.length() != 6) {
            Toast.makeText(getApplicationContext(), "验证码长度有误", Toast.LENGTH_SHORT).show();
            return;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls that would touch tv_yzm after the
        // activity is gone. It relies on initdata having created the timer.
        myCountDownTimer.cancel();
    }

    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the button unclickable for the whole countdown.
            tv_yzm.setClickable(false);
            // Integer division drops the fraction, so 45,500 ms remaining shows as "45秒".
            tv_yzm.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the label changes to a retry prompt and the button accepts
            // clicks again.
            tv_yzm.setText("重新获取");
            tv_yzm.setClickable(true);
        }
    }
}
