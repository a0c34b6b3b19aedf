/*
 * Lets a user edit one warehousing application that arrives as JSON in the "jsonData" extra, then
 * save or submit it through the presenter. initData parses the application, fills each product's
 * unit quantities, unit limits and default batch number, and binds productList to the adapter. It
 * also asks the presenter for places and floors, whose results come back through getPlace and
 * getFloorList. The adapter, the batch popup, place recommendations and the floor picker all
 * change productList in place and then call updateBtn. Save and submit both run saveAndSubmit and
 * requestSubmit; isType, set before that, decides in editSubmit whether to finish or to call done
 * first.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BatchHandlePopupWindowDialog;
import com.example.xylogistics.dialog.BottomSelectPlaceDialog;
import com.example.xylogistics.dialog.DateDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.create.ui.ChooseFloorActivity;
import com.example.xylogistics.ui.use.adpter.WareHousingApplicationInfoAdapter;
import com.example.xylogistics.ui.use.bean.ApplicationInfoBean;
import com.example.xylogistics.ui.use.bean.ApplyOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.EditWarehousingInfoBean;
import com.example.xylogistics.ui.use.bean.PlaceListBean;
import com.example.xylogistics.ui.use.bean.PlaceRecommendBean;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.ui.use.bean.WareHousingApplicationInfoBean;
import com.example.xylogistics.ui.use.contract.WareHousingApplicationContract;
import com.example.xylogistics.ui.use.presenter.WareHousingApplicationPresenter;
import com.example.xylogistics.util.DataTools;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.MathUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 入库申请（编辑）
 */
public class WarehousingApplicationInfoActivity extends BaseTActivity<WareHousingApplicationPresenter> implements WareHousingApplicationContract.View, View.OnClickListener {
    private LinearLayout ll_warehouse;
    private TextView tv_floorName,tv_submit,tv_save;
    private RecyclerView recycleView;
    /**
     * Shows productList itself, so changes made to the product beans here appear after
     * notifyDataSetChanged.
     */
    private WareHousingApplicationInfoAdapter applicationInfoAdapter;
    private List<ApplicationInfoBean> mList;
    /**
     * Filled from the presenter's getPlace result and handed to the adapter and to the batch place
     * dialog; it starts empty and is never null.
     */
    private List<PlaceListBean> placeList=new ArrayList<>();
    /**
     * Filled by getFloorList and sent as JSON to ChooseFloorActivity; if the floor list has not
     * arrived yet, an empty list is sent.
     */
    private List<FloorListBean> floorList=new ArrayList<>();
    /**
     * Taken from the parsed application; every editing path changes these beans in place, and
     * requestSubmit reads them back.
     */
    private List<WareHouseingApplicationDetailBean.ProductInfoBean> productList;//商品列表

    /**
     * Shared by the recommendation prompt and the submit prompt; each path returns early while it
     * is showing, so only one of them is open at a time.
     */
    private TowCommomDialog commitDialog;/**推荐库位或提交时弹出的dialog*/
    private BatchHandlePopupWindowDialog handlePopupWindowDialog;

    /**
     * Sent with getPlace, recommendPlace and edit; it takes the application's floor in initData
     * and changes after that only in onActivityResult.
     */
    private String floorId="";/**仓库id*/
    private String id;/*入库申请id*/
    private WareHouseingApplicationDetailBean detailBean;/*入库申请信息*/

    /**
     * Besides 0 and 1, editSubmit sets -1 after a submit has sent done, so the next editSubmit
     * reports success instead of calling done again.
     */
    private int isType=0;//0=保存;1=提交

    /**
     * Used both as the request code and as the result code that onActivityResult expects back from
     * ChooseFloorActivity.
     */
    private static final int REQUEST_FLOOR_CODE = 1;

