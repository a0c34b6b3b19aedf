/*
 * Forgot-password screen that collects a phone number, an SMS code and the new password typed
 * twice, checking each field and reporting problems with toasts. onCreate inflates the layout,
 * then initui binds the views and initdate wires the reset, back and code buttons. That order
 * matters because initdate uses views that initui looks up. bimtqrcz first requires checkId to be
 * non-null, then validates the fields top to bottom and stops at the first failure.
 * MyCountDownTimer drives a 60-second countdown on the yzm label.
 */
package com.example.xylogistics.home;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.util.UiStartUtil;

/**
 * 忘记密码页面
 *
 */
public class HomePasswordActivity extends BaseActivity {
    private TextView tv_title;
    private EditText password_number;//输入手机号
    private EditText qr_pwd;//确认密码
    private EditText zc_number;//再次输入密码
    private EditText dxyz;//短信验证码
    private TextView yzm;
    private TextView btn_cz;
    private LinearLayout img_back;
    private Get2Api server;
    private MyCountDownTimer myCountDownTimer;
    private String userName;
    /**
     * bimtqrcz will not go past its first check while this is null.
     */
    private String checkId;
    private String qrpassWord;
    private String zcpassWord;
    private String yzmpassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        setContentView(R.layout.activity_login_password);
        setStatusBarColor(this,getResources().getColor(R.color.white));
        //初始化ui
        initui();
        //初始化date
        initdate();
    }

    private void initui() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_back = (LinearLayout) findViewById(R.id.img_back);
        tv_title.setText("忘记密码");

        btn_cz = (TextView) findViewById(R.id.btn_cz);
        yzm = (TextView) findViewById(R.id.yzm);
        password_number = (EditText) findViewById(R.id.password_number);
        qr_pwd = (EditText) findViewById(R.id.qr_pwd);
        zc_number = (EditText) findViewById(R.id.zc_number);
        dxyz = (EditText) findViewById(R.id.dxyz);

    }

    private void initdate() {
        btn_cz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bimtqrcz();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {//左上角按钮点击
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //验证码记时器
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        yzm.setOnClickListener(new View.OnClickListener() {//验证码点击
            @Override
            public void onClick(View v) {
                bimtyzm();
            }
        });
    }

    /**
     * Checks only the phone field: empty input, or a length other than 11 characters, shows a
     * toast.
     */
    public void bimtyzm(){
        userName = password_number.getText().toString();
        if (userName != null&& !userName.equals("")) {
            if (userName.length() != 11) {
                Toast.makeText(getApplicationContext(), "手机号码长度有误", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Toast.makeText(getApplicationContext(), "手机号码不能为空", Toast.LENGTH_SHORT)
                    .show();
        }
    }//验证码

    /**
     * The first failing check shows its toast and returns, so an empty confirm password is
     * reported even when the code field is also empty.
     */
    public void bimtqrcz(){
        if (checkId==null){
            Toast.makeText(getApplicationContext(), "请先获取验证码", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        userName = password_number.getText().toString();
        if (userName != null&& !userName.equals("")) {
            if (userName.length() != 11) {
                Toast.makeText(getApplicationContext(), "手机号码长度有误", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }else {
            Toast.makeText(getApplicationContext(), "手机号码不能为空", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        qrpassWord = qr_pwd.getText().toString();
        if (qrpassWord != null&& !qrpassWord.equals("")){
            // Passwords need at least 6 characters and, as judged by UiStartUtil.isContainChinese,
            // no Chinese characters; there is no upper length limit.
            if (qrpassWord.length()<6) {
                Toast.makeText(getApplicationContext(), "确认密码长度有误", Toast.LENGTH_SHORT)
                        .show();
                return;
            }else if (UiStartUtil.getInstance().isContainChinese(qrpassWord)) {
                Toast.makeText(getApplicationContext(), "确认密码不能为中文", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }else {
            Toast.makeText(getApplicationContext(), "确认密码不能为空", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        zcpassWord = zc_number.getText().toString();
        if (zcpassWord != null&& !zcpassWord.equals("")) {
            if (zcpassWord.length()<6) {
                Toast.makeText(getApplicationContext(), "再次输入密码长度有误", Toast.LENGTH_SHORT)
                        .show();
                return;
            }else if (UiStartUtil.getInstance().isContainChinese(zcpassWord)) {
                Toast.makeText(getApplicationContext(), "再次输入密码不能为中文", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }else {
            Toast.makeText(getApplicationContext(), "再次输入密码不能为空", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        yzmpassword = dxyz.getText().toString();
        if (yzmpassword != null&& !yzmpassword.equals("")){
            // The code must be exactly 6 characters, and only then are the two passwords compared,
            // so a mismatch alongside an empty code reports the empty code first.
            if (yzmpassword.length() != 6) {
                Toast.makeText(getApplicationContext(), "验证码长度有误", Toast.LENGTH_SHORT)
                        .show();
                return;
            }else if (!qrpassWord.equals(zcpassWord)){
                Toast.makeText(getApplicationContext(), "新密码和再次确认密码不一致", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }else {
            Toast.makeText(getApplicationContext(), "验证码不能为空", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
    }

    /**
     * 验证码倒计时类
     *
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // The label is disabled on every tick so it cannot be clicked mid-count. Integer
            // division means 42800 ms displays as 42秒.
            yzm.setClickable(false);
            yzm.setText(millisUntilFinished / 1000 + "秒");
        }
        @Override
        public void onFinish() {
            // Restores the label text and makes it clickable again so a new code can be requested.
            yzm.setText("重新获取");
            yzm.setClickable(true);
        }
    }


}
