/*
 * Base fragment whose setup and loading dialog follow the view model's uiState: START runs
 * initView, initData and initObserve in that order, LOADING shows the dialog, SUCCESS hides it,
 * and FAILURE hides it and toasts the message. The view model is fetched lazily, so it is only
 * created when the state collection first reads vm.
 */
package com.example.xylogistics.base

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.xylogistics.dialog.LoadingDialog
import com.example.xylogistics.extension.getVmClazz
import com.example.xylogistics.extension.isShowing
import kotlinx.coroutines.flow.collect

abstract class BaseFragment<VM : BaseViewModel> :
    Fragment() {

        /**
         * Scoped to this fragment rather than the activity, using the class getVmClazz returns for
         * this fragment.
         */
        val vm: VM by lazy { ViewModelProvider(this).get(getVmClazz(this))}

        abstract fun initView()
        abstract fun initData()
        abstract fun initObserve()

        /**
         * requireContext throws if the fragment is not attached when toast is first called.
         */
        private val mToast: Toast by lazy {Toast.makeText(requireContext(), "", Toast.LENGTH_SHORT)}
        fun toast(msg: String){
            mToast.setText(msg)
            mToast.duration= Toast.LENGTH_SHORT
            mToast.show()
        }

        /**
         * 根据UI状态初始化页面及显示加载状态
         */
       override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            //收集UI状态流
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                vm.uiState.collect {
                    // 如果UI状态为开始状态，初始化视图、数据和观察者
                    if(it == BaseUiState.START){
                        initView()
                        initData()
                        initObserve()
                    }
                    // 如果UI状态包含加载状态，显示加载中
                    else if(it == BaseUiState.LOADING){
                        showLoading()
                    }
                    // 如果UI状态包含成功状态，隐藏加载中
                    else if(it == BaseUiState.SUCCESS){
                        dismissLoading()
                    }
                    // 如果UI状态包含失败状态，隐藏加载中并显示Toast弹框
                    else if(it is BaseUiState.FAILURE){
                        dismissLoading()
                        toast(it.message)
                    }
                }
            }
        }

    /*加载弹框*/
    private var loadingDialog: LoadingDialog? = null
    fun showLoading(tip: String = "") {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(tip)
        loadingDialog?.dialog?.setCancelable(false)
        loadingDialog?.dialog?.setCanceledOnTouchOutside(false)
        loadingDialog?.isCancelable = false
        // Unlike the activity version, this checks isShowing, and the dialog is shown through
        // childFragmentManager.
        if(loadingDialog?.isShowing() == false)
            loadingDialog?.show(childFragmentManager, "loadingDialog")
    }
    fun dismissLoading() {
        loadingDialog?.run {
            if (isShowing()) {
                dismiss()
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }
}
