/*
 * Base activity that gives subclasses a lifecycle-bound coroutine scope, a reused toast, a
 * non-cancelable loading dialog and status bar styling, and sends the user to LoginActivity when a
 * "reLogin" event is posted. onCreate must run before io and main do anything, because that is
 * where life gets its scope, and onDestroy closes any dialog still showing.
 */
package com.example.xylogistics.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.example.xylogistics.R
import com.example.xylogistics.dialog.LoadingDialog
import com.example.xylogistics.extension.isShowing
import com.example.xylogistics.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseActivityForLife : AppCompatActivity() {

    /**
     * Null until onCreate assigns lifecycleScope, so coroutines started through it are cancelled
     * when the activity is destroyed.
     */
    var life: LifecycleCoroutineScope? = null
    /**
     * One Toast per activity, so a new message replaces the text of the toast on screen instead of
     * queuing another.
     */
    private val mToast: Toast by lazy {
        Toast.makeText(this, "", Toast.LENGTH_SHORT)
    }

    //当前运行类名
    private val runningActivityName: String
        get() {
            // The default toString is the class name, then @ and a hash:
            // com.example.xylogistics.ui.login.LoginActivity@1f2e yields LoginActivity, the text
            // after the last dot and before @.
            val contextString = this.toString()
            return contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@"))
        }

    fun toast(msg: String) {
        mToast.setText(msg)
        mToast.duration = Toast.LENGTH_SHORT
        mToast.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        life = lifecycleScope
        Log.e("ActivityName", runningActivityName)
        //重登录
        LiveEventBus.get("reLogin", String::class.java).observe(this){
            if(runningActivityName != "LoginActivity"){
                startActivity(Intent(this@BaseActivityForLife, LoginActivity::class.java))
                finish()
            }
        }
    }

    fun io(unit: () -> Unit) {
        // If life is still null, the block is dropped without running.
        life?.launch (Dispatchers.IO) {
            unit()
        }
    }

    fun main(unit: () -> Unit) {
        life?.launch (Dispatchers.Main) {
            unit()
        }
    }

    private var loadingDialog: LoadingDialog? = null
    /*
   显示加载弹框
    */
    fun showLoading(tip: String = "") {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(tip)
        // The dialog is created only once, so a later tip is not applied. Returning while it is
        // added keeps the same fragment from being shown twice.
        if (loadingDialog?.isAdded == true) return
        loadingDialog?.dialog?.setCancelable(false)
        loadingDialog?.dialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.isCancelable = false
        loadingDialog?.show(supportFragmentManager, "loadingDialog")
    }

    fun dismissLoading() {
        loadingDialog?.run {
            if (isShowing()) {
                dismiss()
            }
        }
    }



    /**
     * @description: 设置状态栏颜色
     */
    open fun setStatusBarColor(activity: Activity, statusColor: Int) {
        // Below API 23 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusColor
            //设置状态栏底色颜色
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 状态栏字体为深色，不可调节字体颜色
            //如果bar底色是标题栏或"我的"栏颜色，状态栏icon显示白色
            if(statusColor == resources.getColor(R.color.bg_main_titleBar)){
                window.decorView.systemUiVisibility=0;
            }
            else if(statusColor == resources.getColor(R.color.bg_main_me_bar)){
                window.decorView.systemUiVisibility=0;
            }
            else{
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            //内容视图不为系统栏预留空间
            val decorView = window.findViewById<ViewGroup>(android.R.id.content)
            // The first child of the content frame is the activity's own layout. With
            // fitsSystemWindows off, it draws under the status bar.
            val childAt = decorView?.getChildAt(0)
            childAt?.let {
                ViewCompat.setFitsSystemWindows(it, false)
                ViewCompat.requestApplyInsets(it)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }
}
