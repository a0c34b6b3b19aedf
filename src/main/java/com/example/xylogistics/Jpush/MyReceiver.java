/*
 * Handles JPush broadcasts by branching on the intent action. Registration, rich-push and
 * connection events are only logged. A custom message with type 1, 2 or 3 sets a warning flag in
 * preferences and posts a WarningEvent, while orderType 6 is spoken aloud. A received notification
 * with orderType -2 or 0 starts a version check through UpdateAPK, and an opened notification goes
 * either to the login screen or to the screen for its orderType or type. Any exception thrown in
 * onReceive is swallowed, so a malformed broadcast simply ends its handling.
 */
package com.example.xylogistics.Jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.WarningEvent;
import com.example.xylogistics.home.UpdateActivty;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.home.ui.SystemNotifiActivity;
import com.example.xylogistics.ui.login.LoginActivity;
import com.example.xylogistics.ui.mine.ui.FeedbackDetailActivity;
import com.example.xylogistics.ui.use.ui.BackOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.BackToLibraryDetailActivity;
import com.example.xylogistics.ui.use.ui.RejectionOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.ReturnOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.SalesOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.SendCargoDetailActivity;
import com.example.xylogistics.ui.use.ui.WarehousingApplicationDetailActivity;
import com.example.xylogistics.ui.use.ui.WarningManagementActivity;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.util.UiStartUtil;

