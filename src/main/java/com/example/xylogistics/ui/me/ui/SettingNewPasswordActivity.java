/*
 * Lets a signed-in user change their password by typing the old one, the new one and a repeat.
 * Each field's text watcher calls updateBtn, which only swaps the confirm button's background. The
 * confirm tap runs the checks, asks for confirmation in a TowCommomDialog and passes the old and
 * new text to PasswordPresenter.pwd_change. When the presenter calls back pwd_change, a finish
 * dialog shows for three seconds, the saved session values are overwritten and LoginActivity
 * opens. The forgot-password link goes to UpdatePasswordActivity instead.
 */
package com.example.xylogistics.ui.me.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.login.LoginActivity;
import com.example.xylogistics.ui.me.contract.PasswordContract;
import com.example.xylogistics.ui.me.presenter.PasswordPresenter;
import com.example.xylogistics.util.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

//修改密码===输入旧密码新密码
public class SettingNewPasswordActivity extends BaseTActivity<PasswordPresenter> implements PasswordContract.View {
    private TextView tv_forget_password, tv_sure;
    private EditText et_old_password, et_new_password, et_repassword;
    private Context mContext;
    /**
     * Kept so that repeated taps while a confirmation is still open do not stack a second dialog.
     */
    private TowCommomDialog commitDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_new_password;
    }

    @Override
    protected void initView(View view) {
        tv_forget_password = view.findViewById(R.id.tv_forget_password);
        et_old_password = view.findViewById(R.id.et_old_password);
        et_new_password = view.findViewById(R.id.et_new_password);
        et_repassword = view.findViewById(R.id.et_repassword);
        tv_sure = view.findViewById(R.id.tv_sure);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("设置新密码");
    }

    @Override
    protected void initEvent() {
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure; an empty old password, or
                // an empty new or repeat field, ends the tap with no message at all.
                if (!TextUtils.isEmpty(et_old_password.getText().toString())) {
                    // Only a minimum length is tested here: a 5-character old password shows the
                    // length hint toast, while 6 or more goes on to the new-password checks.
                    if (et_old_password.getText().toString().length() < 6) {
                        showToast("请输入6-16位密码、数字或字母");
                    } else {
                        if (!TextUtils.isEmpty(et_new_password.getText().toString()) && !TextUtils.isEmpty(et_repassword.getText().toString())) {
                            // The two new entries must match exactly as strings, so "abc123"
                            // against "abc123 " with a trailing space is rejected.
                            if (!et_new_password.getText().toString().equals(et_repassword.getText().toString())) {
                                showToast("两次密码输入不一致");
                            } else {
                                // A new dialog is built only when none exists yet or the previous
                                // one has closed.
                                if (commitDialog == null || !commitDialog.isShowing()) {
                                    commitDialog = new TowCommomDialog(mContext, "您确定要提交新密码吗？", new TowCommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            // Only a confirm press sends the request; any other
                                            // close does nothing here.
                                            if (confirm) {
                                                requestUpdatePassword();
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                    commitDialog.show();
                                }

                            }
                        }

                    }

                }
            }
        });
        //忘记密码点击事件
        tv_forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, UpdatePasswordActivity.class));

            }
        });

        // All three watchers call the same updateBtn, so after any edit the button style reflects
        // the state of all three fields.
        et_new_password.addTextChangedListener(new TextWatcher() {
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

        et_old_password.addTextChangedListener(new TextWatcher() {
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

        et_repassword.addTextChangedListener(new TextWatcher() {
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
     * Sends the raw field text; the repeat field is not sent because it has already been compared
     * with the new password in the click handler.
     */
    private void requestUpdatePassword() {
        mPresenter.pwd_change(et_old_password.getText().toString(), et_new_password.getText().toString());
    }


    //更新下一步按钮状态
    public void updateBtn() {
        // The blue style appears only when all three fields hold text. It is purely visual and
        // does not block a tap, because validation happens in the click handler.
        if (!TextUtils.isEmpty(et_old_password.getText().toString()) && !TextUtils.isEmpty(et_new_password.getText().toString()) && !TextUtils.isEmpty(et_repassword.getText().toString())) {
            //设置背景
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    public void pwd_change() {

        final AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将返回列表界面");
        alertFinishDialog.show();
        // The Timer fires once on its own background thread after 3000 ms. Preference writes and
        // navigation are posted back with runOnUiThread, and timer.cancel() then ends the timer
        // thread since no further tasks are queued.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Session values are overwritten rather than removed: the partner id,
                        // token, user key and cached profile become empty strings and "login" is
                        // set to true before the login screen opens.
                        SpUtils.setBooolean(mContext, "login", true);
                        SpUtils.setString(mContext, "partnerId", "");
                        SpUtils.setString(mContext, "token", "");
                        SpUtils.setString(mContext, "userKey", "");
                        SpUtils.setString(mContext, "my_info", "");
                        startActivity(new Intent(mContext, LoginActivity.class));
                        exit();
                    }
                });
                timer.cancel();
            }
        }, 3000);

    }

    /**
     * This screen only calls pwd_change on the presenter, so these code-check callbacks from the
     * shared contract are left empty.
     */
    @Override
    public void check_user_data(ResponseBean bean) {

    }

    @Override
    public void check_code_msg() {

    }
}
