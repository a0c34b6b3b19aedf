/*
 * Shows a bottom sheet that lists a product's units, taken from bean.getUoms(), in a RecyclerView
 * driven by EditProductQtyAdapter for editing quantities. Confirm calls sure() with no arguments
 * and then dismisses, so the callback carries no values. Close simply dismisses.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.EditProductQtyAdapter;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;

import java.util.List;

public class BottomEditProductQtyDialog extends Dialog {

    private Context mContext;
    private OnDialogClickListener listener;
    private RecyclerView recycleView;
    private TextView tv_sure;
    private LinearLayout ll_close;
    /**
     * Read once in the constructor, so bean must be non-null; this list is what the adapter
     * receives.
     */
    private List<WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean> uoms;
    private EditProductQtyAdapter editProductQtyAdapter;
    private WareHouseingApplicationDetailBean.ProductInfoBean bean;

    public BottomEditProductQtyDialog(Context context, WareHouseingApplicationDetailBean.ProductInfoBean bean, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
        this.bean = bean;
        uoms = bean.getUoms();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_edit_product_qty, null);
        setContentView(rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        rootView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        initView(rootView);
        initData();
        initEvent();
    }

    private void initView(View rootView) {
        ll_close = (LinearLayout) rootView.findViewById(R.id.ll_close);
        recycleView = (RecyclerView) rootView.findViewById(R.id.recycleView);
        tv_sure = (TextView) rootView.findViewById(R.id.tv_sure);
    }

    /**
     * The adapter is created in onCreate, so it is built from the uoms captured at construction
     * time.
     */
    private void initData() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        editProductQtyAdapter = new EditProductQtyAdapter(mContext,uoms);
        // Of the adapter's three callbacks, only onItemTipMessage has a body, and it shows the
        // adapter's message as a short toast.
        editProductQtyAdapter.setOnItemClickListener(new EditProductQtyAdapter.OnItemClickListener() {
            @Override
            public void toggleSoftInput(EditText editText) {

            }

            @Override
            public void onItemTipMessage(String message) {
                Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void notifyDataChange() {

            }
        });
        recycleView.setAdapter(editProductQtyAdapter);
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whether or not a listener is set.
                if(listener != null){
                    listener.sure();
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener given to the constructor; a null listener makes confirm only dismiss.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void sure();
    }
}
