package com.example.xylogistics.ui.use.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.use.bean.PlaceListBean;
import com.example.xylogistics.ui.use.bean.PlaceRecommendBean;
import com.example.xylogistics.ui.use.bean.RequestApplyListBean;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.ui.use.bean.WareHousingApplicationInfoBean;

import java.util.List;

/**
 * Contract for warehousing applications, covering list, detail, state transitions, floor and place
 * lookup.
 */
public interface WareHousingApplicationContract {
    interface View extends BaseView{
        void getList(List<WareHousingApplicationInfoBean.DataBean> data);

        void getListError();

        void getInfo(WareHouseingApplicationDetailBean detailBean);

        /**
         * Shared success signal for edit and, possibly, the state changes, so the view should
         * reload afterwards.
         */
        void editSubmit();

        void getFloorList(List<FloorListBean> floorListBeans);

        void getPlace(List<PlaceListBean> data);

        void recommendPlace(List<PlaceRecommendBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getList(RequestApplyListBean requestApplyListBeab);

        public abstract void getInfo(String id);

        public abstract void toCancel(String id,String reason);

        public abstract void done(String id);

        public abstract void draftToSent(String id);

        /**
         * confirm and toRefuse each take a locationReason along with any refusal reason.
         */
        public abstract void confirm(String id,String locationReason);

        public abstract void toRefuse(String id,String refuseReason,String locationReason);

        /**
         * Edit is keyed by code rather than id, unlike the other operations.
         */
        public abstract void edit(String code,String certificateNo,String locationReason);

        public abstract void getFloor(String warehouse,String area);

        /**
         * Both floor lookups report back through getFloorList, so the view cannot tell which one
         * produced the result.
         */
        public abstract void searchGetFloor(String name);

        public abstract void getPlace(String id,String area);

        public abstract void recommendPlace(String id,String storageId);
    }
}
