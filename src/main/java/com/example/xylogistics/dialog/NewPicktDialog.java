/*
 * Collects a pickup person's name, a phone number, a date and a time in a full-width dialog at the
 * bottom of the screen. Tapping the date or time row opens a DateDialog or TimeDialog, and a
 * confirmed choice is written into rqtime or sjtime, the labels the submit checks read. Submit
 * checks the fields in order; at the first failure it shows a toast and returns, leaving the
 * dialog open. Otherwise it reports true with name, phone and "date time", then dismisses.
 * pay_exit reports false with whatever is currently entered and dismisses in every case.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.ScreenUtils;

//提货人信息弹框
public class NewPicktDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnCloseListener listener;

    /**
     * rqtime and sjtime hold the chosen date and time as plain text; submit compares them with
     * fixed strings.
     */
    private TextView submitTxt, cancelTxt,rqtime,sjtime;
    private LinearLayout thsj,thqr,pay_exit;
    private EditText thr,lxfs;


    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String name, String phone, String time);
    }

    public NewPicktDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newpick);
        setCanceledOnTouchOutside(false);
        // The later call wins, so a touch outside closes the dialog.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//可以改变显示的位置
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // The width only takes effect once setAttributes writes the params back.
        p.width = ScreenUtils.getScreenWidth(mContext); //宽度设置为屏幕
        dialogWindow.setAttributes(p);
        initView();
    }

    private void initView() {
        pay_exit = findViewById(R.id.pay_exit);
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        thr = findViewById(R.id.thr);
        lxfs = findViewById(R.id.lxfs);
        sjtime =findViewById(R.id.sjtime);
        rqtime = findViewById(R.id.rqtime);

        thsj = findViewById(R.id.thsj);
        thqr = findViewById(R.id.thqr);
        // The time picker dialog is created anew on each tap; only a confirmed choice changes
        // sjtime, and the picker closes either way.
        thsj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                new TimeDialog(mContext, R.style.dialog, new TimeDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String code) {
                        if (confirm){
                            sjtime.setText(code);
                            dialog.dismiss();
                        }else{
                            dialog.dismiss();
                        }
                    }
                }).show();
            }
        });
        // Same pattern for the date: a confirmed value replaces rqtime's text.
        thqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String code) {
                        if (confirm){
                            rqtime.setText(code);
                            dialog.dismiss();
                        }else{
                            dialog.dismiss();
                        }
                    }
                }).show();
            }
        });
        // Sends confirm=false but still passes the current name, phone and combined date-time, so
        // the caller sees partial input.
        pay_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (listener != null)
                    listener.onClick(NewPicktDialog.this, false, thr.getText().toString(),lxfs.getText().toString(),rqtime.getText().toString()+" "+sjtime.getText().toString());
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.submit:
                // Spaces are stripped before the length check, so a name of only blanks counts as
                // empty.
                if (thr.getText().toString().replace(" ", "").length() == 0) {
                    Toast.makeText(mContext, "请输入提货人名称!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the length is checked: "13800000000" passes, while "138 0000 000" has 12
                // characters and fails.
                if (lxfs.getText().toString().length() != 11 ) {
                    Toast.makeText(mContext, "请输入11位手机号码!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Refused while the date label still holds the exact text 提货日期, meaning no date
                // has been confirmed.
                if (rqtime.getText().toString().equals("提货日期" )){
                    Toast.makeText(mContext, "请选择提货日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (sjtime.getText().toString().equals("提货时间")){
                    Toast.makeText(mContext, "请选择提货时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(listener!=null){
                    // Date and time are joined with one space, for example the date text, " ",
                    // then the time text.
                    listener.onClick(this,true,thr.getText().toString(),lxfs.getText().toString(),rqtime.getText().toString()+" "+sjtime.getText().toString());
                }
                dismiss();
                break;

        }
    }


}
