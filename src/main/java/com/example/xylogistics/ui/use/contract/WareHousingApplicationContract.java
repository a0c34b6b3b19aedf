/*
 * Declares a View with seven callbacks and a Presenter with twelve abstract requests, each taking
 * only strings or one RequestApplyListBean. getList, getInfo, getPlace and recommendPlace share
 * names with callbacks; the other eight, including the floor lookups and the state-changing calls,
 * have no same-named callback, and editSubmit and getListError take no arguments.
 */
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

public interface WareHousingApplicationContract {
    interface View extends BaseView{
        void getList(List<WareHousingApplicationInfoBean.DataBean> data);

        void getListError();

        void getInfo(WareHouseingApplicationDetailBean detailBean);

        void editSubmit();

        void getFloorList(List<FloorListBean> floorListBeans);

        void getPlace(List<PlaceListBean> data);

        void recommendPlace(List<PlaceRecommendBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public abstract void getList(RequestApplyListBean bean);

        public abstract void getInfo(String id);

        /**
         * toCancel takes a cancel reason but, unlike confirm and toRefuse, no version.
         */
        public abstract void toCancel(String id,String cancelReson);

        /**
         * done and draftToSent take only the id.
         */
        public abstract void done(String id);

        public abstract void draftToSent(String id);

        /**
         * confirm and toRefuse each take a version, toRefuse along with the refusal reason.
         */
        public abstract void confirm(String id,String version);

        public abstract void toRefuse(String id,String refuseReson,String version);

        /**
         * Edit sends the floor id and the edited lines with the id.
         */
        public abstract void edit(String id,String floorId,String lines);

        /**
         * getFloor takes a name and a confirm string, searchGetFloor only a floorKind.
         */
        public abstract void getFloor(String name,String confirm);

        public abstract void searchGetFloor(String floorKind);

        public abstract void getPlace(String name,String floorId);

        /**
         * recommendPlace takes a record id and floorId, while getPlace takes a name and floorId.
         */
        public abstract void recommendPlace(String id,String floorId);
    }
}
