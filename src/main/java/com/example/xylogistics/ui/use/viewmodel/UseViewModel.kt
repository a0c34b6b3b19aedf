/*
 * Loads customer order history, platform lists and platform products page by page, loads one
 * platform order's info, and updates a product's virtual quantity, all through the injected Api
 * inside viewModelScope coroutines. Each call builds an ordered parameter map, awaits the Api
 * result, posts the payload to a LiveData for the screen to observe, then emits SUCCESS or FAILURE
 * on the uiState inherited from BaseViewModel. The paged loaders post page 1 to the base LiveData
 * and any other page to its More counterpart. Nothing is posted on failure, so observers keep
 * their last value.
 */
package com.example.xylogistics.ui.use.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.xylogistics.base.BaseUiState
import com.example.xylogistics.base.BaseViewModel
import com.example.xylogistics.bean.PlatformListBean
import com.example.xylogistics.net.Api
import com.example.xylogistics.ui.use.bean.OrderHistoryBean
import com.example.xylogistics.ui.use.bean.PlatformOrderInfoBean
import com.example.xylogistics.ui.use.bean.PlatformProductBean
import com.orhanobut.logger.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UseViewModel @Inject constructor(
    private val api: Api
) : BaseViewModel() {

    /**
     * True when the last update came back with code 0, false when the call succeeded with any
     * other code.
     */
    val updateGoodVirtualQtyResult = MutableLiveData<Boolean>()

    /**
     * Receives only first-page results; platformListMore receives every other page.
     */
    val platformList = MutableLiveData<PlatformListBean?>()
    val platformListMore = MutableLiveData<PlatformListBean?>()

    val platformOrderInfoBean = MutableLiveData<PlatformOrderInfoBean?>()

    val productList = MutableLiveData<PlatformProductBean?>()
    val productListMore = MutableLiveData<PlatformProductBean?>()

    val orderHistoryList = MutableLiveData<OrderHistoryBean?>()
    val orderHistoryListMore = MutableLiveData<OrderHistoryBean?>()

    fun getCustomerOrderHistory(id: String, name: String, barcode: String, page: Int) {
        viewModelScope.launch {
            // The loading indicator shows only for page 1 requested while uiState still reads
            // START; later pages, and reloads after a SUCCESS or FAILURE emission, load without
            // it.
            if (uiState.value == BaseUiState.START && page == 1) {
                showLoading()
            }
            // linkedMapOf keeps insertion order, so parameters reach the Api in the order written;
            // page and size go as strings, with size fixed at 10 items.
            val params = linkedMapOf<String, Any>()
            params["id"] = id
            params["name"] = name
            params["barcode"] = barcode
            params["page"] = page.toString()
            params["size"] = "10"
            api.getCustomerOrderHistory(params).onSuccess {
                // For example, page 1 posts to orderHistoryList and page 3 to
                // orderHistoryListMore; page 0 or below also lands in the More LiveData, since
                // only 1 is checked.
                if (page == 1) {
                    orderHistoryList.postValue(it.result)
                } else {
                    orderHistoryListMore.postValue(it.result)
                }
                // postValue may be called off the main thread; if several values are posted before
                // the main thread runs, only the last one is delivered.
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                // When the throwable has no localized message, its toString text is shown instead.
                uiState.emit(BaseUiState.FAILURE(it.localizedMessage ?: it.toString())) // 请求异常
            }
        }
    }

    fun getPlatformList(state: String, keywords: String, page: Int) {
        viewModelScope.launch {
            if (uiState.value == BaseUiState.START && page == 1) {
                showLoading()
            }
            val params = linkedMapOf<String, Any>()
            params["state"] = state
            params["keywords"] = keywords
            params["page"] = page.toString()
            params["size"] = "10"
            api.getPlatformList(params).onSuccess {
                // Logs the raw result text before it is posted.
                Logger.json("getPlatformList.All:${it.result}")
                if (page == 1) {
                    platformList.postValue(it.result)
                } else {
                    platformListMore.postValue(it.result)
                }
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(BaseUiState.FAILURE(it.localizedMessage ?: it.toString())) // 请求异常
            }
        }
    }

    /**
     * Follows the same page 1 versus More split as the other loaders, filtered by the platform id
     * only.
     */
    fun getPlatformProductData(id: String, page: Int) {
        viewModelScope.launch {
            if (uiState.value == BaseUiState.START && page == 1) {
                showLoading()
            }
            val params = linkedMapOf<String, Any>()
            params["id"] = id
            params["page"] = page.toString()
            params["size"] = "10"
            api.getPlatformProductData(params).onSuccess {
                if (page == 1) {
                    productList.postValue(it.result)
                } else {
                    productListMore.postValue(it.result)
                }
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(BaseUiState.FAILURE(it.localizedMessage ?: it.toString())) // 请求异常
            }
        }
    }

    fun getPlatformOrderInfo(id: String) {
        viewModelScope.launch {
            // Unlike the paged loaders, this shows loading on every call, whatever uiState holds.
            showLoading()
            val params = linkedMapOf<String, Any>()
            params["id"] = id
            api.getPlatformOrderInfo(params).onSuccess {
                platformOrderInfoBean.postValue(it.result)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(BaseUiState.FAILURE(it.localizedMessage ?: it.toString())) // 请求异常
            }
        }
    }

    fun updateGoodVirtualQty(productId: String, qty: String) {
        viewModelScope.launch {
            showLoading()
            val params = linkedMapOf<String, Any>()
            params["productId"] = productId
            params["qty"] = qty
            api.updateGoodVirtualQty(params).onSuccess {
                // Any code other than 0 posts false while uiState still becomes SUCCESS, so
                // observers must read this LiveData to learn whether the quantity changed.
                updateGoodVirtualQtyResult.postValue(it.code == 0)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(BaseUiState.FAILURE(it.localizedMessage ?: it.toString())) // 请求异常
            }
        }
    }

}
