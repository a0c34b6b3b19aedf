/*
 * Shows a bottom sheet listing up to four result rows for a product, taken from its back data and
 * chosen by each entry's isFree code, with an optional back action. The constructor stores the
 * bean, the isBack flag and the listener. onCreate then binds the views, fills them and wires the
 * two buttons. The back button reports onSureSelect(true) and closes the sheet, while the confirm
 * button only closes it.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.BackDataBean;
import com.example.xylogistics.bean.ProductBean;

import java.util.List;

public class BottomAddNewProductTipMessageDialog extends Dialog {

    private TextView tv_back;
    private TextView tv_ps;
    private TextView tv_zs;
    private TextView tv_cl;
    private TextView tv_dh;
    private TextView tv_sure;
    private LinearLayout ll_ps;
    private LinearLayout ll_zs;
    private LinearLayout ll_cl;
    private LinearLayout ll_dh;
    private ImageView iv_tip;

    private OnProductTipClickListener listener;
    private Context mContext;
    private ProductBean productBean;
    /**
     * Compared only with the string "2", which hides the back button; any other value, including
     * null, leaves it shown.
     */
    private String isBack;

    public BottomAddNewProductTipMessageDialog(Context context, ProductBean productBean, String isBack, OnProductTipClickListener listener) {
        super(context,R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.productBean = productBean;
        this.isBack = isBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_product_new_tip_message, null);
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
        tv_back = (TextView) view.findViewById(R.id.tv_back);
        tv_ps = (TextView) view.findViewById(R.id.tv_ps);
        tv_zs = (TextView) view.findViewById(R.id.tv_zs);
        tv_cl = (TextView) view.findViewById(R.id.tv_cl);
        tv_dh = (TextView) view.findViewById(R.id.tv_dh);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        ll_ps = (LinearLayout) view.findViewById(R.id.ll_ps);
        ll_zs = (LinearLayout) view.findViewById(R.id.ll_zs);
        ll_cl = (LinearLayout) view.findViewById(R.id.ll_cl);
        ll_dh = (LinearLayout) view.findViewById(R.id.ll_dh);
        iv_tip = (ImageView) view.findViewById(R.id.iv_tip);
    }

    /**
     * getBackData() must not return null, as the loop reads its size directly. An empty list shows
     * no rows.
     */
    private void initData(){

        List<BackDataBean> list = productBean.getBackData();

        for(int i=0; i<list.size(); i++){
            BackDataBean backDataBean = list.get(i);
            String isFree = backDataBean.getIsFree();
            // Each code from "0", "1", "3" and "4" makes one row visible and fills its text. "2"
            // and any other code are skipped. If several entries share a code, the last one's text
            // stays. For example, entries with codes "0" and "3" show only the ps and cl rows.
            if("0".equals(isFree)){
                ll_ps.setVisibility(View.VISIBLE);
                tv_ps.setText(backDataBean.getUomChangeSale());
            }else if("1".equals(isFree)){
                ll_zs.setVisibility(View.VISIBLE);
                tv_zs.setText(backDataBean.getUomChangeSale());
            }else if("3".equals(isFree)){
                ll_cl.setVisibility(View.VISIBLE);
                tv_cl.setText(backDataBean.getUomChangeSale());
            }else if("4".equals(isFree)){
                ll_dh.setVisibility(View.VISIBLE);
                tv_dh.setText(backDataBean.getUomChangeSale());
            }
        }
        if("2".equals(isBack)){
            tv_back.setVisibility(View.GONE);
        }
    }

    private void initEvent(){
        // The callback fires and the sheet closes only when a listener is set. With a null
        // listener, tapping back does nothing at all.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onSureSelect(true);
                    dismiss();
                }
            }
        });

        // Closes without calling the listener, so the caller gets no result for this choice.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



    /**
     * Replaces the listener passed to the constructor.
     */
    public void setOnItemClickListener(OnProductTipClickListener listener){
        this.listener = listener;
    }

    public interface OnProductTipClickListener{
        void onSureSelect(boolean isCancel);
    }
}
