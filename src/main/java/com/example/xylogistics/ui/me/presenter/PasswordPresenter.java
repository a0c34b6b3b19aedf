/*
 * Posts password-related requests: changing the password, checking a login name, and checking a
 * message code together with a temporary session id. Each method opens the loading dialog, gets
 * its parameter map from the inherited server helper, and passes a Volley POST to addRequest. Its
 * callback parses the reply into BaseBean<ResponseBean> with the shared Gson instance. Code 0
 * calls the matching view method and any other code shows the server's error text. Exceptions and
 * network errors show a tip, and the dialog is dismissed on every path.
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
import com.example.xylogistics.ui.me.contract.PasswordContract;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class PasswordPresenter extends PasswordContract.Presenter {


  @Override
  public void pwd_change(String oldpassword, String newpassword) {
    // Whichever callback below runs closes this dialog.
    mView.showLoadingDialog();
    // Both passwords go to the helper unchanged; no local validation or comparison happens in this
    // method.
    Map<String, String>
        map =
        server.pwd_change(oldpassword, newpassword);
    addRequest(VolleyRequest.requestPost(IPAPI.PWD_CHANGE,
        "pwd_change", map,
        new VolleyInterface(VolleyInterface.mListener,
            VolleyInterface.mErrorListener) {
          @Override
          public void onSuccess(String result) {
            // A null body skips parsing, so neither pwd_change nor a tip reaches the view; only
            // the dialog is dismissed.
            if (result != null) {
              try {
                BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                    new TypeToken<BaseBean<ResponseBean>>() {
                    }.getType());
                // The success callback takes no argument, so only the code matters and the parsed
                // result is dropped.
                if (base.getCode() == 0) {
                  ((PasswordContract.View) mView).pwd_change();
                } else {
                  ((PasswordContract.View) mView).showTips(base.getError());
                }
              } catch (Exception e) {
                // Catches Gson parse failures and any exception from the view calls above,
                // including the null-base case an empty body produces.
                e.printStackTrace();
                ((PasswordContract.View) mView).showTips("数据异常");
              }
            }
            ((PasswordContract.View) mView).dimssLoadingDialog();
          }

          @Override
          public void onError(VolleyError error) {
            ((PasswordContract.View) mView).dimssLoadingDialog();
            ((PasswordContract.View) mView).showTips(VolleyErrorHelper.getMessage(error, mContext));
          }
        }));
  }

  @Override
  public void check_user_data(String user_login) {
    mView.showLoadingDialog();
    // Only the login name is sent.
    Map<String, String> map = server.check_user_data(user_login);
    addRequest(VolleyRequest.requestPost(IPAPI.CHECK_USER_DATA,
        "check_user_data", map, new VolleyInterface(VolleyInterface.mListener,
            VolleyInterface.mErrorListener) {
      @Override
      public void onSuccess(String result) {
        if (result != null) {
          try {
            BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                new TypeToken<BaseBean<ResponseBean>>() {
                }.getType());
            // Of the three methods, only this one passes base.getResult() on to the view; the
            // other two signal success alone.
            if (base.getCode() == 0) {
              ((PasswordContract.View) mView).check_user_data(base.getResult());
            } else {
              ((PasswordContract.View) mView).showTips(base.getError());
            }
          } catch (Exception e) {
            // Same fixed tip as the other methods in this class.
            e.printStackTrace();
            ((PasswordContract.View) mView).showTips("数据异常");
          }
        }
        ((PasswordContract.View) mView).dimssLoadingDialog();
      }

      @Override
      public void onError(VolleyError error) {
        ((PasswordContract.View) mView).dimssLoadingDialog();
        ((PasswordContract.View) mView).showTips(VolleyErrorHelper.getMessage(error,
            mContext));
      }
    }));
  }

  @Override
  public void check_code_msg(String user_login, String usermsg, String tempsessionid) {
    // The dialog stays open until one of the callbacks below dismisses it.
    mView.showLoadingDialog();
    // The login, the entered message code and the temporary session id go to the helper exactly as
    // the caller passes them.
    Map<String, String>
        map =
        server.check_code_msg(user_login, usermsg, tempsessionid);
    addRequest(VolleyRequest.requestPost(IPAPI.CHECK_CODE_MSG,
        "check_code_msg", map,
        new VolleyInterface(VolleyInterface.mListener,
            VolleyInterface.mErrorListener) {
          @Override
          public void onSuccess(String result) {
            if (result != null) {
              try {
                BaseBean<ResponseBean> base = BaseApplication.mGson.fromJson(result,
                    new TypeToken<BaseBean<ResponseBean>>() {
                    }.getType());
                // Code 0 is the only outcome that reaches check_code_msg on the view; for example,
                // code 1 shows the server's error text instead.
                if (base.getCode() == 0) {
                  ((PasswordContract.View) mView).check_code_msg();
                } else {
                  ((PasswordContract.View) mView).showTips(base.getError());
                }
              } catch (Exception e) {
                e.printStackTrace();
                ((PasswordContract.View) mView).showTips("数据异常");
              }
            }
            ((PasswordContract.View) mView).dimssLoadingDialog();
          }

          // Transport failures get their text from VolleyErrorHelper, and no view result callback
          // is made.
          @Override
          public void onError(VolleyError error) {
            ((PasswordContract.View) mView).dimssLoadingDialog();
            ((PasswordContract.View) mView).showTips(VolleyErrorHelper.getMessage(error,
                mContext));
          }
        }));
  }
}
