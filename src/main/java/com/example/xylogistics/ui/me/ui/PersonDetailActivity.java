/*
 * Edits a single free-text value that arrives in the optional "data" extra and shows its character
 * count as the user types. The title-bar "完成" action sends non-empty text to
 * MePresenter.updateBusinessScope. When the presenter reports success through the view callback,
 * the screen returns the field's text as "content" with RESULT_OK and closes.
 */
package com.example.xylogistics.ui.me.ui;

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
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.ui.me.bean.MyInfoBean;
import com.example.xylogistics.ui.me.contract.MeContract;
import com.example.xylogistics.ui.me.presenter.MePresenter;

/*
 * 主营业务设置的Activity
 * */
public class PersonDetailActivity extends BaseTActivity<MePresenter> implements MeContract.View {
    private TextView tv_tip;
    private EditText et_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_detail_setting;
    }

    @Override
    protected void initView(View contentView) {
        et_content = (EditText) contentView.findViewById(R.id.et_content);
        tv_tip = (TextView) contentView.findViewById(R.id.tv_tip);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("设置主营业务");
        tv_right_title_text.setText("完成");
        tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
        ll_right_title_text.setVisibility(View.VISIBLE);
        // The extras are optional. Without a bundle, or without a "data" key, the field stays
        // empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("data", "");
            et_content.setText(data);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts UTF-16 chars of the whole current text rather than the change. For
                // example, "主营业务A" shows 5.
                tv_tip.setText(s.toString().length() + "");
            }
        });

        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_content.getText().toString();
                // Empty text is ignored, so the screen stays open. Text made only of spaces is not
                // empty here and is sent.
                if (!TextUtils.isEmpty(content)) {
                    mPresenter.updateBusinessScope(content);
                }

            }
        });

    }

    /**
     * These MeContract.View callbacks stay empty because this screen only calls
     * updateBusinessScope on the presenter.
     */
    @Override
    public void get_my_supplier(MyInfoBean myInfoBean) {

    }

    @Override
    public void get_my_supplier_error() {

    }

    @Override
    public void uploadTempImageSuccess(ResponseBean responseBean) {

    }

    /**
     * Re-reads the field when the callback runs, so the caller receives the current text. That may
     * differ from what was sent if it was edited while the request was pending.
     */
    @Override
    public void updateBusinessScope() {
        showToast("保存成功");
        Intent intent = new Intent();
        intent.putExtra("content",et_content.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }
}
