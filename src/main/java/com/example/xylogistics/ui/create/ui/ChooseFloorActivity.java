/*
 * Lists the floors passed in as JSON under the "jsonData" extra, titled as a warehouse choice, and
 * returns the tapped entry's id and name. With no extra or no JSON the list stays empty. A tap
 * sets result code 1 with "floorId" and "floorName" and closes the screen.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.ui.create.adapter.ChooseFloorAdapter;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.create.presenter.ChoosePresenter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择楼层
 */

public class ChooseFloorActivity extends BaseTActivity<ChoosePresenter> {

    private RecyclerView recycleView;

    private ChooseFloorAdapter floorAdapter;

    /**
     * Starts empty, so the screen shows no rows when the caller sends nothing; otherwise it is
     * replaced by the parsed list.
     */
    private List<FloorListBean> mFloorList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_floor;
    }

    @Override
    protected void initView(View v) {
        recycleView=v.findViewById(R.id.recycleView);
    }

    @Override
    protected void initData() {
        Bundle extrasBuddle = getIntent().getExtras();
        if (extrasBuddle!=null){
            String jsonData=extrasBuddle.getString("jsonData");
            if (jsonData!=null){
                // The TypeToken keeps the generic element type, so Gson builds FloorListBean
                // objects rather than untyped maps.
                mFloorList=BaseApplication.mGson.fromJson(jsonData,new TypeToken<List<FloorListBean>>(){}.getType());
            }
        }

        setStatusBarColor(ChooseFloorActivity.this, Color.parseColor("#FFFFFF"));

        tv_title.setText("选择仓库");

        recycleView.setLayoutManager(new LinearLayoutManager(ChooseFloorActivity.this));
        // The adapter is bound to the list as parsed above, so the list must be assigned before
        // this line.
        floorAdapter = new ChooseFloorAdapter(ChooseFloorActivity.this, mFloorList, R.layout.item_choose_floor);
        recycleView.setAdapter(floorAdapter);

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        floorAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Reads from mFloorList, the same list the adapter shows, so position matches the
                // tapped row.
                intent.putExtra("floorId", mFloorList.get(position).getId());
                intent.putExtra("floorName", mFloorList.get(position).getName());
                // Result code is 1, not RESULT_OK, so the caller must test for 1.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
