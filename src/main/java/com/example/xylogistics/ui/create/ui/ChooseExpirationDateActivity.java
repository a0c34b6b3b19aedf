/*
 * Lets the user enter a shelf life as a number plus a unit of 日, 年 or 月, and returns both as
 * strings. The unit comes from a wheel dialog, and choosing any unit clears the number. One second
 * after each non-empty edit the number is clamped to that unit's maximum. The save button's
 * background tracks whether the number is non-empty and non-zero. Saving returns the "unit" and
 * "number" extras, but only when the number is non-empty and non-zero.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.WheelViewDialog;

import java.util.ArrayList;
import java.util.List;

public class ChooseExpirationDateActivity extends BaseTActivity {

    private Context mContext;

    private LinearLayout ll_unit;
    private TextView tv_unit;
    private EditText et_number;
    private TextView tv_save;
    private String name;
    /**
     * Wheel options in display order; index 1 is "年".
     */
    private List<String> dateList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_expiration_date;
    }

    @Override
    protected void initView(View v) {
        ll_unit=v.findViewById(R.id.ll_unit);
        tv_unit=v.findViewById(R.id.tv_unit);
        et_number=v.findViewById(R.id.et_number);
        tv_save=v.findViewById(R.id.tv_save);
    }

    @Override
    protected void initData() {
        mContext=this;

        setStatusBarColor(ChooseExpirationDateActivity.this, Color.parseColor("#FFFFFF"));

        tv_title.setText("选择保质期");

        dateList=new ArrayList<>();
        dateList.add("日");
        dateList.add("年");
        dateList.add("月");
        // Default unit is 年. name drives the clamp limit, while the text of tv_unit is what gets
        // returned.
        tv_unit.setText("年");
        name="年";
        ll_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog=new WheelViewDialog(mContext,dateList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String selectString) {
                        tv_unit.setText(selectString);
                        name=selectString;
                        // Every branch clears the number, so a value typed for one unit is never
                        // kept under another. Clearing also fires afterTextChanged, which
                        // refreshes the button.
                        if (("日").equals(selectString)){
                            et_number.setText("");
                        } else if (("年").equals(selectString)){
                            et_number.setText("");
                        } else if (("月").equals(selectString)){
                            et_number.setText("");
                        }
                    }
                });
                wheelViewDialog.show();
                // Preselects index 1, "年", whatever unit is currently shown.
                wheelViewDialog.setSeletion(1);
                // Runs when the dialog opens, not after a choice; after a choice the button is
                // refreshed by the cleared text instead.
                updateBtn();
            }
        });

        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs before the empty check, so clearing the field still switches the button to
                // its second background.
                updateBtn();

                if (TextUtils.isEmpty(s.toString())){
                    return;
                }
                BaseApplication.mMainHandler.removeCallbacksAndMessages(this);
                // Runs one second later and re-reads s, the live Editable. It clamps to the
                // current unit's maximum: with 年 selected, typing 55 becomes 40.
                BaseApplication.mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.isEmpty(s.toString())){
                            return;
                        }
                        if (("日").equals(name)){
                            // Every limit equals 40 years: 40 × 365 = 14600 days and 40 × 12 = 480
                            // months.
                            if (Integer.parseInt(s.toString())>14600){
                                et_number.setText("14600");
                                // Moves the cursor after the clamped digits. The setText above
                                // fires afterTextChanged again, and that check finds the value
                                // within range.
                                et_number.setSelection(et_number.getText().toString().length());
                            }
                        } else if (("年").equals(name)) {
                            if (Integer.parseInt(s.toString())>40){
                                et_number.setText("40");
                                et_number.setSelection(et_number.getText().toString().length());
                            }
                        } else if (("月").equals(name)) {
                            if (Integer.parseInt(s.toString())>480){
                                et_number.setText("480");
                                et_number.setSelection(et_number.getText().toString().length());
                            }
                        }
                    }
                },1000);
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_number.getText().toString())){
                    return;
                }
                // Zero is rejected just like empty input, matching the condition in updateBtn.
                if (Integer.parseInt(et_number.getText().toString())==0){
                    return;
                }
                Intent intent=new Intent();
                // Returns the displayed unit text and the number, both as strings.
                intent.putExtra("unit",tv_unit.getText().toString());
                intent.putExtra("number",et_number.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    public void updateBtn(){
        // bg_round_blue_3 is used when the number is non-empty and non-zero and a unit is shown;
        // otherwise the 1677ff variant is used.
        if (!TextUtils.isEmpty(et_number.getText().toString())&&!TextUtils.isEmpty(tv_unit.getText().toString())&&Integer.parseInt(et_number.getText().toString())!=0){
            tv_save.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_save.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }
}
