/*
 * Lets the user pick a warning unit (no warning, largest unit or smallest unit) and a number, then
 * returns both to the caller. The wheel dialog selection sets noticeUom: "1" for no warning, "3"
 * for the largest unit and "2" for the smallest. It also shows or hides the number row. Typing or
 * choosing a unit calls updateBtn to restyle the save button, while the save click runs its own
 * checks before returning the result.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.util.EditInputFilter;

import java.util.ArrayList;
import java.util.List;

public class ChooseWarningNumberActivity extends BaseTActivity{


    private LinearLayout ll_unit,ll_number;
    private TextView tv_unit,tv_save;
    private EditText et_number;
    private List<String> dateList;
    private Context mContext;
    /**
     * Starts at "3" to match the initial "最大单位" label set in initData.
     */
    private String noticeUom = "3";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_warning_number;
    }

    @Override
    protected void initView(View view) {
        ll_unit = view.findViewById(R.id.ll_unit);
        tv_unit = view.findViewById(R.id.tv_unit);
        et_number = view.findViewById(R.id.et_number);
        tv_save = view.findViewById(R.id.tv_save);
        ll_number = view.findViewById(R.id.ll_number);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("选择预警数值");
        dateList = new ArrayList<>();
        dateList.add("不预警");
        dateList.add("最大单位");
        dateList.add("最小单位");
        tv_unit.setText("最大单位");
        //限制用户输入
        EditInputFilter editInputFilter = new EditInputFilter();
        // The filter is configured with a maximum value of 999.
        editInputFilter.setMaxValue(999);

        et_number.setFilters(new InputFilter[]{editInputFilter});

        ll_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext,dateList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String content) {
                        tv_unit.setText(content);
                        if("不预警".equals(content)){
                            ll_number.setVisibility(View.GONE);
                            // With no warning the number is not required, so the button is shown
                            // as ready without calling updateBtn.
                            tv_save.setBackgroundResource(R.drawable.bg_round_blue_3);
                            noticeUom = "1";
                        }else if("最大单位".equals(content)){
                            ll_number.setVisibility(View.VISIBLE);
                            updateBtn();
                            noticeUom = "3";
                        }else{
                            ll_number.setVisibility(View.VISIBLE);
                            updateBtn();
                            noticeUom = "2";
                        }
                    }
                });
                wheelViewDialog.show();
                // Index 1 in dateList is the largest-unit entry.
                wheelViewDialog.setSeletion(1);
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
                updateBtn();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unless no warning is chosen, an empty field or exactly "0" is refused. The
                // number is returned as typed, even when its row is hidden for no warning.
                if(!"1".equals(noticeUom) && TextUtils.isEmpty(et_number.getText().toString())){
                    toast("请输入数值");
                    return;
                }
                if(!"1".equals(noticeUom) && et_number.getText().toString().equals("0")){
                    toast("请输入数值");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("noticeUom",noticeUom);
                intent.putExtra("number",et_number.getText().toString());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * The button looks ready only when the field is neither empty nor exactly "0" and the unit
     * label is non-empty; text such as "00" still counts as ready.
     */
    public void updateBtn(){
        if(TextUtils.isEmpty(et_number.getText().toString())
                || TextUtils.isEmpty(tv_unit.getText().toString())
                || et_number.getText().toString().equals("0")){
            tv_save.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }else{
            tv_save.setBackgroundResource(R.drawable.bg_round_blue_3);
        }

    }
}
