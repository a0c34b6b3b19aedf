/*
 * Backs the home screen with independent loaders, each pairing a private MutableLiveData with a
 * public alias and a same-named method that fetches one dataset from the injected Api. Every
 * loader launches a coroutine in viewModelScope and, on success, posts the response's result and
 * emits SUCCESS to the uiState inherited from BaseViewModel. On failure it emits FAILURE with the
 * error's localized message. The loaders share only api and uiState, so they can be called in any
 * order or together, and none reads another's output.
 */
package com.example.xylogistics.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.xylogistics.base.BaseUiState
import com.example.xylogistics.base.BaseViewModel
import com.example.xylogistics.bean.AssetsBean
import com.example.xylogistics.bean.EmployeeJobBean
import com.example.xylogistics.bean.MonthVisitBean
import com.example.xylogistics.bean.NeedToDoBean
import com.example.xylogistics.bean.OrderRankingBean
import com.example.xylogistics.bean.SaleInfoBean
import com.example.xylogistics.bean.StatisticsBean
import com.example.xylogistics.net.Api
import com.example.xylogistics.ui.home.bean.MessageNotifyBean
import com.example.xylogistics.ui.home.bean.MoneyListBean
import com.example.xylogistics.ui.home.bean.TotalMoneyBean
import com.example.xylogistics.ui.use.bean.AchiveListBean
import com.example.xylogistics.util.DateUtil
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Api comes from Hilt constructor injection. Loaded values stay in the LiveData fields for the
 * lifetime of the view model, so an observer that subscribes again receives the last loaded value.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val api: Api
) : BaseViewModel() {

    private val _needToDo = MutableLiveData<NeedToDoBean>()
    val needToDo = _needToDo
    /**
     * Each call starts a new request, and nothing cancels or merges an earlier one. The field ends
     * up holding whichever response is posted last.
     */
    fun needToDo() {
        viewModelScope.launch {
            api.needToDo().onSuccess {
                // postValue hands the value to the main thread, so it works from whatever
                // dispatcher the request resumes on. If several posts land before the main thread
                // runs, observers see only the latest one.
                _needToDo.postValue(it.result)
                // The status is emitted right after posting, but the post is asynchronous, so a
                // uiState observer may see SUCCESS before the LiveData observer fires.
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                // Every loader writes to the same uiState, and no tag says which request a status
                // came from. A FAILURE here can be followed by another loader's SUCCESS.
                // localizedMessage can be null for exceptions built without a message.
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }

    private val _assets = MutableLiveData<AssetsBean>()
    val assets = _assets
    fun assets() {
        viewModelScope.launch {
            api.assets().onSuccess {
                _assets.postValue(it.result)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }

    private val _saleInfo = MutableLiveData<SaleInfoBean>()
    val saleInfo = _saleInfo
    fun saleInfo() {
        viewModelScope.launch {
            api.saleInfo().onSuccess {
                _saleInfo.postValue(it.result)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }

    private val _statistics = MutableLiveData<StatisticsBean>()
    val statistics = _statistics
    fun statistics() {
        viewModelScope.launch {
            api.statistics().onSuccess {
                _statistics.postValue(it.result)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }

    private val _orderRanking = MutableLiveData<OrderRankingBean>()
    val orderRanking = _orderRanking
    fun orderRanking() {
        viewModelScope.launch {
            api.orderRanking().onSuccess {
                _orderRanking.postValue(it.result)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }

    private val _employeeJob = MutableLiveData<EmployeeJobBean>()
    val employeeJob = _employeeJob
    fun employeeJob() {
        viewModelScope.launch {
            api.employeeJob().onSuccess {
                _employeeJob.postValue(it.result)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }

    private val _monthVisit = MutableLiveData<List<MonthVisitBean>>()
    val monthVisit = _monthVisit
    fun monthVisit() {
        viewModelScope.launch {
            api.monthVisit().onSuccess {
                _monthVisit.postValue(it.result)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }

    private val _moneyList = MutableLiveData<List<MoneyListBean>>()
    val moneyList = _moneyList
    fun moneyList() {
        viewModelScope.launch {
            // The query is fixed: the three text filters are sent as empty strings, and paging
            // asks for page 1 with size 3, both as strings rather than numbers. Only the first
            // page is ever requested.
            api.needMoneyList(
                mutableMapOf<String, Any>(
                    "shopName" to "",
                    "contactName" to "",
                    "contactTel" to "",
                    "page" to "1",
                    "size" to "3"
                )
            ).onSuccess {
                _moneyList.postValue(it.result)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }

    private val _totalMoney = MutableLiveData<List<TotalMoneyBean>>()
    val totalMoney = _totalMoney
    fun totalMoney() {
        viewModelScope.launch {
            api.needMoneyTotal().onSuccess {
                _totalMoney.postValue(it.result)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }

    private val _visitList = MutableLiveData<List<AchiveListBean.AchiveBean>>()
    val visitList = _visitList
    fun visitList() {
        viewModelScope.launch {
            // Both dates are computed on each call. startDate comes from
            // DateUtil.getThisMonthStart with the yyyy-MM-dd pattern, and endDate from the current
            // Date, so a later call sends a newer endDate. Paging matches moneyList.
            api.getAchiveList(
                mutableMapOf<String, Any>(
                    "startDate" to DateUtil.getThisMonthStart("yyyy-MM-dd"),
                    "endDate" to DateUtil.getDateForYYYY_MM_DD(Date()),
                    "page" to "1",
                    "size" to "3"
                )
            ).onSuccess {
                // result is cast to a nullable AchiveListBean, and only its data list is kept.
                // When result is null, the safe call posts null, which observers must handle.
                _visitList.postValue((it.result as AchiveListBean?)?.data)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }

    private val _notifyBean = MutableLiveData<MessageNotifyBean>()
    val notifyBean = _notifyBean
    fun noticeList() {
        viewModelScope.launch {
            // Only paging is sent, page 1 with size 3. The whole MessageNotifyBean is posted
            // rather than a list taken out of it.
            api.getNoticeList(
                mutableMapOf<String, Any>(
                    "page" to "1",
                    "size" to "3"
                )
            ).onSuccess {
                _notifyBean.postValue(it.result)
                uiState.emit(BaseUiState.SUCCESS)
            }.onFailure {
                uiState.emit(
                    BaseUiState.FAILURE(it.localizedMessage)
                )
            }
        }
    }
}
