/*
 * Change-password screen. Tapping confirm checks the old, new and repeated passwords, asks for
 * confirmation in a dialog, and then sends the old and new values through the presenter's
 * pwd_change. The presenter reports success by calling pwd_change() back. That shows a finish
 * dialog and, three seconds later, clears the saved session values, opens LoginActivity and calls
 * exit(). Text watchers on all three fields restyle the confirm button, and the forgot-password
 * link opens UpdatePasswordActivity.
 */
package com.example.xylogistics.ui.mine.ui;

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
import com.example.xylogistics.ui.mine.contract.PasswordContract;
import com.example.xylogistics.ui.mine.presenter.PasswordPresenter;
import com.example.xylogistics.util.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

public class SettingNewPasswordActivity extends BaseTActivity<PasswordPresenter> implements PasswordContract.View {

    private TextView tv_forget_password;

    private EditText et_old_password; //旧密码
    private EditText et_new_password; //新密码
    private EditText et_repassword;  //重复密码
    private TextView tv_sure;

    private Context mContext;

    /**
     * Kept so a second tap while the dialog is open does not stack another one.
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
                // An empty field returns silently with no toast.
                if (TextUtils.isEmpty(et_old_password.getText().toString())){
                    return;
                }

                // The length rule applies only to the old password; for example, "12345" has 5
                // characters and shows the toast, while the new password's length is not checked
                // here.
                if (et_old_password.getText().toString().length()<6){
                    toast("请输入6-16位密码、数字或字母");
                    return;
                }

                if (TextUtils.isEmpty(et_new_password.getText().toString())){
                    return;
                }

                if (TextUtils.isEmpty(et_repassword.getText().toString())){
                    return;
                }

                // Exact string comparison, so "abc123" against "abc124" fails and shows the
                // mismatch toast.
                if (!et_new_password.getText().toString().equals(et_repassword.getText().toString())) {
                    toast("两次密码输入不一致");
                    return;
                }

                // Guards against repeated taps while the confirmation is still showing.
                if (commitDialog!=null && commitDialog.isShowing()){
                    return;
                }

                commitDialog = new TowCommomDialog(mContext, "您确定要提交新密码吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Only a true confirm sends the request and dismisses the dialog; a false
                        // confirm is left to the dialog itself.
                        if (confirm){
                            requestUpdatePassword();
                            dialog.dismiss();
                        }

                    }
                });
                commitDialog.show();

            }
        });

        tv_forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, UpdatePasswordActivity.class));
            }
        });

        // All three watchers call updateBtn after every edit, so the button style follows the
        // fields as they change.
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


    private void requestUpdatePassword(){
        // Sends only the old and new passwords; the repeated field is used only for the equality
        // check above.
        mPresenter.pwd_change(et_old_password.getText().toString(),et_new_password.getText().toString());
    }

    /**
     * Picks the background from whether all three fields are non-empty; it changes only the look
     * and does not stop clicks, which are checked separately in the click handler.
     */
    public void updateBtn(){
        if (!TextUtils.isEmpty(et_old_password.getText().toString()) && !TextUtils.isEmpty(et_new_password.getText().toString())
                 && !TextUtils.isEmpty(et_repassword.getText().toString())){
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3);
        }else{
            tv_sure.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    public void pwd_change() {
        // Called back by the presenter after the password change succeeds.
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将返回列表界面");
        alertFinishDialog.show();

        // One-shot timer on a background thread that fires after 3000 ms and then cancels itself.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                // Preference writes and starting the activity are posted to the UI thread because
                // the timer task runs off it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Sets "login" to true and empties the partner id, token, user key and
                        // cached profile, so the next screen starts from LoginActivity with no
                        // saved session.
                        SpUtils.setBooolean(mContext,"login",true);
                        SpUtils.setString(mContext, "partnerId", "");
                        SpUtils.setString(mContext, "token", "");  //同时清空token
                        SpUtils.setString(mContext, "userKey", "");  //同时清空userKey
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
     * Required by PasswordContract.View; this screen does nothing with it.
     */
    @Override
    public void check_code_msg() {

    }

    /**
     * Also required by the contract and left empty here.
     */
    @Override
    public void check_user_data(ResponseBean responseBean) {

    }


}
