/*
 * Lets the user edit a main-business text and send it back to the calling screen. The screen is
 * pre-filled from the "data" extra and shows a live character count. The "完成" (done) title button
 * sends non-empty text to MePresenter.updateBusinessScope. When the presenter calls back
 * updateBusinessScope, the text is returned under "content" with RESULT_OK and the screen closes.
 */
package com.example.xylogistics.ui.mine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.ui.mine.bean.MyInfoBean;
import com.example.xylogistics.ui.mine.contract.MeContract;
import com.example.xylogistics.ui.mine.presenter.MePresenter;

public class PersonDetailActivity extends BaseTActivity<MePresenter> implements MeContract.View {
    private EditText et_content;
    private TextView tv_tip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_detail_setting;
    }

    @Override
    protected void initView(View view) {
        et_content = view.findViewById(R.id.et_content);
        tv_tip = view.findViewById(R.id.tv_tip);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("设置主营业务");
        tv_right_title_text.setText("完成");
        tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
        ll_right_title_text.setVisibility(View.VISIBLE);
        // Extras are null when the screen is started with none; the field then stays empty and the
        // counter keeps its layout text.
        Bundle intent = getIntent().getExtras();
        if (null != intent){
            // A missing "data" key yields "", so the count below shows "0" rather than failing.
            String input = intent.getString("data","");
            et_content.setText(input);
            // The counter is the character count, e.g. "物流运输" shows "4".
            tv_tip.setText(""+ input.toString().length());
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Only afterTextChanged does work; it rewrites the counter after every edit, including
        // pastes and deletions.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_tip.setText("" + editable.toString().length());
            }
        });

        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_content.getText().toString();
                // Blank text sends no request, so tapping done on an empty field does nothing and
                // the screen stays open.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                mPresenter.updateBusinessScope(content);
            }
        });
    }

    /**
     * Required by MeContract.View; this screen takes no action for the supplier or image
     * callbacks.
     */
    @Override
    public void get_my_supplier(MyInfoBean entity) {

    }

    @Override
    public void get_my_supplier_error() {

    }

    /**
     * Presenter success callback: the current field text goes back under "content", which
     * PersonalInfoActivity reads for REQUEST_CODE.
     */
    @Override
    public void updateBusinessScope() {
        toast("保存成功");
        Intent data = new Intent();
        data.putExtra("content", et_content.getText().toString());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean bean) {

    }
}
