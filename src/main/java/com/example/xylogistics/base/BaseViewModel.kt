/*
 * Base for view models: exposes a UI state flow that starts at START, checks server result codes,
 * and emits LOADING on request.
 */
package com.example.xylogistics.base

import androidx.lifecycle.ViewModel
import com.example.xylogistics.di.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

open class BaseViewModel : ViewModel() {

    @Inject
    lateinit var userManager: UserManager  //用来获取用户信息

    val uiState = MutableStateFlow<BaseUiState>(BaseUiState.START)


    /**
     * 验证code == 0
     */
    fun check(code: Int): Boolean {
        return when (code) {
            0 -> true
            // Code 2 posts a reLogin event, logs the user out through the injected manager, and
            // fails the check.
            2 -> {
                LiveEventBus.get("reLogin", String::class.java).post("")
                userManager.logout()
                false
            }
            else -> false
        }
    }


    /**
     * 显示加载状态框
     */
    suspend fun showLoading() {
        uiState.emit(BaseUiState.LOADING)
    }

}
