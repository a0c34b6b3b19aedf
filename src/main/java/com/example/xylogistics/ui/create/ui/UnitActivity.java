/*
 * Lets the user pick one measurement unit from a list passed in as JSON, with a keyword filter,
 * and returns the chosen name to the caller. initData reads the unit names into a full master list
 * and a displayed list. It also reads the units already chosen elsewhere. Each text change
 * schedules a delayed message through MyHandler. When that message arrives, handleMessage rebuilds
 * the displayed list from the master list. A tap either shows a toast because the unit is already
 * chosen, or returns the name under the "unit" extra with RESULT_OK and closes the screen.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.ui.create.adapter.BrandAdapter;
import com.example.xylogistics.ui.create.bean.ChooseUnitBean;
import com.example.xylogistics.ui.create.presenter.ChoosePresenter;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 计量单位选择
 */
public class UnitActivity extends BaseTActivity<ChoosePresenter> {

    /**
     * The message code for the delayed filter run. It is used both to schedule the message and to
     * cancel it.
     */
    private static final int REQUEST_CODE_QUERY = 1002;
    private static final int REQUEST_CODE_CLEAR = 1003;

    private RelativeLayout rl_clear;

    /**
     * Units already chosen elsewhere. This stays null when the "selectData" extra is absent, and
     * then every tap is accepted.
     */
    private List<ChooseUnitBean> selectListData;

    /**
     * The names currently shown. The click position indexes this list, so it must only be changed
     * in place and then followed by notifyDataSetChanged.
     */
    private List<String> unitSelectList;
    private BrandAdapter brandAdapter;
    private EditText seek_nr;
    private RecyclerView recycleView_brand;

    private String keywords;

    /**
     * The unfiltered names, filled once in initData. Each filter run starts from this list, so
     * widening a search after narrowing it brings back every name.
     */
    private List<String> queryUnitList = new ArrayList<>();
    /**
     * A scratch buffer that collects matches before they are copied into the shown list.
     */
    private List<String> selectUnitList;
    private List<ProductAttributeBean.UomsBean> mUnitList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_unit_2;
    }

    @Override
    protected void initView(View view) {
        seek_nr = view.findViewById(R.id.seek_nr);
        rl_clear = view.findViewById(R.id.rl_clear);
        recycleView_brand = view.findViewById(R.id.recycleView_brand);
    }

    @Override
    protected void initData() {

        // With no extras, both lists stay null and the screen shows an empty list.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String unitData = bundle.getString("jsonData");
            if (unitData != null) {
                Type listType = new TypeToken<List<ProductAttributeBean.UomsBean>>() {
                }.getType();
                mUnitList = BaseApplication.mGson.fromJson(unitData, listType);
            }

            String unitSelect = bundle.getString("selectData");
            if (unitSelect != null) {
                Type listType2 = new TypeToken<List<ChooseUnitBean>>() {
                }.getType();
                selectListData = BaseApplication.mGson.fromJson(unitSelect, listType2);
            }
        }

        setStatusBarColor(UnitActivity.this, Color.parseColor("#FFFFFF"));

        tv_title.setText("选择计量单位");

        unitSelectList = new ArrayList<>();

        // The names keep the order of the JSON array and are copied into both the shown list and
        // the master list.
        if (mUnitList != null) {
            for (int i = 0; i < mUnitList.size(); i++) {
                unitSelectList.add(mUnitList.get(i).getName());
                queryUnitList.add(mUnitList.get(i).getName());
            }
        }

        recycleView_brand.setLayoutManager(new LinearLayoutManager(UnitActivity.this));
        brandAdapter = new BrandAdapter(UnitActivity.this, unitSelectList, R.layout.item_choose_brand);
        recycleView_brand.setAdapter(brandAdapter);

        brandAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position refers to the filtered list. For example, if the filter "g" leaves
                // ["kg", "g"], position 1 returns "g".
                String unitStr = unitSelectList.get(position);
                if (selectListData != null) {
                    for (int i = 0; i < selectListData.size(); i++) {
                        // This is an exact, case-sensitive string match against each
                        // already-chosen unit.
                        if (unitStr.equals(selectListData.get(i).getUnit())) {
                            toast("此单位已被选择");
                            return;
                        }
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("unit", unitSelectList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });


        // This list must exist before the first query message is handled, because handleMessage
        // clears it without a null check.
        selectUnitList = new ArrayList<>();

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        seek_nr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the box has text.
                if (!TextUtils.isEmpty(s.toString())) {
                    rl_clear.setVisibility(View.VISIBLE);
                } else {
                    rl_clear.setVisibility(View.GONE);
                }

                keywords = s.toString();

                // This step debounces the filter. Each edit cancels the pending run, so typing "k"
                // and then "kg" within a second gives a single run with "kg", one second after the
                // last key.
                if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
                    mHandler.removeMessages(REQUEST_CODE_QUERY);
                }

                mHandler.sendEmptyMessageDelayed(REQUEST_CODE_QUERY, 1000);
            }
        });

        rl_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which schedules a run that restores
                // the full list a second later.
                hideSoftInputWindow();
                keywords = "";
                seek_nr.setText("");
            }
        });
    }


    /**
     * This is called from MyHandler on the handler's thread. Its return value is ignored there.
     */
    public boolean handleMessage(Message msg) {
        if (msg.what == REQUEST_CODE_QUERY) {
            if (queryUnitList != null) {
                if (TextUtils.isEmpty(keywords)) {
                    // An empty keyword restores every name.
                    unitSelectList.clear();
                    unitSelectList.addAll(queryUnitList);
                    brandAdapter.notifyDataSetChanged();
                } else {

                    selectUnitList.clear();
                    for (int i = 0; i < queryUnitList.size(); i++) {
                        String unit = queryUnitList.get(i);
                        // This is a case-sensitive substring match. For example, "g" keeps "kg"
                        // and "g" but drops "L".
                        if (unit.contains(keywords)) {
                            selectUnitList.add(unit);
                        }
                    }
                    unitSelectList.clear();
                    unitSelectList.addAll(selectUnitList);

                    brandAdapter.notifyDataSetChanged();
                }
            }
        }
        return false;
    }


    /**
     * The handler is bound to the thread that constructs the activity, so filtering runs there and
     * can touch the adapter.
     */
    MyHandler mHandler = new MyHandler(this);

    /**
     * The class is static and holds a weak reference, so delayed messages do not keep a destroyed
     * activity reachable.
     */
    private static class MyHandler extends Handler {
        WeakReference<UnitActivity> mActivityReference;

        MyHandler(UnitActivity activity) {
            this.mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final UnitActivity activity = mActivityReference.get();
            // The message is dropped if the activity has already been collected.
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The pending filter run is cancelled so it cannot fire after the screen is gone.
        if (mHandler.hasMessages(REQUEST_CODE_QUERY)) {
            mHandler.removeMessages(REQUEST_CODE_QUERY);
        }
    }
}
