/*
 * Serves as the launch screen: it checks for an app update and then routes the user onward. When
 * the "if_xingshou" flag is unset or true, a service agreement dialog is shown. Confirming it
 * starts JPush, asks Sophix for patches and requests update info after 200 ms, while cancelling
 * closes the app screen. Otherwise initAnimation requests update info after one second, or at once
 * on a tap. The presenter replies through getUpdatesuccess, which picks the guide, login or main
 * screen, or shows an update dialog, depending on the returned type.
 */
package com.example.xylogistics.ui.splash;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.ServiceAgreementDialog;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.login.LoginActivity;
import com.example.xylogistics.ui.splash.bean.UpdateInfoBean;
import com.example.xylogistics.ui.splash.contract.SplashContract;
import com.example.xylogistics.ui.splash.presenter.SplashPresenter;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.util.UiStartUtil;
import com.taobao.sophix.SophixManager;

import java.util.ArrayList;

/**
 * 启动页
 */
public class SplashActivity extends BaseTActivity<SplashPresenter> implements SplashContract.View {
    /**
     * Root layout; in initAnimation its click listener triggers the update request early.
     */
    LinearLayout splashLayout;
    private Context context;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(View rootView) {
        splashLayout= (LinearLayout) rootView.findViewById(R.id.sd);

    }

    @Override
    protected void initData() {
        // White status bar; the base class back image is hidden because the splash has no back
        // action.
        setStatusBarColor(this, getResources().getColor(R.color.white));
        img_back.setVisibility(View.GONE);
        context = this;

        // The flag defaults to true, so a fresh install always sees the agreement dialog. The same
        // key later decides whether the guide screen opens.
        if (SpUtils.getBooolean(getApplicationContext(), "if_xingshou", true)) {
            ServiceAgreementDialog dialog = new ServiceAgreementDialog(this, new ServiceAgreementDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // SDK setup and the update request are posted 200 ms later, while the dialog
                    // is dismissed right away.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            JPushInterface.setDebugMode(false);
                            JPushInterface.init(SplashActivity.this);

                            // 调用Sophix加载补丁。
                            SophixManager.getInstance().queryAndLoadNewPatch();


                            mPresenter.reqestUpdate(AppUtils.getVersionName(BaseApplication.getApplication()));
                        }
                    }, 200);
                    dialog.dismiss();
                }

                @Override
                public void cancel() {
                    // Cancelling finishes the splash with no update check and no navigation.
                    finish();
                }
            });
            dialog.show();
        } else {
            initAnimation();
        }
    }

    /**
     * 延迟请求版本更新，点击页面时立即请求
     */
    private void initAnimation() {
        // The delayed request and the click listener both call reqestUpdate with the current
        // version name, so each tap sends another request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.reqestUpdate(AppUtils.getVersionName(BaseApplication.getApplication()));
            }
        }, 1000);
        splashLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.reqestUpdate(AppUtils.getVersionName(BaseApplication.getApplication()));
            }
        });
    }


    /**
     * 请求权限
     */
    public void requestPermission() {

        // Runs only on API 23 and later, where runtime permissions exist. Only
        // WRITE_EXTERNAL_STORAGE is checked, and 127 is the request code that the result callback
        // receives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//判断当前系统的SDK版本是否不小于23
            //请求权限
            ArrayList<String> permissionList = new ArrayList<>();

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.
                    WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissionList.size() > 0) {
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);
                requestPermissions(permissions, 127);
            }
        }

    }

    /**
     * The type is tested with three separate ifs: 0 navigates using the stored flags, -1 goes to
     * login and 1 shows the update dialog. Any other value does nothing and leaves the splash
     * open.
     */
    @Override
    public void getUpdatesuccess(UpdateInfoBean bean) {
        if (bean.getType() == 0) {
            // For type 0, the first-use flag leads to GuideActivity. Otherwise the "login" flag
            // (default true) picks LoginActivity, and false picks MainActivity. Each branch
            // finishes the splash so that back does not return to it.
            if (SpUtils.getBooolean(context, "if_xingshou", true)) {
                UiStartUtil.getInstance().startToActivity(context, GuideActivity.class, null);
                finish();
            } else {
                if (SpUtils.getBooolean(context, "login", true)) {
                    UiStartUtil.getInstance().startToActivity(context, LoginActivity.class, null);
                    finish();
                } else {
                    UiStartUtil.getInstance().startToActivity(context, MainActivity.class, null);
                    finish();
                }


            }
        }
        if (bean.getType() == -1) {
            UiStartUtil.getInstance().startToActivity(context, LoginActivity.class, null);
            finish();
        }
        if (bean.getType() == 1) {
            // The "isFirstUse" flag is stored as true before the update dialog appears.
            SpUtils.setBooolean(this, "isFirstUse", true);
            String explain = bean.getExplain();
            // A null, empty or literal "false" explanation becomes "", so the dialog then shows no
            // description text.
            if (TextUtils.isEmpty(explain) || "false".equals(explain)) {
                explain = "";
            }
            // The version is prefixed with "V " and passed, with the download url, to the
            // inherited updateshowDialog.
            updateshowDialog(explain, bean.getUrl(), "V " + bean.getVersion(), context);
        }

    }


}
