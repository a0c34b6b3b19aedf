/*
 * Shows product categories fetched through the presenter and returns the tapped one's name and id
 * as the activity result. getAttribute appends the received categories to a master list and to the
 * displayed list the adapter draws. Each edit of the search box cancels any pending query message
 * and posts a new one a second later. handleMessage then rebuilds the displayed list from the
 * master list by substring match. The clear button empties the field, which runs the same path
 * with empty keywords and restores the full list.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.bean.UploadImgBean;
import com.example.xylogistics.ui.create.adapter.CatagoryAdapter;
import com.example.xylogistics.ui.create.bean.TemplateBean;
import com.example.xylogistics.ui.create.bean.TemplateListBean;
import com.example.xylogistics.ui.create.contract.CreateProductContract;
import com.example.xylogistics.ui.create.presenter.CreateProductPresenter;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseCatagoryActivity extends BaseTActivity<CreateProductPresenter> implements CreateProductContract.View {

    private RecyclerView recycleView_brand;

    private CatagoryAdapter catagoryAdapter;

    private EditText seek_nr;
    private RelativeLayout rl_clear;

    private String keywords;

    /**
     * Posts the delayed query message; MyHandler is a static nested class holding the activity
     * weakly, so a queued message does not keep a finished activity reachable.
     */
    MyHandler mHandler = new MyHandler(this);

    /**
     * Message code for the delayed search; afterTextChanged and onDestroy both cancel pending
     * messages by this code.
     */
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;

    /**
     * Master copy of every category received; filtering reads it but never changes it.
     */
    private List<ProductAttributeBean.CategoryBean> mQueryCategoryList;
    /**
     * Scratch buffer for the matches of one filter pass.
     */
    private List<ProductAttributeBean.CategoryBean> mSelectCategoryList;
    /**
     * The same instance handed to the adapter, so it is only ever cleared and refilled in place,
     * never reassigned.
     */
    private List<ProductAttributeBean.CategoryBean> mCategoryList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_catagory;
    }

    @Override
    protected void initView(View v) {
        recycleView_brand=v.findViewById(R.id.recycleView_brand);

        seek_nr=v.findViewById(R.id.seek_nr);
        rl_clear=v.findViewById(R.id.rl_clear);
    }

    @Override
    protected void initData() {
        setStatusBarColor(ChooseCatagoryActivity.this, Color.parseColor("#FFFFFF"));

        tv_title.setText("商品类别");

        mQueryCategoryList = new ArrayList<>();
        mSelectCategoryList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        recycleView_brand.setLayoutManager(new LinearLayoutManager(this));
        catagoryAdapter = new CatagoryAdapter(ChooseCatagoryActivity.this, mCategoryList, R.layout.item_choose_brand);
        recycleView_brand.setAdapter(catagoryAdapter);
        catagoryAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // position indexes the displayed list, which may be filtered, so the returned name
                // and id belong to the row actually tapped.
                intent.putExtra("name", mCategoryList.get(position).getName());
                intent.putExtra("id", mCategoryList.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Loads the categories when the screen opens; the list comes back through getAttribute.
        requestGetAttribute(true);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        //搜索
        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())){
                    rl_clear.setVisibility(View.VISIBLE);
                } else {
                    rl_clear.setVisibility(View.GONE);
                }
                keywords = s.toString();
                // Debounce: every keystroke drops the pending query and schedules a new one 1000
                // ms out, so typing "ab" quickly yields one filter pass, for "ab".
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }
                mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
            }
        });

        //取消搜索
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                // setText("") fires afterTextChanged, which hides this button and schedules a
                // query with empty keywords that refills the full list.
                keywords = "";
                seek_nr.setText("");
            }
        });
    }

    private void requestGetAttribute(boolean showDialog) {
        if (showDialog) {
            showLoadingDialog();
        }
        mPresenter.getAttribute();
    }

    @Override
    public void getAttribute(ProductAttributeBean attributeBean) {
        // A null category list leaves both lists untouched. Each call appends, so a second
        // response would add its entries again.
        if (attributeBean.getCategory() != null) {
            mQueryCategoryList.addAll(attributeBean.getCategory());
            mCategoryList.addAll(attributeBean.getCategory());
            catagoryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getTemplateList(List<TemplateListBean.DataBean> list) {
    }

    @Override
    public void getTemplateInfo(TemplateBean templateBean) {

    }

    @Override
    public void uploadImgSuccess(UploadImageBean.ResultBean result, String imagePath) {

    }

    @Override
    public void uploadImgList(UploadImgBean uploadImageBean, int fileType) {

    }

    @Override
    public void uploadError(int fileType) {

    }

    @Override
    public void createNewSuccess() {

    }

    /**
     * Runs on the main thread through MyHandler, which ignores the boolean result.
     */
    public boolean handleMessage(Message msg) {
        if (msg.what == REQUEST_CODE_QUERY) {
            if (mQueryCategoryList != null) {
                // Empty keywords restore the whole master list in its original order.
                if (TextUtils.isEmpty(keywords)) {
                    mCategoryList.clear();
                    mCategoryList.addAll(mQueryCategoryList);
                    catagoryAdapter.notifyDataSetChanged();
                } else {
                    mSelectCategoryList.clear();
                    for (int i = 0; i < mQueryCategoryList.size(); i++) {
                        // Case-sensitive substring test: keywords "ab" keeps "cab" but not "AB".
                        // Matches keep master-list order.
                        if (mQueryCategoryList.get(i).getName().contains(keywords)) {
                            mSelectCategoryList.add(mQueryCategoryList.get(i));
                        }
                    }

                    // Matches are copied into the adapter's own list instance so
                    // notifyDataSetChanged sees them.
                    mCategoryList.clear();
                    mCategoryList.addAll(mSelectCategoryList);
                    catagoryAdapter.notifyDataSetChanged();
                }
            }
        }
        return false;
    }

    private static class MyHandler extends Handler {
        WeakReference<ChooseCatagoryActivity> mActivityReference;

        MyHandler(ChooseCatagoryActivity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity may already have been collected; the message is then dropped.
            final ChooseCatagoryActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    public void dimissDialog() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending search so it does not run after the screen is destroyed.
        if (mHandler.hasMessages(REQUEST_CODE_QUERY)){
            mHandler.removeMessages(REQUEST_CODE_QUERY);
        }
    }
}
