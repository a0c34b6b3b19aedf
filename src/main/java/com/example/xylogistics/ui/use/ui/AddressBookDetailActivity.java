/*
 * Displays one directory entry, received as JSON under "jsonData" from either address book list.
 * The entry is parsed once in onCreate, and the resulting bean is captured by the phone and avatar
 * click listeners. The phone listener places a call after a CALL_PHONE runtime request, and the
 * avatar listener opens the picture full size. All parsing and every step that depends on the bean
 * sit inside one try block, so a failure there leaves the layout's defaults and only the back
 * button wired.
 */
package com.example.xylogistics.ui.use.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.AddressBookBean;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.views.CircleImageView;

import java.util.ArrayList;

public class AddressBookDetailActivity extends BaseActivity {
    private Context context;
    private TextView tv_name, tv_role, tv_main_phone, title;
    private LinearLayout img_back;
    private CircleImageView iv_head;
    private ImageView iv_sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book_detail);

        //状态栏
        this.setStatusBarColor(this, getResources().getColor(R.color.white));

        // Kept so the avatar listener can cast it to Activity for
        // ShowOriginPicActivity.navigateTo.
        context = this;

        //初始化
        img_back = findViewById(R.id.img_back);
        title = findViewById(R.id.tv_title);
        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        iv_sex = findViewById(R.id.iv_sex);
        tv_main_phone = findViewById(R.id.tv_main_phone);
        tv_role = findViewById(R.id.tv_role);

        title.setText("详情");

        Bundle bundle = this.getIntent().getExtras();
        String jsonData = bundle.getString("jsonData");

        try {
            // Parsed with the same BaseApplication.mGson that the list screens used to serialize
            // the entry.
            final AddressBookBean.ResultBean.DataBean bean = BaseApplication.mGson.fromJson(jsonData, AddressBookBean.ResultBean.DataBean.class);
            tv_name.setText(bean.getName());

            // Only sex 1 shows the male icon; any other value shows the female icon.
            if (bean.getSex() == 1) {
                iv_sex.setImageResource(R.drawable.icon_sex_man);
            } else {
                iv_sex.setImageResource(R.drawable.icon_sex_woman);
            }

            tv_role.setText(bean.getCategory_name());

            // The number text and its click listener are set only for a non-empty number;
            // otherwise the view keeps its layout text and tapping it does nothing.
            if (!TextUtils.isEmpty(bean.getContact_tel())) {
                tv_main_phone.setText(bean.getContact_tel());

                tv_main_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MPermissionUtils.requestPermissionsResult(AddressBookDetailActivity.this, 1,
                                new String[]{Manifest.permission.CALL_PHONE}, new MPermissionUtils.OnPermissionListener() {
                                    @Override
                        public void onPermissionGranted() {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + bean.getContact_tel()));
                            // Permission is checked again right before ACTION_CALL; if it is not
                            // granted, a toast is shown and no call is placed.
                            if (ActivityCompat.checkSelfPermission(AddressBookDetailActivity.this,
                                    android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                toast("没有拨打电话权限");
                                return;
                            }
                            startActivity(intent);

                        }

                        @Override
                        public void onPermissionDenied() {
                            Toast.makeText(AddressBookDetailActivity.this, "应用缺少拨打电话权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT).show();
                        }
                    });

                    }
                });
            }

            // Loads the avatar only when a URL exists; otherwise the view keeps whatever the
            // layout supplies.
            if (!TextUtils.isEmpty(bean.getImage())) {
                GlideUtils.loadImageRound(getApplication(),
                        bean.getImage(), R.drawable.icon_head_ywy, iv_head);
            }

            iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A one-element list holding the same URL is passed along with it; with no
                    // URL, a long toast is shown instead of opening the viewer.
                    ArrayList<String> picList = new ArrayList<>();
                    picList.add(bean.getImage());
                    if (!TextUtils.isEmpty(bean.getImage())) {
                        ShowOriginPicActivity.navigateTo((Activity) context,
                                bean.getImage(), picList, 2);
                    } else {
                        Toast.makeText(context,"暂无图片信息",Toast.LENGTH_LONG).show();
                    }
                }
            });

        } catch (Exception e) {
            // Failures are only printed; the screen stays open with whatever was set before the
            // exception.
            e.printStackTrace();
        }


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
