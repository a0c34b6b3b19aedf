/*
 * Loads the area list for the area contract's view. getData shows a loading dialog, builds POST
 * parameters from the inherited server helper, and queues a Volley request through addRequest. The
 * response is parsed with Gson into a BaseBean wrapping an AreaListBean. The view then gets either
 * the result or a tip, and the dialog is dismissed on every path.
 */
package com.example.xylogistics.ui.area.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.area.bean.AreaListBean;
import com.example.xylogistics.ui.area.contract.AreaContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class AreaPresenter extends AreaContract.Presenter {

	@Override
	public void getData(String keywords , String floorKind) {
		mView.showLoadingDialog();
		Map<String,String> params = server.getSupplierDrawList(keywords , floorKind);

		// The second argument is the request tag, passed with the URL constant and the parameters
		// built above.
		addRequest(VolleyRequest.requestPost(ConstantsUrl.GETSUPPLIERDRAWLIST, "getsupplierdrawlist", params,
				new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {

					@Override
					public void onSuccess(String response) {
						// A null response skips parsing and shows no tip, but still reaches the
						// dismiss call below.
						if (null != response) {
							try {
								BaseBean<AreaListBean> baseBean = BaseApplication.mGson.fromJson(response,new TypeToken<BaseBean<AreaListBean>>() {}.getType());
								// Only code 0 counts as success. Any other code shows the server's
								// error text as a tip.
								if (baseBean.getCode() == 0) {
									mView.success(baseBean.getResult());
								} else
									mView.showTips(baseBean.getError());
							} catch (Exception e) {
								e.printStackTrace();
								mView.showTips("数据错误");
							}
						}
						mView.dimssLoadingDialog();
					}

					@Override
					public void onError(VolleyError error) {
						// On a network error the dialog is dismissed first, then a message from
						// VolleyErrorHelper is shown.
						mView.dimssLoadingDialog();
						mView.showTips(VolleyErrorHelper.getMessage(error, mContext));
					}
				}));

	}
}
