/*
 * Runs the phone-number login screen. initView binds the widgets. initData restores the saved
 * account and agreement state and starts push registration. initEvent wires the listeners and
 * restores a remembered password. The login button checks agreement, an 11-character phone number
 * and a password of at least six non-Chinese characters, then passes them to LoginPresenter along
 * with the push registration id and an IP string fetched on a background thread. On loginSuccess
 * the returned user data is saved through SpUtils, push tags and alias are set from that saved
 * data, and MainActivity replaces this screen.
 */
package com.example.xylogistics.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.example.xylogistics.Jpush.TagAliasOperatorHelper;
import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.home.WebViewActivity;
import com.example.xylogistics.info.User;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.login.bean.LoginInfoBean;
import com.example.xylogistics.ui.login.contract.LoginContract;
import com.example.xylogistics.ui.login.presenter.LoginPresenter;
import com.example.xylogistics.ui.login.ui.SendCodeActivity;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.util.UiStartUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class LoginActivity extends BaseTActivity<LoginPresenter> implements LoginContract.View {


    /**
     * Whether the agreement box is ticked; mirrored in the saved "agreen" flag and required before
     * any login request is sent.
     */
    private boolean isuser=false;

    private TextView tv_forget_password;
    private TextView tv_error_tip;
    private EditText et_account_number;
    private EditText et_pwd_number;
    private ImageView iv_name_clear;
    private ImageView iv_password_clear;
    private TextView btn_login;
    private TextView uer_xy, ys_xy;
    private ImageView iv_select;
    private LinearLayout ll_remember_password;

    private User user;
    /**
     * Read from the account field when login is pressed and saved as "userAccount" on success,
     * which initData uses to prefill the field next time.
     */
    private String userName;
    private String passWord;

    /**
     * Written by the thread started in initData and passed to login as is, so it holds null until
     * that thread has stored its result.
     */
    private String cip;


    private ImageView iv_select_agreen;
    private LinearLayout ll_select;
    /**
     * Working values for SetTagAliasAction, overwritten on every call.
     */
    private Set<String> tags = null;
    private String alias = null;
    private int action = -1;
    private boolean isPassword=false;
    /**
     * Remember-password toggle; it only decides what loginSuccess saves under "password".
     */
    private boolean rememberPassword=false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView( View view) {
        //登录
        tv_forget_password = view.findViewById(R.id.tv_forget_password);
        tv_error_tip = view.findViewById(R.id.tv_error_tip);
        et_account_number = view.findViewById(R.id.et_account_number);
        et_pwd_number = view.findViewById(R.id.et_pwd_number);
        btn_login = view.findViewById(R.id.btn_login);
        iv_name_clear = view.findViewById(R.id.iv_name_clear);
        iv_password_clear = view.findViewById(R.id.iv_password_clear);
        uer_xy = view.findViewById(R.id.uer_xy);
        ys_xy = view.findViewById(R.id.ys_xy);
        ll_remember_password = view.findViewById(R.id.ll_remember_password);
        iv_select = view.findViewById(R.id.iv_select);
        ll_select = view.findViewById(R.id.ll_select);
        iv_select_agreen = view.findViewById(R.id.iv_select_agreen);
    }

    @Override
    protected void initData( ) {
       // img_back comes from the base activity; this screen hides it because it is the entry
       // point.
       img_back.setVisibility(View.GONE);
        setStatusBarColor(this,getResources().getColor(R.color.white));
        // Resets the "if_xingshou" flag each time the login screen sets up its data.
        SpUtils.setBooolean(getApplicationContext(),"if_xingshou",false);
        //极光
        JPushInterface.init(getApplicationContext());
        // This id is only logged; the login click reads the registration id again, so a value that
        // arrives later is still used.
        String rid = JPushInterface.getRegistrationID(this);
        Log.i("kkk", "rid:" + rid);
        // Prefills the last account that logged in successfully, as written by loginSuccess.
        String username = SpUtils.getString(this,"userAccount","");
        if(!TextUtils.isEmpty(username))
        {
            et_account_number.setText(username);
        }

        // Restores the agreement tick from the saved flag so the user need not tick it again on
        // every launch.
        boolean isagr = SpUtils.getBooolean(getApplicationContext(),"agreen",false);
        if(isagr)
        {
            iv_select_agreen.setImageResource(R.drawable.icon_agreen);
            isuser=true;

        }else
        {
            iv_select_agreen.setImageResource(R.drawable.icon_agreen_no);
            isuser=false;

        }
        /**
         * 获取ip
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a separate thread; the result is only kept in cip for the next login
                // call.
                cip = AppUtils.GetNetIp();
            }
        }).start();


    }

    @Override
    protected void initEvent( ) {

        //是否同意协议
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isuser)
                {
                    iv_select_agreen.setImageResource(R.drawable.icon_agreen_no);
                    isuser=false;
                    SpUtils.setBooolean(getApplicationContext(),"agreen",false);
                }
                else {
                    iv_select_agreen.setImageResource(R.drawable.icon_agreen);
                    isuser=true;
                    SpUtils.setBooolean(getApplicationContext(),"agreen",true);
                }
            }
        });



        //监听登录
        et_account_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recolors the login button whenever the account text changes.
                updateBtn();
            }
        });
        et_pwd_number.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The password clear icon is shown only while the field holds text.
                if (editable.length() > 0) {
                    iv_password_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_password_clear.setVisibility(View.GONE);
                }
                updateBtn();
            }
        });


        iv_name_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                et_account_number.setText("");
            }
        });
        iv_password_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                et_pwd_number.setText("");

            }
        });

        uer_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both agreement links open WebViewActivity, passing the page title and a
                // ConstantsUrl address in a Bundle under "title" and "url".
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务协议");
                bundle.putString("url", ConstantsUrl.SJFWXY);
                UiStartUtil.getInstance().startToActivity(getApplication(), WebViewActivity.class, bundle);
            }
        });
        ys_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私协议");
                bundle.putString("url", ConstantsUrl.PRIVARCYINFO);
                UiStartUtil.getInstance().startToActivity(getApplication(), WebViewActivity.class, bundle);

            }
        });

        //重置密码
        tv_forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SendCodeActivity with no extras for password reset.
                UiStartUtil.getInstance().startToActivity(getApplication(), SendCodeActivity.class, null);
            }
        });


        //登录
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /***
                 * 登录------
                 *
                 * 注册极光推送id
                 */
                 if(isuser)
                    userName = et_account_number.getText().toString();
                else
                    {
                        Toast.makeText(getApplicationContext(),"您需要同意服务协议和隐私政策",Toast.LENGTH_SHORT).show();
                        return;
                    }

                // Phone number checks run in order: empty, then exact length 11. For example
                // "1381234567" (10 characters) stops at the length message. Only the length is
                // checked.
                if (userName == null || userName.equals("")) {
                    Toast.makeText(getApplicationContext(),"手机号码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else if(userName.length()!=11){
                    Toast.makeText(getApplicationContext(),"手机号码长度有误",Toast.LENGTH_SHORT).show();
                    return;
                }
                 // Read only after the account passes, so a bad account never reaches the password
                 // checks.
                 passWord = et_pwd_number.getText().toString();

                // The password must be non-empty, at least 6 characters long and free of Chinese
                // as judged by UiStartUtil.isContainChinese; "abc12" fails on length, "abc123"
                // passes.
                if (passWord == null || passWord.equals("")) {
                    Toast.makeText(getApplicationContext(),"密码不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else if(passWord.length()<6){
                    Toast.makeText(getApplicationContext(),"密码长度有误",Toast.LENGTH_SHORT).show();
                    return;
                }else if(UiStartUtil.getInstance().isContainChinese(passWord))
                {
                    Toast.makeText(getApplicationContext(),"密码不能为中文",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The registration id is read at click time and sent with the credentials and cip;
                // the presenter carries out the request.
                String registrationId = JPushInterface.getRegistrationID(getApplication());
                mPresenter.login(userName, passWord,registrationId,cip);
            }
        });

        ll_remember_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag and icon change here; nothing is persisted until loginSuccess.
                rememberPassword = !rememberPassword;

                if (rememberPassword) {
                    iv_select.setImageResource(R.drawable.icon_item_select_square);

                } else {
                    iv_select.setImageResource(R.drawable.icon_item_unselect_square);

                }
            }
        });


        // Runs after the TextWatchers are registered, so setText also reveals the clear icon and
        // recolors the button. A non-empty saved password means remember was on at the last
        // successful login.
        String password = SpUtils.getString(this, "password", "");
        if (!TextUtils.isEmpty(password)) {
            rememberPassword = true;
            et_pwd_number.setText(password);
            iv_select.setImageResource(R.drawable.icon_item_select_square);

        } else {
            rememberPassword = false;
            et_pwd_number.setText("");
            iv_select.setImageResource(R.drawable.icon_item_unselect_square);
        }
    }

    /***
     * 更新登录按钮背景
     */
    public void updateBtn() {
        // Only the background changes; the button stays clickable either way, and the click
        // handler does its own validation.
        if (!TextUtils.isEmpty(et_account_number.getText().toString())
                && !TextUtils.isEmpty(et_pwd_number.getText().toString())) {
            btn_login.setBackgroundResource(R.drawable.bg_round_blue_3);

        } else {
            btn_login.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }

    }

    /***
     * 点击以后返回home用户
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the launcher home screen instead of finishing, so this activity stays in its
        // task rather than returning to an earlier screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /***
     * 登录成功回调
     */
    @Override
    public void loginSuccess(LoginInfoBean loginInfoBean) {
        //保存账号密码         保存登陆信息
        SpUtils.setString(getApplication(), "userAccount", userName);
        // The server's getUserName() value goes under "userName", separate from "userAccount",
        // which holds the typed phone number.
        SpUtils.setString(getApplication(), "userName", loginInfoBean.getResult().getUserName());
        // userType is concatenated to a string before saving; getInPutTags reads that string back
        // as the push tag.
        SpUtils.setString(getApplication(), "userType", loginInfoBean.getResult().getUserType()+"");
        SpUtils.setString(getApplication(), "userId", loginInfoBean.getResult().getUserId());
        SpUtils.setString(getApplication(), "userIconAddress", loginInfoBean.getResult().getUserIconAddress());
        SpUtils.setString(getApplication(), "storLng", loginInfoBean.getResult().getStorLng());
        SpUtils.setString(getApplication(), "storLat", loginInfoBean.getResult().getStorLat());
        SpUtils.setString(getApplication(), "storName", loginInfoBean.getResult().getStorName());
        SpUtils.setString(getApplication(), "token", loginInfoBean.getResult().getToken());
        SpUtils.setString(getApplication(), "userKey", loginInfoBean.getResult().getUserKey());
        SpUtils.setString(getApplication(), "supplierKind", loginInfoBean.getResult().getSupplierKind());
        // Saves the typed password when remember is on, otherwise stores an empty string, which
        // initEvent later reads as remember off.
        if (rememberPassword) {
            SpUtils.setString(getApplication(), "password", et_pwd_number.getText().toString());
        } else {
            SpUtils.setString(getApplication(), "password", "");
        }
        // Must follow the saves above, because the tag is read from "userType" and the alias from
        // "userId". Tags are sent first, then the alias, each as its own request.
        SetTagAliasAction(false);
        SetTagAliasAction(true);
        UiStartUtil.getInstance().startToActivity(getApplicationContext(),MainActivity.class,null);
        SpUtils.setBooolean(getApplicationContext(),"login",false);
        // Removes the login screen so that pressing back from MainActivity does not return here.
        finish();
    }

    @Override
    public void showTips(String msg) {
        // Keeps the base behavior and also shows the message in tv_error_tip, which stays visible
        // with the latest message.
        super.showTips(msg);
        tv_error_tip.setVisibility(View.VISIBLE);
        tv_error_tip.setText(msg);
    }


    /**
     * 设置tag和alias
     */
    private void SetTagAliasAction(boolean isAliasAction) {
        // Returns quietly when either saved value is missing; getInPutTags shows its own toast for
        // an empty tag.
        tags = getInPutTags();
        if (null == tags) {
            return;
        }
        alias = getInPutAlias();
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        // Action code 2 is handed to TagAliasOperatorHelper unchanged.
        action = 2;
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;

        // The shared static sequence is raised before each request so every call carries a new
        // number; for example, starting from n, the tag call sends n+1 and the alias call n+2.
        TagAliasOperatorHelper.sequence++;
        // Each bean carries either the alias or the tags, never both, matching isAliasAction.
        if (isAliasAction) {
            tagAliasBean.alias = alias;
        } else {
            tagAliasBean.tags = tags;
        }
        tagAliasBean.isAliasAction = isAliasAction;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    private String getInPutAlias() {
        // The alias is the saved userId with every hyphen removed, e.g. "ab-12-cd" becomes
        // "ab12cd"; an empty id yields null.
        String alias = SpUtils.getString(getApplication(), "userId", "");
        if (TextUtils.isEmpty(alias)) {
            return null;
        }
        if (alias.contains("-")) {
            alias = alias.replace("-", "");
        }
        return alias;
    }

    private Set<String> getInPutTags() {
        // Returns a one-element set holding the saved userType, or null with a toast when that
        // value is empty.
        String tagNum = SpUtils.getString(getApplication(), "userType", "");
        if (TextUtils.isEmpty(tagNum)) {
            Toast.makeText(getApplicationContext(), "tag不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }
        Set<String> tagSet = new LinkedHashSet<String>();
        tagSet.add(tagNum);
        if (tagSet.isEmpty()) {
            Toast.makeText(getApplicationContext(), "tag不能为空", Toast.LENGTH_SHORT).show();
            return null;
        }

        return tagSet;
    }

    /**
     * 动态权限
     */
    public void permission() {
        // Runtime permission requests exist only from API 23. Each permission not yet granted is
        // collected, and all of them are requested in one call whose results return under request
        // code 127.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String>  permissions = new ArrayList<String>();

            if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
                permissions.add(android.Manifest.permission.CAMERA);
            }
            if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO)!= PackageManager.PERMISSION_GRANTED){
                permissions.add(android.Manifest.permission.RECORD_AUDIO);
            }
            if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.MODIFY_AUDIO_SETTINGS)!= PackageManager.PERMISSION_GRANTED){
                permissions.add(android.Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_SETTINGS)!= PackageManager.PERMISSION_GRANTED){
                permissions.add(android.Manifest.permission.WRITE_SETTINGS);
            }
            if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
                permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED){
                permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
                permissions.add(Manifest.permission.CALL_PHONE);
            }
            // Nothing is requested when every permission is already granted.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 127);
            }
        }
    }



}
