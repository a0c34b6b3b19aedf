/*
 * A bottom-sheet dialog that collects a name and a phone number and passes them to an
 * OnDialogClickListener on confirm. Values given through setData before show are filled into the
 * fields by initData during onCreate. A non-empty name that StringUtils.inputJudge flags is
 * rejected with a toast, and the dialog stays open.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.StringUtils;

public class BottomQueryNameAndPhoneDialog extends Dialog {
  private Context mContext;
  private TextView tv_sure;
  private TextView tv_reset;
  private ImageView iv_close;
  private EditText et_name;
  private EditText et_phone;
  private String name;
  private String phone;
  /**
   * 确认点击回调
   */
  private OnDialogClickListener listener;

  /**
   * The listener may be null, in which case the confirm button does nothing.
   */
  public BottomQueryNameAndPhoneDialog(Context context, OnDialogClickListener listener) {
    super(context, R.style.dialog);
    mContext = context;
    this.listener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Inflated with no parent; its width is set after setContentView has attached it, as in the
    // other bottom dialogs.
    View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_name_phone, null);
    setContentView(contentView);
    //让dialog宽度占满屏幕
    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
    DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
    layoutParams.width = dm.widthPixels;
    contentView.setLayoutParams(layoutParams);
    getWindow().setGravity(Gravity.BOTTOM);
    //设置弹出动画
    getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
    setCanceledOnTouchOutside(true);
    initView(contentView);
    initData();
    initEvent();
  }

  /**
   * 初始化view
   */
  private void initView(View view) {
    tv_sure = (TextView) view.findViewById(R.id.tv_sure);
    tv_reset = (TextView) view.findViewById(R.id.tv_reset);
    et_name = (EditText) view.findViewById(R.id.et_name);
    et_phone = (EditText) view.findViewById(R.id.et_phone);
    iv_close = (ImageView) view.findViewById(R.id.iv_close);
  }

  /**
   * 设置初始数据
   */
  public void setData(String username, String phone_number) {
    // Must be called before show, because the fields are filled only once, in onCreate.
    name = username;
    phone = phone_number;
  }

  /**
   * Empty or null values leave the fields as the layout defines them.
   */
  private void initData() {
    if (!TextUtils.isEmpty(name)) {
      et_name.setText(name);
    }
    if (!TextUtils.isEmpty(phone)) {
      et_phone.setText(phone);
    }
  }

  private void initEvent() {
    tv_reset.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        et_phone.setText("");
        et_name.setText("");
        // Clears the inputs but neither calls the listener nor closes the dialog.
        name = "";
        phone = "";
      }
    });
    tv_sure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // With no listener, nothing is read and the dialog stays open.
        if (listener != null) {
          name = et_name.getText().toString();
          if (!TextUtils.isEmpty(name)) {
            // An empty name skips the check; a name that inputJudge flags shows the toast and
            // returns before the listener is called.
            if (StringUtils.inputJudge(name)) {
              Toast.makeText(mContext, "姓名不能输入特殊字符", Toast.LENGTH_SHORT).show();
              return;
            }
          }
          // The phone number is passed as typed, with no check, and may be empty.
          phone = et_phone.getText().toString();
          listener.sure(name, phone);
          dismiss();
        }
      }
    });
    iv_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
  }

  /**
   * 设置确认点击回调
   *
   * @param listener
   */
  public void setOnItemClickListener(OnDialogClickListener listener) {
    // Replaces the listener given to the constructor.
    this.listener = listener;
  }

  public interface OnDialogClickListener {
    void sure(String username, String userPhone);
  }
}
