/*
 * Activity base that lazily fetches its view model and reacts to its UI state: START runs view,
 * data and observer setup in that order, LOADING shows the loading box, SUCCESS hides it, FAILURE
 * hides it and toasts the message.
 */
package com.example.xylogistics.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.xylogistics.extension.getVmClazz
import kotlinx.coroutines.flow.collect

/**
 * 带ViewModel的Activity
 */
abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivityForLife() {

    // 懒加载获取ViewModel
    val vm: VM by lazy {
        // The class comes from getVmClazz, and a ViewModelProvider scoped to this activity keeps
        // one instance across configuration changes.
        ViewModelProvider(this)[getVmClazz(this)]
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection pauses whenever the lifecycle is below created.
        lifecycleScope.launchWhenCreated {
            vm.uiState.collect {
                when (it) {
                    BaseUiState.START -> {
                        initView()
                        initData()
                        initObserve()
                    }
                    BaseUiState.LOADING -> {
                        showLoading()
                    }
                    BaseUiState.SUCCESS -> {
                        dismissLoading()
                    }
                    is BaseUiState.FAILURE -> {
                        dismissLoading()
                        toast(it.message)
                    }
                }
            }
        }
    }


    /**
     * 初始化控件 注册监听
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 观察
     */
    abstract fun initObserve()


}