    private String orderType="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehousing_application_info;
    }

    @Override
    protected void initView(View mRootView) {
        ll_warehouse=mRootView.findViewById(R.id.ll_warehouse);
        tv_floorName=mRootView.findViewById(R.id.tv_floorName);
        tv_submit=mRootView.findViewById(R.id.tv_submit);
        tv_save=mRootView.findViewById(R.id.tv_save);
        recycleView=mRootView.findViewById(R.id.recycleView);
    }

    @Override
    protected void initData() {
        // Dialogs, toasts and the floor picker intent below all take this static context, so it
        // must point at this activity before any of them open.
        VolleyRequest.mContext=WarehousingApplicationInfoActivity.this;

        setStatusBarColor(WarehousingApplicationInfoActivity.this, Color.parseColor("#FFFFFF"));

        tv_title.setText("入库信息");
        ll_right_btn.setVisibility(View.GONE);
        ll_right_title_text.setVisibility(View.VISIBLE);
        tv_right_title_text.setText("批量操作");

        iv_image3.setVisibility(View.VISIBLE);
        iv_image3.setImageResource(R.drawable.icon_arrow_down_query);

        // Without extras no adapter is built and floorId stays the empty string.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            String data=bundle.getString("jsonData");
            // The application's data reaches this screen only through this extra; its id, product
            // list and order type are read right after parsing.
            detailBean= BaseApplication.mGson.fromJson(data, WareHouseingApplicationDetailBean.class);
            id=detailBean.getId();
            productList=detailBean.getProductInfo();
            orderType=detailBean.getOrderType();

            // Splits the real quantity across the units, largest first. Each unit's times is the
            // number of base units it holds. Example: realQty 25 with times 12 then 1 gives 2 of
            // the first unit and 1 of the second. Once nothing is left, the current unit and every
            // remaining unit are set to 0.
            if (productList!=null&&productList.size()>0){
                for (int i=0;i<productList.size();i++){
                    WareHouseingApplicationDetailBean.ProductInfoBean productInfoBean=productList.get(i);
                    int total=(int)MathUtils.stringToDouble(productInfoBean.getRealQty());
                    List<WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean> uomsBeanList=productInfoBean.getUoms();
                    for (int j=0;j<uomsBeanList.size();j++){
                        WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean uomsBean=uomsBeanList.get(j);
                        int times=uomsBean.getTimes();
                        if (total<=0){
                            uomsBean.setQty(0);
                            continue;
                        }
                        int qty=total/times;
                        if (qty>0){
                            uomsBean.setQty(qty);
                            total=total-qty*times;
                        }else {
                            uomsBean.setQty(0);
                        }
                    }
                    // Limits how many of each unit can be entered: the first unit gets 999999, and
                    // each later unit gets the previous unit's times divided by its own, using
                    // integer division. Example: times 12, 6 and 1 give limits 999999, 2 and 6.
                    int maxNum=0;
                    for (int j=0;j<uomsBeanList.size();j++){
                        if (j==0){
                            maxNum=uomsBeanList.get(j).getTimes();
                            uomsBeanList.get(j).setMaxNum(999999);
                        }else {
                            int max=maxNum/uomsBeanList.get(j).getTimes();
                            uomsBeanList.get(j).setMaxNum(max);
                            maxNum=uomsBeanList.get(j).getTimes();
                        }
                    }

                    // A product without a batch number gets today's date string with the dashes
                    // removed; if formatting throws, the batch number is set to an empty string
                    // and the product still counts as incomplete.
                    if (TextUtils.isEmpty(productInfoBean.getBatchNum())){
                        String batchNum="";
                        try {
                            batchNum = DateUtil.getDateForYYYY_MM_DD(new Date());
                            batchNum=batchNum.replace("-","");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        productInfoBean.setBatchNum(batchNum);
                    }
                }
            }

            applicationInfoAdapter=new WareHousingApplicationInfoAdapter(WarehousingApplicationInfoActivity.this,productList,R.layout.item_warehousing_application_edit_info);
            // orderType is passed along with the places; the place list is still empty here and is
            // filled when getPlace arrives.
            applicationInfoAdapter.setPlaceList(placeList,orderType);
            recycleView.setLayoutManager(new LinearLayoutManager(WarehousingApplicationInfoActivity.this));
            recycleView.setAdapter(applicationInfoAdapter);

            floorId=detailBean.getFloorId();
            tv_floorName.setText(detailBean.getFloorName());
        }

        // Results come back asynchronously in getPlace and getFloorList; with no extras floorId is
        // the empty string here.
        mPresenter.getPlace("",floorId);
        mPresenter.getFloor("","1");
        // Sets the submit button's look for the starting data, including the default batch numbers
        // filled above.
        updateBtn();
    }

    @Override
    protected void initEvent() {
        tv_right_title_text.setOnClickListener(this);
        ll_warehouse.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        // The adapter calls back after a row is edited, which keeps the submit button in step with
        // productList.
        applicationInfoAdapter.setOnActionListener(new WareHousingApplicationInfoAdapter.OnActionListener() {
            @Override
            public void actionNotify() {
                updateBtn();
            }
        });
    }

    /**
     * 判断商品列表是否有没填写的信息，不能提交
     */
    public void updateBtn(){
        // A product is complete when its batch number, production date and place are all
        // non-empty; the loop stops at the first incomplete one. An empty list counts as complete,
        // and a null list leaves the button unchanged.
        if (productList!=null){
            boolean isSure=true;
            for (int i=0;i<productList.size();i++){
                if (TextUtils.isEmpty(productList.get(i).getBatchNum())||TextUtils.isEmpty(productList.get(i).getProductDate())||TextUtils.isEmpty(productList.get(i).getPlace())){
                    isSure=false;
                    break;
                }
            }
            if (isSure){
                tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            }else {
                tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
            }
        }
    }

    /*获取库位列表*/
    @Override
    public void getPlace(List<PlaceListBean> mList) {
        // Cleared first, so after a floor change a null result leaves no places from the old
        // floor; the adapter is told again only when data arrives.
        placeList.clear();
        if (mList!=null){
            placeList.addAll(mList);
            applicationInfoAdapter.setPlaceList(placeList,orderType);
        }
    }

    /*获取仓库列表*/
    @Override
    public void getFloorList(List<FloorListBean> dataBeanList) {
        // A null result leaves the floor list empty.
        floorList.clear();
        if (dataBeanList!=null){
            floorList.addAll(dataBeanList);
        }
    }

    /*推荐库位*/
    @Override
    public void recommendPlace(List<PlaceRecommendBean> data) {
        // For each product, the first recommendation with the same productId sets its place name
        // and id; products with no match keep their current place. Nothing changes if either list
        // is null.
        if (productList!=null&&data!=null){
            for (int j=0;j<productList.size();j++){
                WareHouseingApplicationDetailBean.ProductInfoBean infoBean=productList.get(j);
                for (int i=0;i<data.size();i++){
                    if (data.get(i).getProductId().equals(infoBean.getProductId())){
                        infoBean.setPlace(data.get(i).getPlaceName());
                        infoBean.setPlaceId(data.get(i).getPlaceId());
                        break;
                    }
                }
            }
            applicationInfoAdapter.notifyDataSetChanged();
            updateBtn();
        }
    }

    /*编辑提交*/
    @Override
    public void editSubmit() {
        // Reached when the presenter replies. A submit first saves with edit, and this branch then
        // calls done; a save finishes at once and posts ApplyOrderActivonEvent so listeners can
        // refresh.
        if (isType==1){
            requestDone();
            isType=-1;
        }else if (isType==0){
            toast("保存成功");
            EventBus.getDefault().post(new ApplyOrderActivonEvent());
            finish();
        }else {
            toast("提交成功");
            EventBus.getDefault().post(new ApplyOrderActivonEvent());
            finish();
        }

    }

    /**
     * The remaining contract callbacks are not used by this screen and do nothing.
     */
    @Override
    public void getList(List<WareHousingApplicationInfoBean.DataBean> dataBeanList) {

    }

    @Override
    public void getListError() {

    }

    @Override
    public void getInfo(WareHouseingApplicationDetailBean bean) {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
    }

    @Override
    public void onClick(final View view) {
        Intent intent = null;
        switch (view.getId()){
            case R.id.ll_warehouse:/*仓库选择*/
                intent = new Intent(VolleyRequest.mContext, ChooseFloorActivity.class);
                intent.putExtra("jsonData", BaseApplication.mGson.toJson(floorList));
                startActivityForResult(intent, REQUEST_FLOOR_CODE);
                break;
            case R.id.tv_right_title_text:
                // Turned off so taps cannot reopen the popup while it is open or just closing;
                // onDismiss turns it back on 500 ms after the popup closes.
                tv_right_title_text.setClickable(false);
                if (handlePopupWindowDialog!=null&&handlePopupWindowDialog.isShowing()){
                    handlePopupWindowDialog.dismiss();
                }else {
                    handlePopupWindowDialog=new BatchHandlePopupWindowDialog(VolleyRequest.mContext, new BatchHandlePopupWindowDialog.OnItemClickListener() {
                        @Override
                        public void batchAction() {
                            handlePopupWindowDialog.dismiss();
                            DateDialog dateDialog=new DateDialog(VolleyRequest.mContext,R.style.dialog,new DateDialog.OnCloseListener(){
                                @Override
                                public void onClick(Dialog dialog, boolean confirm, String time) {
                                    if (confirm){
                                        // The picked date with its slashes removed becomes every
                                        // product's batch number, in the same digit-only form as
                                        // the default set in initData.
                                        String resultTime=time.replace("/","");
                                        for (int i=0;i<productList.size();i++){
                                            productList.get(i).setBatchNum(resultTime);
                                        }
                                        applicationInfoAdapter.notifyDataSetChanged();
                                        updateBtn();
                                    }
                                }
                            });
                            dateDialog.show();
                        }

                        @Override
                        public void createDataAction() {
                            handlePopupWindowDialog.dismiss();
                            DateDialog dateDialog=new DateDialog(VolleyRequest.mContext,R.style.dialog,new DateDialog.OnCloseListener(){
                                @Override
                                public void onClick(Dialog dialog, boolean confirm, String time) {
                                    if (confirm){
                                        // Production dates keep dashes instead, the form
                                        // getDateForYYYY_MM_DD parses; a date whose gap to today
                                        // is negative, meaning later than today, is rejected and
                                        // nothing changes. If parsing throws, the check is skipped
                                        // and the date is still applied.
                                        String resultTime=time.replace("/","-");
                                        try {
                                            Date selectDate=DateUtil.getDateForYYYY_MM_DD(resultTime);
                                            Date currentDate=DateUtil.getDateForYYYY_MM_DD(DateUtil.getDateForYYYY_MM_DD(new Date()));
                                            int diff = DateUtil.getGapCount(selectDate,currentDate);
                                            if (diff<0){
                                                Toast.makeText(VolleyRequest.mContext,"不可选择当天之后的日期",Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                        for (int i=0;i<productList.size();i++){
                                            productList.get(i).setProductDate(resultTime);
                                        }
                                        applicationInfoAdapter.notifyDataSetChanged();
                                        updateBtn();
                                    }
                                }
                            });
                            dateDialog.show();
                        }

                        @Override
                        public void placeAction() {
                            if (placeList!=null){
                                // The chosen place id and name are applied to every product,
                                // replacing any place already set.
                                BottomSelectPlaceDialog bottomSelectPlaceDialog=new BottomSelectPlaceDialog(VolleyRequest.mContext, placeList, "", new BottomSelectPlaceDialog.OnDialogClickListener() {
                                    @Override
                                    public void sure(String id, String content) {
                                        for (int i=0;i<productList.size();i++){
                                            productList.get(i).setPlaceId(id);
                                            productList.get(i).setPlace(content);
                                        }
                                        applicationInfoAdapter.notifyDataSetChanged();
                                        updateBtn();
                                    }
                                });
                                bottomSelectPlaceDialog.show();
                            }else {
                                Toast.makeText(VolleyRequest.mContext,"库位为空",Toast.LENGTH_SHORT).show();
                            }

                            handlePopupWindowDialog.dismiss();
                        }

                        @Override
                        public void recommendAction() {
                            if (commitDialog!=null&&commitDialog.isShowing()){
                                return;
                            }
                            commitDialog=new TowCommomDialog(VolleyRequest.mContext,"请确认是否使用推荐库位？                     注意：若商品已选库位，则不进行推荐", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm){
                                        // The reply arrives in recommendPlace, which fills places
                                        // by matching productId.
                                        mPresenter.recommendPlace(detailBean.getId(),floorId);
                                        dialog.dismiss();
                                    }
                                }
                            });
                            commitDialog.show();
                            handlePopupWindowDialog.dismiss();
                        }
                    });

                    // Shown 34 dp to the left of the header text and 5 dp below it.
                    handlePopupWindowDialog.showAsDropDown(tv_right_title_text,-DataTools.dip2px(VolleyRequest.mContext,34),DataTools.dip2px(VolleyRequest.mContext,5));
                    handlePopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // TimerTask runs off the main thread, so the view is re-enabled
                            // through runOnUiThread, and the timer is cancelled after its single
                            // run.
                            Timer t = new Timer();
                            t.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            tv_right_title_text.setClickable(true);
                                        }
                                    });
                                    t.cancel();
                                }
                            }, 500);
                        }
                    });
                }
                break;
            case R.id.tv_save:/*保存*/
                // With isType 0, editSubmit finishes the screen as soon as the edit reply arrives.
                isType=0;
                saveAndSubmit();
                break;
            case R.id.tv_submit:/*提交*/
                // Checked here so an incomplete list shows the tip before the confirm dialog
                // opens; saveAndSubmit checks again afterwards.
                boolean isSure=true;
                if (productList!=null){
                    for (int i=0;i<productList.size();i++){
                        if (TextUtils.isEmpty(productList.get(i).getBatchNum())||TextUtils.isEmpty(productList.get(i).getProductDate())||TextUtils.isEmpty(productList.get(i).getPlace())){
                            isSure=false;
                            break;
                        }
                    }
                    if (!isSure){
                        showTips("请完善信息");
                        return;
                    }
                }

                if (commitDialog!=null&&commitDialog.isShowing()){
                    return;
                }
                commitDialog=new TowCommomDialog(VolleyRequest.mContext,"请确认是否提交此入库信息？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm){
                            // isType must be 1 before saveAndSubmit runs, so that the edit reply
                            // in editSubmit goes on to call done.
                            isType=1;
                            saveAndSubmit();
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
                break;
        }
    }

    public void saveAndSubmit() {
        // Runs the same completeness check as updateBtn; only a complete, non-null list reaches
        // requestSubmit.
        boolean isSure=true;
        if (productList!=null){
            for (int i=0;i<productList.size();i++){
                if (TextUtils.isEmpty(productList.get(i).getBatchNum())||TextUtils.isEmpty(productList.get(i).getProductDate())||TextUtils.isEmpty(productList.get(i).getPlace())){
                    isSure=false;
                    break;
                }
            }
            if (isSure){
                requestSubmit();
            }else {
                showTips("请完善信息");
            }
        }
    }

    /**保存*/
    private void requestSubmit() {
        // Builds one entry per product with its id, place id, batch number and production date.
        List<EditWarehousingInfoBean> submitList=new ArrayList<>();
        if (productList!=null){
            for (int i=0;i<productList.size();i++){
                WareHouseingApplicationDetailBean.ProductInfoBean infoBean=productList.get(i);

                EditWarehousingInfoBean editWarehousingInfoBean=new EditWarehousingInfoBean();
                editWarehousingInfoBean.setId(productList.get(i).getId());
                editWarehousingInfoBean.setPlaceId(infoBean.getPlaceId());
                editWarehousingInfoBean.setBatchNum(infoBean.getBatchNum());
                editWarehousingInfoBean.setProductDate(infoBean.getProductDate());
                // The quantity sent is rebuilt from the unit fields as the sum of qty times times
                // over the units whose qty is above 0. Example: 2 units of times 12 and 1 of times
                // 1 give 25, sent as the string "25".
                int realQty=0;
                for (int j=0;j<infoBean.getUoms().size();j++){
                    WareHouseingApplicationDetailBean.ProductInfoBean.UomsBean uomsBean=infoBean.getUoms().get(j);
                    if (uomsBean.getQty()>0){
                        realQty=realQty+uomsBean.getQty()*uomsBean.getTimes();
                    }

                }
                editWarehousingInfoBean.setRealyQty(""+realQty);
                submitList.add(editWarehousingInfoBean);
            }
        }

        // An empty product list sends no request, so editSubmit is never reached and the screen
        // stays open.
        if (submitList.size()>0){
            mPresenter.edit(id,floorId, BaseApplication.mGson.toJson(submitList));
        }
    }

    /*提交*/
    private void requestDone() {
        // Asks the presenter to mark the application done; it is called only from editSubmit,
        // after a successful edit in submit mode.
        mPresenter.done(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal REQUEST_FLOOR_CODE, so a cancelled result or any other result is
        // ignored.
        if (requestCode == REQUEST_FLOOR_CODE && resultCode == REQUEST_FLOOR_CODE) {
            if (data != null) {
                Bundle mBundle = data.getExtras();
                if (mBundle != null) {
                    String id = mBundle.getString("floorId", "");
                    // Only a different floor reloads the places and clears every product's place
                    // and place id, since those places belong to the old floor; choosing the same
                    // floor keeps them.
                    if (floorId==null||!floorId.equals(id)){
                        floorId=id;

                        String floorName=mBundle.getString("floorName", "");
                        tv_floorName.setText(floorName);
                        mPresenter.getPlace("",floorId);

                        for (int i=0;i<productList.size();i++){
                            productList.get(i).setPlace("");
                            productList.get(i).setPlaceId("");
                        }
                        applicationInfoAdapter.notifyDataSetChanged();
                    }
                    // Runs even when the floor is unchanged; after a change, any non-empty list
                    // shows as incomplete because its places were cleared.
                    updateBtn();
                }

            }
        }
    }
}
