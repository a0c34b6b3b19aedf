/*
 * Shows a bottom sheet for choosing unit quantities of one product in a main order, and reports
 * the result through OnProductClickListener. onCreate binds views, fills them from the
 * ProductBean, sizes them and then wires the handlers, in that order. The unit list from the bean
 * is shared with MainAddProductUnitAdapter, so quantities typed in the rows change the bean's own
 * entries. Confirm needs a non-zero total. Close puts each unit back to its original count. Reset
 * sets both counts to zero. The keyboard manager field is created lazily on the first show request
 * and cleared when the sheet is dismissed.
 */
package com.example.xylogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.adapter.MainAddProductUnitAdapter;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The product bean is changed in place rather than copied, so the caller sees every quantity
 * change even if the user never confirms.
 */
public class BottomAddMainOrderProductDialog extends Dialog {

    private ImageView iv_product;
    private TextView tv_product_name;
    private ImageView iv_close;
    private TextView tv_product_size;
    private TextView tv_product_barcode;
    private RecyclerView recycleView;
    private TextView tv_units_sum;
    private Button btn_sure;
    private Button btn_reset;
    private LinearLayout ll_container;
    private LinearLayout ll_product;
    private RelativeLayout rl_close;
    private InputMethodManager imm;
    private TextView tv_product_info;
    private NestedScrollView nestedScrollView;

    private MainAddProductUnitAdapter productAdapter;
    private OnProductClickListener listener;
    private Context mContext;
    private ProductBean productBean;
    /**
     * This is the list returned by getUoms() when the dialog is built; the close and reset
     * handlers edit its entries directly.
     */
    private List<ApplyProductUnitBean> mUnitList;

    /**
     * productBean must not be null, because getUoms() is called on it at once; a null unit list is
     * tolerated by the close and reset handlers only.
     */
    public BottomAddMainOrderProductDialog(Context context, ProductBean productBean) {
        super(context,R.style.dialog);
        this.mContext = context;
        this.productBean = productBean;
        this.mUnitList = productBean.getUoms();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog window is given the full screen width and bottom gravity, so it opens as a
        // sheet along the bottom edge.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_main_order_product, null);
        setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);

