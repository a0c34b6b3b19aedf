/*
 * Shows a brand list passed in as a JSON string array and returns the brand the user taps. The
 * full list is kept in queryUnitList, while brandList is the list the adapter shows, so filtering
 * rewrites brandList in place and notifies the adapter. Typing in the search box is debounced by
 * one second through a weakly held Handler, and the query that follows keeps only the brands
 * containing the keyword.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.ui.create.adapter.BrandAdapter;
import com.example.xylogistics.ui.create.presenter.ChoosePresenter;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChooseBrandActivity extends BaseTActivity<ChoosePresenter> {
    private RecyclerView recycleView_brand;
    private EditText seek_nr;
    private RelativeLayout rl_clear;
    private BrandAdapter brandAdapter;
    /**
     * The list the adapter displays; handleMessage filters this same instance, so it must not be
     * reassigned after the adapter is created.
     */
    private List<String> brandList;
    private List<String> queryUnitList =new ArrayList<>();// 全部品牌数据list
    private List<String> selectUnitList =new ArrayList<>();// 查询结果数据list

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_brand;
    }

    @Override
    protected void initView(View rootView) {
        recycleView_brand = (RecyclerView) rootView.findViewById(R.id.recycleView_brand);
        seek_nr = (EditText) rootView.findViewById(R.id.seek_nr);
        rl_clear = (RelativeLayout) rootView.findViewById(R.id.rl_clear);
    }
    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("选择品牌");
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        if (b != null) {
            // jsonData is parsed with Gson into a list of strings, and queryUnitList takes its
            // entries to filter from later.
            String brandData = b.getString("jsonData");
            if (brandData != null) {
                brandList = BaseApplication.mGson.fromJson(brandData, new TypeToken<List<String>>() {
                }.getType());

                queryUnitList.addAll(brandList);
            }
        }
        recycleView_brand.setLayoutManager(new LinearLayoutManager(ChooseBrandActivity.this));
        brandAdapter =new BrandAdapter(ChooseBrandActivity.this, brandList, R.layout.item_choose_brand);
        recycleView_brand.setAdapter(brandAdapter);
        // position indexes brandList, which after a search holds only the matching brands, so the
        // returned brand is the one shown at that row.
        brandAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent1 =new Intent();
                intent1.putExtra("brand",brandList.get(position));
                setResult(RESULT_OK,intent1);
                finish();
            }
        });
    }
    protected void initEvent() {
        super.initEvent();

        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each change cancels a pending query and posts a new one a second later, so only the
            // last edit of a burst is filtered. The clear button shows only while text is present.
            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())){
                    rl_clear.setVisibility(View.VISIBLE);
                }else{
                    rl_clear.setVisibility(View.GONE);
                }
                keywords = s.toString();
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) mHandler.removeMessages(REQUEST_CODE_QUERY);
                mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
            }
        });

        // Emptying the text triggers afterTextChanged, which hides this button and schedules a
        // query that restores the full list.
        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftInputWindow();
                keywords="";
                seek_nr.setText("");
            }
        });
    }
    private String keywords;
    MyHandler mHandler = new MyHandler(this);

    /**
     * Keeps the activity through a WeakReference so a delayed query does not hold it in memory;
     * messages for a collected activity are skipped.
     */
    private static class MyHandler extends Handler {
        WeakReference<ChooseBrandActivity> mActivityReference;

        MyHandler(ChooseBrandActivity activity) {
            this.mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            final ChooseBrandActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;
    /**
     * An empty keyword restores every brand. Otherwise matches are collected into selectUnitList
     * by case-sensitive substring and then copied into brandList: keyword "ab" keeps "Cabo" but
     * not "ABC".
     */
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case REQUEST_CODE_QUERY://查询数据
                if(queryUnitList==null){
                    break;
                }
                if(TextUtils.isEmpty(keywords)){
                    brandList.clear();
                    brandList.addAll(queryUnitList);
                    brandAdapter.notifyDataSetChanged();
                }else{
                    selectUnitList.clear();
                    for(int i=0;i<queryUnitList.size();i++){
                        String shopName = queryUnitList.get(i);
                        if(shopName.contains(keywords)){
                            selectUnitList.add(shopName);
                        }
                    }
                    brandList.clear();
                    brandList.addAll(selectUnitList);
                    brandAdapter.notifyDataSetChanged();
                }
                break;
        }
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler.hasMessages(REQUEST_CODE_QUERY))
            mHandler.removeMessages(REQUEST_CODE_QUERY);
    }
}