import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
  private static final String TAG = "JIGUANG-Example";
  private static String message;
  private Context context;

  @Override public void onReceive(Context context, Intent intent) {
    this.context = context;

    try {
      Bundle bundle = intent.getExtras();
      // printBundle runs before any branch, so if the extras bundle is null it throws here and the
      // outer catch ends handling silently.
      Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

      if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
        String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
        Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

      } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
        processCustomMessage(context, bundle);
        try {
          // A body that is not JSON throws and is caught just below, so the message is only
          // logged. The type checks run first, and orderType is looked at only when type is
          // missing or is not 1 to 3.
          JSONObject obj2 = new JSONObject(bundle.getString("cn.jpush.android.MESSAGE"));
          if (obj2.has("type") && (obj2.getString("type").equals("1"))){//推送库存预警
            // All three warning types post the same WarningEvent; only the preference key set first
            // tells them apart, and the badge reads it when the event arrives.
            SpUtils.setBooolean(context, "warning_stock",true);
            EventBus.getDefault().post(new WarningEvent());
          }else if (obj2.has("type") && (obj2.getString("type").equals("2"))){//推送中间仓预警
            SpUtils.setBooolean(context, "warning_interim",true);
            EventBus.getDefault().post(new WarningEvent());
          }else if (obj2.has("type") && (obj2.getString("type").equals("3"))){//推送过期预警
            SpUtils.setBooolean(context, "warning_expire",true);
            EventBus.getDefault().post(new WarningEvent());
          }else if (obj2.has("orderType") && (obj2.getString("orderType").equals("6"))){//推送新的待审核订单
            BaseApplication.getApplication().speechMessage("您有新的待审核订单，请及时审核");
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
        Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
        // Bundle.getInt returns 0 when the key is absent.
        int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
        Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
        // getString throws a JSONException when orderType is missing, and the outer catch then
        // drops the notification without an update check.
        JSONObject obj = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
        if (obj.getString("orderType").equals("-2")||obj.getString("orderType").equals("0")) {//orderType 为 -2 或 0 时检查版本更新
          UpdateAPK(context);
        }
      } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
        Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
        // When the "login" preference is true, the payload is ignored and only the login screen
        // opens.
        if (SpUtils.getBooolean(context, "login", false)) {//直接跳转登录界面
          Intent loginIntent = new Intent(context, LoginActivity.class);
          loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(loginIntent);
        }else{
          JSONObject obj = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
          // A missing orderType or orderId becomes an empty string, so no order branch matches,
          // and a matched branch may pass an empty id.
          String type = obj.has("orderType") ? obj.getString("orderType") : "";
          String id = obj.has("orderId") ? obj.getString("orderId") : "";
          Intent intent1;
          // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a receiver
          // context rather than from an activity. FLAG_ACTIVITY_CLEAR_TOP reuses an existing
          // instance of the screen if one is already in the task.
          if ("1".equals(type)) {
            intent1 = new Intent(context, SalesOrderDetailActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("id", id);
            context.startActivity(intent1);
          } else if ("2".equals(type)) {
            intent1 = new Intent(context, ReturnOrderDetailActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("id", id);
            context.startActivity(intent1);
          } else if ("3".equals(type)) {
            intent1 = new Intent(context, BackOrderDetailActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("id", id);
            context.startActivity(intent1);
          } else if ("4".equals(type)) {
            intent1 = new Intent(context, RejectionOrderDetailActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("id", id);
            context.startActivity(intent1);
          } else if ("5".equals(type)) {
            intent1 = new Intent(context, WarehousingApplicationDetailActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("id", id);
            context.startActivity(intent1);
          } else if ("6".equals(type)) {
            intent1 = new Intent(context, SendCargoDetailActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("id", id);
            context.startActivity(intent1);
          }else if ("7".equals(type)) {
            intent1 = new Intent(context, BackToLibraryDetailActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("id", id);
            context.startActivity(intent1);
          }else if ("9".equals(type)) {//意见反馈
            intent1 = new Intent(context, FeedbackDetailActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The feedback screen takes its id under the extra key "feedbackId" rather than "id".
            intent1.putExtra("feedbackId", id);
            context.startActivity(intent1);
          }else if ("10".equals(type)) {//系统消息通知
            intent1 = new Intent(context, SystemNotifiActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
          } else if ("1".equals(obj.getString("type"))) {//跳转库存预警
            intent1 = new Intent(context, WarningManagementActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
          } else if ("2".equals(obj.getString("type"))) {//跳转中间仓预警
            intent1 = new Intent(context,WarningManagementActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
          } else if ("3".equals(obj.getString("type"))) {//跳转过期预警
            intent1 = new Intent(context, WarningManagementActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
          }
        }

      } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
        Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

      } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
        // Defaults to false when the extra is absent.
        boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
      } else {
        Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
      }
    } catch (Exception e) {

    }

  }

  // 打印所有的 intent extra 数据
  private static String printBundle(Bundle bundle) {
    // Builds one log line per extras key. NOTIFICATION_ID is read as an int and CONNECTION_CHANGE
    // as a boolean, and any other key is read with getString, which yields null for values that
    // are not strings. An empty EXTRA is skipped, and EXTRA that is not valid JSON logs an error
    // and adds no lines.
    StringBuilder sb = new StringBuilder();
    for (String key : bundle.keySet()) {
      if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
        sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
      } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
        sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
      } else if (key.equals("cn.jpush.android.EXTRA")) {
        if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
          Log.i(TAG, "This message has no Extra data");
          continue;
        }

        try {
          JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
          Iterator<String> it = json.keys();

          while (it.hasNext()) {
            String myKey = it.next();
            // Each JSON field gets its own line labelled with the bundle key; for example
            // {"orderType":"1","orderId":"42"} gives two lines, "[orderType - 1]" and "[orderId -
            // 42]".
            sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
          }
        } catch (JSONException e) {
          Log.e(TAG, "Get message extra JSON error!");
        }

      } else {
        sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
      }
    }
    return sb.toString();
  }

  private void processCustomMessage(Context context, Bundle bundle) {

  }


  /**
   * Posts the installed version name to the ANDROID endpoint with the request tag "android" and
   * reacts to the reply. Code "0" with result.type "1" opens UpdateActivty with the explain text,
   * the url and the version prefixed by "V ", and result.type "0" does nothing. Any other code
   * shows errormsg as a toast, and network failures toast a message built from the error.
   */
  public void UpdateAPK(final Context context) {
    Map<String, String> datas = BaseApplication.gatService().android(AppUtils.getVersionName(context));
    VolleyRequest.requestPost(context, ConstantsUrl.ANDROID, "android", datas, new VolleyInterface(context, VolleyInterface.mListener, VolleyInterface.mErrorListener) {
      @Override public void onSuccess(String response) {
        if (response != null) {
          try {
            final JSONObject obj = new JSONObject(response);
            // A reply missing code, result, type or errormsg throws a JSONException, which is only
            // printed, so no screen or toast appears.
            if (obj.getString("code").equals("0")) {
              JSONObject result = obj.getJSONObject("result");
              String type = result.getString("type");//1 时打开更新日志界面
              if (type.equals("0")) {
              } else if (type.equals("1")) {
                Bundle bundle = new Bundle();
                bundle.putString("explain", result.getString("explain"));
                bundle.putString("url", result.getString("url"));
                bundle.putString("version", "V " + result.getString("version"));
                SpUtils.setBooolean(context, "isFirstUse", true);
                UiStartUtil.getInstance().startToActivity(context, UpdateActivty.class, bundle);
              }

            } else {
              String msg = obj.getString("errormsg");
              Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }

      @Override public void onError(VolleyError error) {
        String message = VolleyErrorHelper.getMessage(error, mContext);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
      }
    });

  }

}