        // initView must run first because every later step uses the bound fields, and initEvent
        // must come after initData because it registers a listener on productAdapter, which
        // initData creates.
        initView(view);
        initData();
        fitScreen();
        initEvent();
    }

    private void initView(View view){
        tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        ll_container = (LinearLayout) view.findViewById(R.id.ll_container);
        iv_product = (ImageView) view.findViewById(R.id.iv_product);
        tv_product_size = (TextView) view.findViewById(R.id.tv_product_size);
        tv_product_barcode = (TextView) view.findViewById(R.id.tv_product_barcode);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        tv_units_sum = (TextView) view.findViewById(R.id.tv_units_sum);
        btn_sure = (Button) view.findViewById(R.id.btn_sure);
        btn_reset = (Button) view.findViewById(R.id.btn_reset);
        rl_close = (RelativeLayout) view.findViewById(R.id.rl_close);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
        nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
        tv_product_info = (TextView) view.findViewById(R.id.tv_product_info);
    }

    private void initData(){

        GlideUtils.loadImageRound(mContext,productBean.getImg(),R.drawable.spzwt,iv_product);
        tv_product_size.setText("规格: "+productBean.getStandard());
        tv_product_barcode.setText("条码: "+productBean.getBarcode());
        // The "" + prefix turns whatever getUomChange() returns into a String, so it is never used
        // as a resource id.
        tv_units_sum.setText(""+productBean.getUomChange());
        tv_product_name.setText(productBean.getName());
        tv_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name stays unclickable while its popup is open and for 200 ms after it
                // closes, so the tap that closes the popup cannot open it again straight away.
                tv_product_name.setClickable(false);
                TipToastPopupWindowDialog pop = new TipToastPopupWindowDialog(mContext,productBean.getName());
                pop.showAsDropDown(tv_product_name,0,0);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tv_product_name.setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });
        // The adapter gets the same list object the close and reset handlers walk, so
        // notifyDataSetChanged() there redraws the edited values.
        productAdapter  = new MainAddProductUnitAdapter(mContext,mUnitList);
        //设置布局管理器
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置适配器
        recycleView.setAdapter(productAdapter);

    }

    private void initEvent(){
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image list is built before the empty check but is only used when mainImg is
                // non-empty; navigateTo casts mContext to Activity, so the dialog must be created
                // with an Activity context.
                String mainImg = productBean.getMainImg();
                ArrayList<String> lists = new ArrayList<>();
                lists.add(mainImg);
                if (!TextUtils.isEmpty(mainImg)) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext,mainImg,lists, 1);
                }else {
                    Toast.makeText(mContext, "暂无图片信息",Toast.LENGTH_LONG).show();
                }

            }
        });

        // A tap on the blank container hides the keyboard; this has no effect until a show request
        // has set imm.
        ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInput();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The total is summed over all units, so a single non-zero row is enough; for
                // example, counts of 0, 2 and 0 give 2 and pass the check. This loop has no null
                // check, unlike the close and reset handlers.
                List<ApplyProductUnitBean> list = productBean.getUoms();
                int uomsNum = 0;
                for(int i=0;i<list.size();i++){
                    uomsNum += list.get(i).getSelectNun();
                }
                if(uomsNum == 0){
                    Toast.makeText(mContext,"数量不能为0",Toast.LENGTH_SHORT).show();
                }else {
                    if(listener!=null){
                        listener.onSureSelect(productBean);
                    }
                    dismiss();
                    // Clearing imm makes the next show request fetch the service and toggle the
                    // keyboard again, rather than calling showSoftInput on a stale manager.
                    imm = null;
                }
            }
        });

        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing undoes edits by copying originalNum back into selectNun for each unit.
                // The caller's listener is then told that the shared data has changed.
                if(mUnitList!=null){
                    for(int i=0;i<mUnitList.size();i++){
                        ApplyProductUnitBean unitBean = mUnitList.get(i);
                        unitBean.setSelectNun(unitBean.getOriginalNum());
                    }
                    productAdapter.notifyDataSetChanged();
                    if(listener!=null){
                        listener.notifyDataChange();
                    }
                }
                dismiss();
                imm = null;
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mUnitList!=null){
                    for(int i=0;i<mUnitList.size();i++){
                        ApplyProductUnitBean unitBean = mUnitList.get(i);
                        // Reset also zeroes originalNum, so a later close restores zeros rather
                        // than the counts that were there before.
                        unitBean.setSelectNun(0);
                        unitBean.setOriginalNum(0);
                    }
                    productAdapter.notifyDataSetChanged();
                    if(listener!=null){
                        listener.notifyDataChange();
                    }
                    hideSoftInput();
                }
            }
        });

        // Adapter events are passed on to the outer listener, except for keyboard requests, which
        // are handled here.
        productAdapter.setOnItemClickListener(new MainAddProductUnitAdapter.OnItemClickListener() {
            @Override
            public void onItemTipMessage(String message) {
                if(listener!=null){
                    listener.onProductTipMessage(message);
                }
            }

            @Override
            public void toggleSoftInput(EditText view) {
                showSoftInput(view);
            }

            @Override
            public void notifyDataChange() {
                if(listener!=null){
                    listener.notifyDataChange();
                }
            }
        });
    }

    /**
     * The first call only gets the manager and toggles the keyboard, and ignores the given view.
     * Later calls show the keyboard for that specific EditText.
     */
    private void showSoftInput(EditText view){
        if(imm == null){
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }else {
            imm.showSoftInput(view, 0);
        }
    }

    private void showSoftInput(){
        if(imm == null){
            imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }else {
            imm.showSoftInput(getWindow().getDecorView(), 0);
        }
    }

    /**
     * Does nothing while imm is null, that is, before any show request or after a confirm or
     * close.
     */
    private void hideSoftInput(){
        if(imm!=null){
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
        }
    }

    /**
     * Fixes text sizes and view dimensions through ViewCalculateUtil, including a height of 425 in
     * that helper's units for the container.
     */
    private void fitScreen(){
        ViewCalculateUtil.setTextSize(tv_units_sum,14);
        ViewCalculateUtil.setTextSize(tv_product_info,14);
        ViewCalculateUtil.setTextSize(btn_sure,14);

        ViewCalculateUtil.setTextSize2(tv_product_size,13);
        ViewCalculateUtil.setTextSize2(tv_product_barcode,13);

        ViewCalculateUtil.setViewRelativeLayoutParam(iv_product,56,56,15,15,15,15,false);
        ViewCalculateUtil.setViewRelativeLayoutParam(iv_close,24,24,0,0,0,0,false);

        ViewCalculateUtil.setViewLinearLayoutParam(ll_container,ViewGroup.LayoutParams.MATCH_PARENT,425,0,0,0,0,false);
    }

    public void setOnItemClickListener(OnProductClickListener listener){
        this.listener = listener;
    }

    /**
     * notifyDataChange is raised whenever unit counts change, and onSureSelect only after a
     * confirm with a non-zero total.
     */
    public interface OnProductClickListener{
        void onProductTipMessage(String message);
        void notifyDataChange();
        void onSureSelect(ProductBean productBean);
    }
}
