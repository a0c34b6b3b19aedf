/*
 * Runs the last step of password recovery. It takes the phone number from the "phone" extra and
 * collects a new password twice. After local checks and a confirmation dialog, it asks the
 * presenter to update the password. On success the presenter calls update_pwd_data, which shows a
 * finish dialog and waits three seconds on a Timer. Back on the UI thread it overwrites stored
 * session values through SpUtils, opens LoginActivity and calls exit(). updateBtn sets whether
 * submit can be pressed from the lengths of both fields.
 */
package com.example.xylogistics.ui.login.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.login.LoginActivity;
import com.example.xylogistics.ui.login.contract.ForgetPosswordContract;
import com.example.xylogistics.ui.login.presenter.ForgetPosswordPresenter;
import com.example.xylogistics.util.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SetNewPasswordActivity extends BaseTActivity<ForgetPosswordPresenter> implements ForgetPosswordContract.View {

    private EditText et_password, et_repassword;
    private ImageView iv_clear_password, iv_clear_repassword;
    private TextView tv_submit;
    /**
     * Holds the activity so the code inside the timer's Runnable, where this means the anonymous
     * class, can reach SpUtils and start LoginActivity.
     */
    private Context mContext;
    /**
     * Stays null when there are no extras; becomes an empty string when the extras lack "phone".
     */
    private String phone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_new_password;
    }

    @Override
    protected void initView(View view) {
        et_password = view.findViewById(R.id.et_password);
        et_repassword = view.findViewById(R.id.et_repassword);
        iv_clear_password = view.findViewById(R.id.iv_clear_password);
        iv_clear_repassword = view.findViewById(R.id.iv_clear_repassword);
        tv_submit = view.findViewById(R.id.tv_submit);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("设置新密码");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            phone = extras.getString("phone", "");
        }
    }

    @Override
    protected void initEvent() {
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // The watcher only shows the icon; it is hidden only by pressing the clear icon
                // itself.
                if (!TextUtils.isEmpty(s)) {
                    iv_clear_password.setVisibility(View.VISIBLE);
                }
            }
        });

        et_repassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (!TextUtils.isEmpty(s)) {
                    iv_clear_repassword.setVisibility(View.VISIBLE);
                }
                // Submit state is recomputed on every change to the confirmation field.
                updateBtn();
            }
        });
        iv_clear_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_password.setText("");
                iv_clear_password.setVisibility(View.GONE);
                // Clearing the first field recomputes submit state here, since the first field's
                // watcher does not call updateBtn.
                updateBtn();
            }
        });
        iv_clear_repassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_repassword.setText("");
                iv_clear_repassword.setVisibility(View.GONE);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: empty first field returns silently, under 6 characters
                // shows a toast, empty confirmation returns silently, and a mismatch such as
                // abc123 against abc124 shows a toast.
                if (TextUtils.isEmpty(et_password.getText().toString())) {
                    return;
                }
                if (et_password.getText().toString().length() < 6) {
                    toast("输入至少6位密码");
                    return;
                }
                if (TextUtils.isEmpty(et_repassword.getText().toString())) {
                    return;
                }
                if (!et_password.getText().toString().equals(et_repassword.getText().toString())) {
                    toast("两次输入的密码不一致");
                    return;
                }

                // Only a confirmed choice sends the request, and the dialog is dismissed either
                // way.
                TowCommomDialog commomDialog = new TowCommomDialog(SetNewPasswordActivity.this, "您确定要提交新密码吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            requestUpdatePassword();
                        }
                        dialog.dismiss();
                    }
                });
                commomDialog.show();

            }
        });
    }

    private void requestUpdatePassword() {
        // Sends the stored phone and the first field's text; the confirmation field is only
        // compared.
        mPresenter.update_pwd_data(phone, et_password.getText().toString());
    }

    /**
     * 更新按钮状态
     */
    public void updateBtn() {
        // Both fields need at least six characters; e.g. 6 and 5 characters leave submit
        // unclickable.
        if (!TextUtils.isEmpty(et_password.getText().toString())
                && et_password.getText().toString().length() >= 6
                && !TextUtils.isEmpty(et_repassword.getText().toString())
                && et_repassword.getText().toString().length() >= 6) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            tv_submit.setClickable(true);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
            tv_submit.setClickable(false);
        }
    }

    @Override
    public void update_pwd_data() {
        // Called by the presenter after a successful update; the dialog stays up for the 3000 ms
        // delay.
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(this);
        alertFinishDialog.show();
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, so the session reset and navigation are
                // handed to runOnUiThread.
                alertFinishDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //清除登录信息
                        SpUtils.setBooolean(mContext, "login", true);
                        SpUtils.setString(mContext, "partnerId", "");
                        SpUtils.setString(mContext, "token", "");
                        SpUtils.setString(mContext, "userKey", "");
                        SpUtils.setString(mContext, "my_info", "");
                        //跳到登录界面
                        startActivity(new Intent(mContext, LoginActivity.class));
                        exit();
                    }
                });
                // Cancelling the Timer after its single task lets its thread end.
                t.cancel();
            }
        }, 3000);
    }

    /**
     * Left empty; this screen asks the presenter only for update_pwd_data.
     */
    @Override
    public void check_user_data(ResponseBean bean) {

    }

    @Override
    public void check_code_msg() {

    }
}
