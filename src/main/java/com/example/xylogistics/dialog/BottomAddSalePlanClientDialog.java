/*
 * Shows a bottom sheet for entering the planned sales amount of one shop. The dialog writes the
 * amount back into the given VisitShopBean.DataBean and passes that same bean to the listener on
 * confirm. onCreate binds the views, then fills in the image, name, address and current amount,
 * then wires close, reset and confirm. The bean changes only when the user confirms. Close
 * discards any typing, and reset only clears the field.
 */
package com.example.xylogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.VisitShopBean;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;

import java.util.ArrayList;

public class BottomAddSalePlanClientDialog extends Dialog {



    private Context mContext;
    private VisitShopBean.DataBean shopBean;

    private ImageView iv_product;
    private EditText et_price;
    private TextView tv_name;
    private TextView tv_address;
    private RelativeLayout rl_close;
    private TextView btn_reset;
    private TextView btn_sure;

    /**
     * shopBean must not be null, as initData reads it directly. The context must be an Activity
     * because the image click casts it to Activity.
     */
    public BottomAddSalePlanClientDialog(Context context, VisitShopBean.DataBean shopBean, OnProductTipClickListener listener) {
        super(context,R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.shopBean = shopBean;
    }

    private OnProductTipClickListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_sale_plan_client, null);
        setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);

        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view){
        iv_product = (ImageView) view.findViewById(R.id.iv_product);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_address = (TextView) view.findViewById(R.id.tv_address);
        rl_close = (RelativeLayout) view.findViewById(R.id.rl_close);
        et_price = (EditText) view.findViewById(R.id.et_price);
        btn_reset = (TextView) view.findViewById(R.id.btn_reset);
        btn_sure = (TextView) view.findViewById(R.id.btn_sure);
    }



    private void initData(){
        GlideUtils.loadImageRound(mContext, shopBean.getImg(),R.drawable.icon_defalut_picture,iv_product);
        // Opens the full-size viewer for the shop image even when the image value is empty, with
        // no toast fallback.
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> lists = new ArrayList<>();
                lists.add(shopBean.getImg());
                ShowOriginPicActivity.navigateTo((Activity) mContext,shopBean.getImg(),lists);
            }
        });

        tv_address.setText("地址："+shopBean.getAddress());
        tv_name.setText(shopBean.getName());

        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the popup is open and for 200 ms after it closes, the name cannot be
                // tapped, so the tap that closes it cannot reopen it.
                tv_name.setClickable(false);
                TipToastPopupWindowDialog pop = new TipToastPopupWindowDialog(mContext, shopBean.getName());
                pop.showAsDropDown(tv_name,0,0);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tv_name.setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });

        // The input filter limits the typed value to 999999.999. Its over-limit callback is empty,
        // so no message is shown.
        EditInputFilter inputFilter = new EditInputFilter();
        inputFilter.setMaxValue(999999.999);
        inputFilter.setOnOutMaxValueListener(new EditInputFilter.OnOutMaxValueListener() {
            @Override
            public void outMaxValue(double value) {

            }
        });
        et_price.setFilters(new InputFilter[]{inputFilter});
        // A positive amount is shown with Java's double-to-string form, so 1500.0 appears as
        // "1500.0". The cursor is placed at the end of the text. Zero or a negative amount leaves
        // the field blank.
        if(shopBean.getPlanMoney()>0){
            et_price.setText(shopBean.getPlanMoney()+"");
            et_price.setSelection(et_price.getText().toString().length());
        }else {
            et_price.setText("");
        }

    }

    private void initEvent(){
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the text field; the bean keeps its old amount until confirm is
                // tapped.
                et_price.setText("");
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field stores 0. Otherwise the text is parsed with
                // MathUtils.stringToDouble, so "12.5" stores 12.5.
                if(TextUtils.isEmpty(et_price.getText().toString())){
                    shopBean.setPlanMoney(0);
                }else {
                    shopBean.setPlanMoney(MathUtils.stringToDouble(et_price.getText().toString()));    //销售计划的金额
                }
                if(listener!=null){
                    // The listener receives the same bean object that was just changed, not a
                    // copy.
                    listener.onSureSelect(shopBean);
                }
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnProductTipClickListener listener){
        this.listener = listener;
    }

    /**
     * onSureSelect is called only from the confirm button, after planMoney has been set.
     */
    public interface OnProductTipClickListener{
        void onSureSelect(VisitShopBean.DataBean shopBean);
    }
}
