/*
 * Sends three settings updates, each as a POST whose reply is parsed into BaseBean<ResponseBean>
 * with the shared Gson instance. Every method opens the loading dialog, builds its map through the
 * inherited server helper, and passes the request to addRequest. Code 0 reports the result to the
 * view, other codes show the server's error text, and parse failures or network errors show a tip.
 * update_small and update_times both report through the view's updateSuccess, while updatePrice
 * reports through the view's updatePrice. The dialog is dismissed on every path.
 */
package com.example.xylogistics.ui.me.presenter;

import com.android.volley.VolleyError;
import com.example.xylogistics.Application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ResponseBean;
import com.example.xylogistics.net.IPAPI;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.me.contract.SettingContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class SettingPresenter extends SettingContract.Presenter {

  @Override
  public void update_small(String rst_isnew, String rst_mini) {
    // Whichever callback below runs closes this dialog.
    mView.showLoadingDialog();
    // Both flag strings go unchanged to the helper; no check on their values is made here.
    Map<String, String> map = server.my_update_small(rst_isnew, rst_mini);
    addRequest(VolleyRequest.requestPost(IPAPI.MY_UPDATE_SMALL,
        "my_update_small", map, new VolleyInterface(VolleyInterface.mListener,
            VolleyInterface.mErrorListener) {
          @Override
          public void onSuccess(String result) {
            // A null body produces no callback and no tip, only the dismissal after this block.
            if (result != null) {
              try {
                BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                    new TypeToken<BaseBean<ResponseBean>>() {
                    }.getType());
                // update_times reports through this same callback, so the view receives the same
                // kind of result for either update.
                if (base.getCode() == 0) {
                  ((SettingContract.View) mView).updateSuccess(base.getResult());
                } else {
                  ((SettingContract.View) mView).showTips(base.getError());
                }
              } catch (Exception e) {
                // This fixed tip text matches the one in MePresenter's get_my_supplier and differs
                // from the other presenters.
                e.printStackTrace();
                ((SettingContract.View) mView).showTips("数据错误");
              }
            }
            ((SettingContract.View) mView).dimssLoadingDialog();
          }

          // The dialog is closed before the error text is shown.
          @Override
          public void onError(VolleyError error) {
            ((SettingContract.View) mView).dimssLoadingDialog();
            ((SettingContract.View) mView).showTips(VolleyErrorHelper.getMessage(error,
                mContext));
          }
        }));
  }

  @Override
  public void update_times(String resi_istimes) {
    mView.showLoadingDialog();
    // The single flag value is the only parameter sent.
    Map<String, String> map = server.my_update_times(resi_istimes);
    addRequest(VolleyRequest.requestPost(IPAPI.MY_UPDATE_TIMES,
        "my_update_times", map, new VolleyInterface(VolleyInterface.mListener,
            VolleyInterface.mErrorListener) {
          @Override
          public void onSuccess(String result) {
            if (result != null) {
              try {
                BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                    new TypeToken<BaseBean<ResponseBean>>() {
                    }.getType());
                // Only code 0 reaches updateSuccess; any other code, say 2, shows the server's
                // error text.
                if (base.getCode() == 0) {
                  ((SettingContract.View) mView).updateSuccess(base.getResult());
                } else {
                  ((SettingContract.View) mView).showTips(base.getError());
                }
              } catch (Exception e) {
                // Also catches exceptions thrown from updateSuccess itself, because that call sits
                // inside the try.
                e.printStackTrace();
                ((SettingContract.View) mView).showTips("数据错误");
              }
            }
            ((SettingContract.View) mView).dimssLoadingDialog();
          }

          @Override
          public void onError(VolleyError error) {
            ((SettingContract.View) mView).dimssLoadingDialog();
            ((SettingContract.View) mView).showTips(VolleyErrorHelper.getMessage(error,
                mContext));
          }
        }));
  }

  @Override
  public void updatePrice(String reli_isproperty) {
    // The flow matches the two methods above: dialog, map, POST, then the same parse and code
    // check.
    mView.showLoadingDialog();
    Map<String, String> map = server.my_update_times(reli_isproperty);
    addRequest(VolleyRequest.requestPost(IPAPI.MY_UPDATEPRICE,
        "my_updateprice", map, new VolleyInterface(VolleyInterface.mListener,
            VolleyInterface.mErrorListener) {
          @Override
          public void onSuccess(String result) {
            if (result != null) {
              try {
                BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                    new TypeToken<BaseBean<ResponseBean>>() {
                    }.getType());
                // The parsed ResponseBean goes to the view's updatePrice, not to updateSuccess.
                if (base.getCode() == 0) {
                  ((SettingContract.View) mView).updatePrice(base.getResult());
                } else {
                  ((SettingContract.View) mView).showTips(base.getError());
                }
              } catch (Exception e) {
                // Parse failures and callback exceptions end in the same fixed tip.
                e.printStackTrace();
                ((SettingContract.View) mView).showTips("数据错误");
              }
            }
            ((SettingContract.View) mView).dimssLoadingDialog();
          }

          // Network failures skip parsing, close the dialog and show the helper's message.
          @Override
          public void onError(VolleyError error) {
            ((SettingContract.View) mView).dimssLoadingDialog();
            ((SettingContract.View) mView).showTips(VolleyErrorHelper.getMessage(error,
                mContext));
          }
        }));
  }
}
