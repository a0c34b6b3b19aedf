/*
 * Defines the area list contract: a presenter whose getData takes keywords and a floor kind, and a
 * view that receives the loaded AreaListBean.
 */
package com.example.xylogistics.ui.area.contract;

import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseView;
import com.example.xylogistics.ui.area.bean.AreaListBean;

public interface AreaContract {
	abstract class Presenter extends BasePresenter<AreaContract.View> {

		public abstract void getData(String keywords , String floorKind);

	}

	interface View extends BaseView {
		void success(AreaListBean result);

	}
}
