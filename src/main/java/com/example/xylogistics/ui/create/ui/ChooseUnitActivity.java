/*
 * Lets the user build an ordered list of product units and returns it to the caller as JSON. The
 * list runs from the largest unit, through optional sub-units, down to the smallest unit. initData
 * reads the intent extras and seeds unitSelectList from units chosen earlier, from an existing
 * product's units, or with two default rows, then gives that same list to the adapter. Choosing a
 * unit name opens UnitActivity, and its result writes the name and the matching id into the
 * selected row. Each edit calls updateSaveBtn to set checkAll, and saving runs the multiple checks
 * row by row before returning the list plus the adapter's removed rows.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.ui.create.adapter.ChooseUnitAdapter;
import com.example.xylogistics.ui.create.bean.ChooseUnitBean;
import com.example.xylogistics.ui.create.presenter.ChoosePresenter;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.util.SoftKeyBoardListener;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ChooseUnitActivity extends BaseTActivity<ChoosePresenter>{

    private RecyclerView recycleView_unit;
    private TextView tv_add,tv_save;
    private List<ChooseUnitBean> unitSelectList;
    private ChooseUnitAdapter unitAdapter;
    /**
     * selectPosition is the row waiting on a UnitActivity result; viewType is a running counter
     * stamped onto each row, so every row built or added gets a distinct value.
     */
    private int selectPosition,viewType;
    private final int CHOOSE_UNIT_CODE = 1;
    private Context mContext;
    /**
     * The selectable units parsed from jsonData; onActivityResult searches them by name to find
     * the id of a chosen unit.
     */
    private List<ProductAttributeBean.UomsBean> mUnitList;
    private String jsonData,state;
    /**
     * Existing product units, used to seed the rows when state is non-empty.
     */
    private List<ProductDetailBean.UomsBean> detailUnitList;
    /**
     * Units chosen earlier, used to seed the rows when state is empty.
     */
    private List<ChooseUnitBean> createUnitList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_unit;
    }

    @Override
    protected void initView(View view) {
        recycleView_unit = view.findViewById(R.id.recycleView_unit);
        tv_add = view.findViewById(R.id.tv_add);
        tv_save = view.findViewById(R.id.tv_save);
    }

    @Override
    protected void initData() {
        mContext = this;
        //拿解析后数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            jsonData = extras.getString("jsonData");
            if (jsonData != null) {
                // jsonData is kept as a string as well as parsed, because it is forwarded
                // unchanged to UnitActivity.
                mUnitList = BaseApplication.mGson.fromJson(jsonData, new TypeToken<List<ProductAttributeBean.UomsBean>>() {
                }.getType());
            }
            state = extras.getString("state","");
            if(!TextUtils.isEmpty(state)){
                // With supplierKind "4" the add button stays visible whatever the state; otherwise
                // states "3" and "4" hide it, so no sub-unit can be added.
                if("4".equals(SpUtils.getString(getApplication(),"supplierKind",""))){

                }else{
                    if("3".equals(state) || "4".equals(state)){
                        tv_add.setVisibility(View.GONE);
                    }
                }
            }
            String updateUnitData = extras.getString("updateUnitData","");
            if(!TextUtils.isEmpty(updateUnitData)){
                detailUnitList = BaseApplication.mGson.fromJson(updateUnitData, new TypeToken<List<ProductDetailBean.UomsBean>>() {
                }.getType());
            }
            String selectUnitData = extras.getString("selectUnitData");
            if(!TextUtils.isEmpty(selectUnitData)){
                createUnitList = BaseApplication.mGson.fromJson(selectUnitData, new TypeToken<List<ChooseUnitBean>>() {
                }.getType());
            }
        }
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("选择单位");
        unitSelectList = new ArrayList<>();
        // Only whether state is empty picks the source: empty uses createUnitList, non-empty uses
        // detailUnitList, and a null or empty source falls back to two default rows.
        if(TextUtils.isEmpty(state)){
            if(createUnitList==null || (createUnitList!=null && createUnitList.size()==0)){
                // Default pair: both rows are on sale, the smallest unit has times 1 as the base
                // of the conversion, and the rows get viewType 0 and 1.
                ChooseUnitBean maximum = new ChooseUnitBean();
                maximum.setTitle("最大单位");
                maximum.setOnSale(1);
                maximum.setViewType(viewType);
                maximum.setLastUnit(false);
                unitSelectList.add(maximum);
                viewType++;
                ChooseUnitBean minimum = new ChooseUnitBean();
                minimum.setTitle("最小单位");
                minimum.setTimes(1);
                minimum.setViewType(viewType);
                minimum.setLastUnit(true);
                minimum.setOnSale(1);
                unitSelectList.add(minimum);
            }else{
                // Titles come from position alone: index 0 is the largest unit, the last index is
                // the smallest and is flagged as last, and anything between is a sub-unit. A
                // one-element list therefore yields a single largest-unit row that is not flagged
                // as last.
                for(int i=0;i<createUnitList.size();i++){
                    ChooseUnitBean data = createUnitList.get(i);
                    ChooseUnitBean chooseUnitBean = new ChooseUnitBean();
                    if(i==0){
                        //最大单位
                        chooseUnitBean.setTitle("最大单位");
                    }else{
                        if(i==(createUnitList.size()-1)){
                            //最小单位
                            chooseUnitBean.setTitle("最小单位");
                            chooseUnitBean.setLastUnit(true);
                        }else{
                            //副单位
                            chooseUnitBean.setTitle("副单位");
                        }
                    }
                    chooseUnitBean.setOnSale(data.getOnSale());
                    chooseUnitBean.setViewType(viewType);
                    chooseUnitBean.setUnit(data.getUnit());
                    chooseUnitBean.setUom(data.getUom());
                    chooseUnitBean.setTimes(data.getTimes());
                    chooseUnitBean.setBarcode(data.getBarcode());
                    chooseUnitBean.setVolume(data.getVolume());
                    chooseUnitBean.setWeight(data.getWeight());
                    chooseUnitBean.setStandardPrice(data.getStandardPrice());
                    chooseUnitBean.setPrice(data.getPrice());
                    chooseUnitBean.setRetailPrice(data.getRetailPrice());
                    chooseUnitBean.setLinshouPrice(data.getLinshouPrice());
                    unitSelectList.add(chooseUnitBean);
                    viewType++;
                }
                // Restored rows may already be complete, so the save button state is computed now
                // rather than at the first edit.
                updateSaveBtn();
            }
        }else{
            if(detailUnitList==null || (detailUnitList!=null && detailUnitList.size()==0)){
                ChooseUnitBean maximum = new ChooseUnitBean();
                maximum.setTitle("最大单位");
                maximum.setOnSale(1);
                maximum.setViewType(viewType);
                maximum.setLastUnit(false);
                unitSelectList.add(maximum);
                viewType++;
                ChooseUnitBean minimum = new ChooseUnitBean();
                minimum.setTitle("最小单位");
                minimum.setTimes(1);
                minimum.setViewType(viewType);
                minimum.setLastUnit(true);
                minimum.setOnSale(1);
                unitSelectList.add(minimum);
            }else{
                for(int i=0;i<detailUnitList.size();i++){
                    ProductDetailBean.UomsBean data = detailUnitList.get(i);
                    ChooseUnitBean chooseUnitBean = new ChooseUnitBean();
                    if(i==0){
                        //最大单位
                        chooseUnitBean.setTitle("最大单位");
                    }else{
                        if(i==(detailUnitList.size()-1)){
                            //最小单位
                            chooseUnitBean.setTitle("最小单位");
                            chooseUnitBean.setLastUnit(true);
                        }else{
                            //副单位
                            chooseUnitBean.setTitle("副单位");
                        }
                    }
                    chooseUnitBean.setOnSale(data.getOnSale());
                    chooseUnitBean.setViewType(viewType);
                    chooseUnitBean.setUnit(data.getUomName());
                    chooseUnitBean.setUom(data.getUomId());
                    // Rows loaded from an existing product keep its id and get cno 1, whereas rows
                    // added later get an empty id and cno 0.
                    chooseUnitBean.setId(data.getId());
                    chooseUnitBean.setCno(1);
                    // times arrives as a string here; a non-numeric value makes Integer.parseInt
                    // throw NumberFormatException.
                    chooseUnitBean.setTimes(Integer.parseInt(data.getTimes()));
                    chooseUnitBean.setBarcode(data.getBarcode());
                    chooseUnitBean.setVolume(data.getVolume());
                    chooseUnitBean.setWeight(data.getWeight());
                    chooseUnitBean.setStandardPrice(data.getStandardPrice());
                    chooseUnitBean.setPrice(data.getPrice());
                    chooseUnitBean.setRetailPrice(data.getRetailPrice());
                    unitSelectList.add(chooseUnitBean);
                    viewType++;
                }
                updateSaveBtn();
            }
        }

        recycleView_unit.setLayoutManager(new LinearLayoutManager(this));
        unitAdapter = new ChooseUnitAdapter(this);
        unitAdapter.setList(unitSelectList);
        unitAdapter.setState(state);
        recycleView_unit.setAdapter(unitAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // unitAdapter is created in initData, so these listeners need initData to have run first.
        unitAdapter.setChooseUnitListener(new ChooseUnitAdapter.ChooseUnitListener() {
            @Override
            public void choseUnit(int position) {
                selectPosition = position;
                Intent intent = new Intent(mContext, UnitActivity.class);
                intent.putExtra("jsonData",jsonData);
                if(unitSelectList!=null){
                    // The current rows go along as selectData for UnitActivity.
                    intent.putExtra("selectData",BaseApplication.mGson.toJson(unitSelectList));
                }
                startActivityForResult(intent,CHOOSE_UNIT_CODE);
            }

            @Override
            public void updateBtn() {
                updateSaveBtn();
            }

            //记住点击的那个子item
            @Override
            public void editMultiple(int position) {
                // Remembered so the keyboard-hide listener can re-check that row; it stays -1
                // until a row reports an edit.
                editMultiplePosition = position;
            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Six rows means the largest unit, the smallest unit and four sub-units, which
                // matches the limit in the toast.
                if(unitSelectList.size()<6){
                    viewType++;
                    ChooseUnitBean chooseUnitBean = new ChooseUnitBean();
                    chooseUnitBean.setTitle("副单位");
                    chooseUnitBean.setOnSale(1);
                    chooseUnitBean.setViewType(viewType);
                    chooseUnitBean.setLastUnit(false);
                    chooseUnitBean.setId("");
                    chooseUnitBean.setCno(0);
                    // Inserting at size-1 puts the new sub-unit just before the smallest unit,
                    // which must stay last. The list is then taken back from the adapter so the
                    // activity and the adapter refer to the same rows.
                    unitAdapter.addData(unitSelectList.size()-1,chooseUnitBean);
                    unitSelectList = unitAdapter.getData();
                    updateSaveBtn();
                }else{
                    toast("仅限制添加4个副单位");
                }

            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未选择
                int allUnSelect = 0;
                // Every row except the last is validated in order. The first failing row is
                // refreshed and the save stops there, so later rows are neither checked nor
                // counted.
                for(int i=0;i<unitSelectList.size()-1;i++){
                    if(unitSelectList.get(i).getOnSale()==0){
                        ++allUnSelect;
                    }
                    //检测输入值
                    boolean result = checkMultiple(i);
                    if(!result){
                        unitAdapter.notifyItemChanged(i);
                        return;
                    }
                }
                //最小单位不参与倍数校验，单独计入
                if(!unitSelectList.isEmpty() && unitSelectList.get(unitSelectList.size()-1).getOnSale()==0){
                    ++allUnSelect;
                }
                // Example: three rows that all have onSale 0 give allUnSelect 3, equal to the
                // size, so saving is refused.
                if(allUnSelect==unitSelectList.size()){
                    toast("至少一个商品单位为可销售");
                    return;
                }
                // checkAll is true only when updateSaveBtn last found every row with a unit and
                // non-zero times; otherwise the click does nothing more.
                if(checkAll){
                    String unitJson = BaseApplication.mGson.toJson(unitSelectList);
                    Intent intent = new Intent();
                    intent.putExtra("unitData",unitJson);
                    // removeData carries the adapter's removed rows, so the caller receives
                    // deletions separately from unitData.
                    intent.putExtra("removeData",BaseApplication.mGson.toJson(unitAdapter.getRemoveList()));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });

        //监听键盘收起
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Re-validates the row last reported through editMultiple once the keyboard
                // closes.
                unitAdapter.checkMultiple(editMultiplePosition);
            }
        });
    }
    /**
     * Starts true and is rewritten by each updateSaveBtn call; the save click reads it.
     */
    boolean checkAll = true;
    private int editMultiplePosition=-1;
    /**
     * Stops at the first row that lacks a unit name or has times 0 and sets checkAll false;
     * checkAll ends true only when every row passes. With an empty list the loop does nothing and
     * checkAll keeps its previous value. The two backgrounds mark the complete and incomplete
     * states.
     */
    public void updateSaveBtn(){
        for(int i=0;i<unitSelectList.size();i++){
            ChooseUnitBean chooseUnitBean = unitSelectList.get(i);
            if(TextUtils.isEmpty(chooseUnitBean.getUnit())){
                checkAll = false;
                break;
            }else{
                if(chooseUnitBean.getTimes()==0){
                    checkAll = false;
                    break;
                }
                checkAll = true;
            }
        }
        if(checkAll){
            tv_save.setBackgroundResource(R.drawable.bg_round_blue_3);
        }else{
            tv_save.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case CHOOSE_UNIT_CODE:
                if(resultCode==RESULT_OK){
                    if(data.getExtras()!=null){
                        String unit = data.getStringExtra("unit");
                        // The returned name is stored first. The loop then copies the id of the
                        // first unit in mUnitList with exactly that name; if none matches, the row
                        // keeps its previous uom.
                        unitSelectList.get(selectPosition).setUnit(unit);
                        for(int i=0;i<mUnitList.size();i++){
                            if(unit.equals(mUnitList.get(i).getName())){
                                unitSelectList.get(selectPosition).setUom(mUnitList.get(i).getId());
                                break;
                            }
                        }
                        unitAdapter.notifyItemChanged(selectPosition);
                        unitAdapter.notifyItemChanged(mUnitList.size()-1);
                        updateSaveBtn();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the SoftKeyBoardListener.setListener call in initEvent.
        SoftKeyBoardListener.removeGlobalOnLayoutListener();
    }


    /**
     * 倍数校验：与上一级单位比较大小及整数倍关系，且不能与最小单位倍数相同
     */
    public boolean checkMultiple(int pos){
        ChooseUnitBean chooseUnitBean = unitSelectList.get(pos);
        int multipleValue = chooseUnitBean.getTimes();
        boolean checkResult = true;
        // A times of 0 skips the order and multiple checks, but the comparison with the last row
        // below still runs. Example with times 12, 6, 1: row 1 passes both checks, while times 5
        // passes checkMax but fails 12 % 5 and shows the multiple error.
        if(multipleValue!=0){
            //max对比
            boolean maxResult = checkMax(multipleValue,pos);
            if(maxResult){
                //max不相等后再进入到翻倍对比
                boolean multipleResult = checkMultiple(multipleValue,pos);
                if(!multipleResult){
                    checkResult = false;
                    Toast.makeText(mContext,"倍数关系错误",Toast.LENGTH_SHORT).show();
                }
            }else{
                checkResult = false;
                Toast.makeText(mContext,"SKU的第一条必须为商品最大数",Toast.LENGTH_SHORT).show();
            }
        }

        //校验：当前值不能与最小单位倍数相同
        int finCurrentveValue = chooseUnitBean.getTimes();
        // Checking the last row here would compare it with itself and always fail, which is why
        // the save loop skips it. Example: a largest unit with times 1 fails when the smallest
        // unit also has times 1.
        if(finCurrentveValue==unitSelectList.get(unitSelectList.size()-1).getTimes()){
            checkResult = false;
            toast("换算倍数不能与最小单位倍数相同");
        }
        return checkResult;
    }


    /**
     * 1.校验当前倍数必须小于上一级单位的倍数
     */
    private boolean checkMax(int currentCheckMax,int pos){
        boolean maxCheckResult=true;
        // Only middle rows are compared: the first has no previous row and the last is excluded,
        // so with two rows this always passes. A previous times of 0 or less is not compared.
        if(pos!=0 && pos!=unitSelectList.size()-1 && unitSelectList.size()>2){
            int preValue = unitSelectList.get(pos-1).getTimes();
            if(preValue>0){ //max >0
                if(preValue<=currentCheckMax){
                    maxCheckResult = false;
                }
            }
        }
        return maxCheckResult;
    }

    /**
     * 2.校验上一级单位的倍数是否为当前倍数的整数倍
     */
    private boolean checkMultiple(int currentCheckValue,int pos){
        boolean checkResult=true;
        // Callers only reach here with a non-zero current value, so the modulo cannot divide by
        // zero. The same position rules as checkMax apply.
        if(pos!=0 && pos!=unitSelectList.size()-1 && unitSelectList.size()>2){
            int value = unitSelectList.get(pos-1).getTimes();
            if(value>0){
                if(value<currentCheckValue){
                    checkResult = false;
                }else{
                    if ((value % currentCheckValue) != 0) {
                        checkResult = false;
                    }
                }
            }
        }
        return checkResult;

    }
}
