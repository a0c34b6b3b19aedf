/*
 * Sets up process-wide services when the app starts and exposes them through static fields and
 * getters. onCreate reads a stored boolean flag. Only when that flag is false does it start push
 * messaging, the speech synthesizer, the patch query and the crash handler. The HTTP queue,
 * network service, Gson, UI helper and main-thread Handler are created on every launch. The
 * statics, such as mQueues, mNetService, mGson, application and the two product lists, are
 * app-wide shared state, and each object-creating one stays null until onCreate reaches the line
 * that assigns it.
 */
package com.example.xylogistics.application;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.net.CustomTrust;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.net.Get2ApiImpl;
import com.example.xylogistics.util.AutoCheck;
import com.example.xylogistics.util.InitConfig;
import com.example.xylogistics.util.MyCrashHandler;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.util.UIUtils;
import com.example.xylogistics.util.VoiceParametersUtil;
import com.google.gson.Gson;
import com.taobao.sophix.SophixManager;

import android.app.Application;
import dagger.hilt.android.HiltAndroidApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@HiltAndroidApp(Application.class)
public class BaseApplication extends Hilt_BaseApplication {
    /**
     * Volley queue built in onCreate with the stack below; getHttpQueue returns this same field.
     */
    public static RequestQueue mQueues;
    /**
     * Created anew on every onCreate; gatService returns it.
     */
    public static Get2Api mNetService;
    public static Gson mGson;
    /**
     * Set to this instance at the start of onCreate, so getContext returns the application itself.
     */
    private Context context;
    public Context getContext() {
        return context;
    }
    /**
     * Created inside onCreate, which runs on the main thread, so it is bound to the main looper
     * and anything posted to it from a worker thread runs on the UI thread.
     */
    public static Handler mMainHandler;

    /**
     * Stays null unless initTTs runs, and it runs only when the stored flag below is false.
     */
    protected SpeechSynthesizer mSpeechSynthesizer;
    /**
     * Used both for the config check and for initTts, so the two always agree on the mode.
     */
    private TtsMode ttsMode = TtsMode.ONLINE;
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // The stored value defaults to true when missing, so on an install with nothing saved this
        // whole block is skipped.
        if(!SpUtils.getBooolean(getApplicationContext(),"if_xingshou",true)) {
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);
            initTTs();
            SophixManager.getInstance().queryAndLoadNewPatch();
            MyCrashHandler.getInstance().init(this);
        }
        CustomTrust.initSSLSocketFactory(getApplicationContext());
        // Both arguments are null, so Volley applies no URL rewriting and passes no socket factory
        // of its own to its connections.
        HurlStack stack = new HurlStack(null, null);
        mQueues = Volley.newRequestQueue(getApplicationContext(), stack);
        mNetService = new Get2ApiImpl();
        // Receives the application rather than an activity, so the helper is not tied to any one
        // screen.
        UIUtils.getInstance(this);
        mGson = new Gson();
        // Assigned near the end of onCreate, so getApplication and getBaseApplicationContext
        // return null to anything that runs before this line.
        application=this;
        mMainHandler = new Handler();
    }

    public static RequestQueue getHttpQueue() {
        return mQueues;
    }
    public static Get2Api gatService() {
        return mNetService;
    }
    private static BaseApplication application;
    public static BaseApplication getApplication() {
        return application;
    }

    /**
     * Both lists start empty, not null. The setters replace the reference rather than copying, so
     * callers holding the old list won't see later replacements, and passing null makes the getter
     * return null.
     */
    private static List<ProductBean> productList = new ArrayList<>();
    private static List<ProductBean> productGiveList = new ArrayList<>();

    public static List<ProductBean> getProductList() {
        return productList;
    }
    public static void setProductList(List<ProductBean> productList) {
        BaseApplication.productList = productList;
    }

    public static List<ProductBean> getProductGiveList() {
        return productGiveList;
    }
    public static void setProductGiveList(List<ProductBean> productGiveList) {
        BaseApplication.productGiveList = productGiveList;
    }
    /**
     * Same object as getApplication, only typed as Context, and it is null before onCreate assigns
     * it.
     */
    public static Context getBaseApplicationContext(){
        return application;
    }
    /**
     * Configures the shared synthesizer in this order: context, listener, voice parameters,
     * credentials, a logged config check, and finally initTts, so the engine starts with every
     * parameter already set.
     */
    private void initTTs() {

        LoggerProxy.printable(true); // 日志打印在logcat中
        // 1. 获取实例
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(this);

        // 2. 设置listener
        mSpeechSynthesizer.setSpeechSynthesizerListener(new SpeechSynthesizerListener() {
            @Override
            public void onSynthesizeStart(String utteranceId) {
            }

            @Override
            public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {
            }

            @Override
            public void onSynthesizeFinish(String utteranceId) {
            }

            @Override
            public void onSpeechStart(String utteranceId) {
            }

            @Override
            public void onSpeechProgressChanged(String utteranceId, int progress) {
            }

            @Override
            public void onSpeechFinish(String utteranceId) {
            }

            @Override
            public void onError(String utteranceId, SpeechError error) {
                // Only errors reach logcat; the other callbacks deliberately do nothing.
                Log.e("TAG2", utteranceId+" - "+error.description);
            }
        });

        //设置语音合成相关参数
        //发音人
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        //音量
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");
        //语速
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        //音调
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_PITCH, "5");

        // 3. 设置appId，appKey，secretKey（纯在线）
        mSpeechSynthesizer.setAppId(VoiceParametersUtil.appId);
        mSpeechSynthesizer.setApiKey(VoiceParametersUtil.appKey, VoiceParametersUtil.secretKey);

        //检查配置，结果输出到日志
        HashMap<String, String> params = new HashMap<String, String>();
        // The params map is empty and the last argument is null, and this object is passed only to
        // the AutoCheck run below, not to the synthesizer.
        InitConfig initConfig = new InitConfig(VoiceParametersUtil.appId, VoiceParametersUtil.appKey, VoiceParametersUtil.secretKey, ttsMode, params, null);

        // The check reports back through this Handler, which is created here on the main thread,
        // so handleMessage also runs there.
        AutoCheck.getInstance(getApplicationContext()).check(initConfig, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    // Holds the AutoCheck instance's lock while its debug message is read.
                    synchronized (autoCheck) {
                        Log.e("TAG2", "MESSAGE "+autoCheck.obtainDebugMessage());
                    }
                }
            }
        });
        mSpeechSynthesizer.initTts(ttsMode);
    }
    private void speak() {
    }
    /**
     * Silently does nothing when startup skipped initTTs, because mSpeechSynthesizer is then null.
     */
    public void speechMessage(String str) {
        if (mSpeechSynthesizer != null) {
            mSpeechSynthesizer.speak(str);
        }
    }
    private void stop() {
        mSpeechSynthesizer.stop();
    }
}
