/*
 * Backs the commission screens: each public method launches a coroutine in viewModelScope, emits
 * LOADING, awaits one Api call and then posts the payload or outcome to its own LiveData plus
 * SUCCESS, or emits FAILURE with a message. All methods share the single commissionState flow, so
 * calls running at once overwrite each other's status, and an observer has to pair a SUCCESS with
 * the LiveData it expects to change. The create, cost and edit calls send list arguments as Gson
 * JSON strings inside a flat parameter map.
 */
package com.example.xylogistics.ui.mine.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.xylogistics.application.BaseApplication
import com.example.xylogistics.bean.NameBean
import com.example.xylogistics.net.Api
import com.example.xylogistics.ui.mine.bean.CommissonCostBean
import com.example.xylogistics.ui.mine.bean.CommissonListBean
import com.example.xylogistics.ui.mine.bean.CommissonModuleBean
import com.example.xylogistics.ui.mine.bean.CommssionStepBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CommissionViewModel @Inject constructor(private val api: Api) :
    ViewModel() {
    /**
     * Each LiveData here is filled with postValue, so if one is posted twice before the main
     * thread dispatches, only the later value reaches observers.
     */
    val nameBean: MutableLiveData<List<NameBean>> = MutableLiveData()
    val commissonListBean: MutableLiveData<List<CommissonListBean>> = MutableLiveData()
    val commissonModuleListBean: MutableLiveData<List<CommissonModuleBean>> = MutableLiveData()
    var commissonCostBean: MutableLiveData<CommissonCostBean> = MutableLiveData()
    /**
     * Shared by creatCommission and creatCommissionCost, and only ever posted as true, because
     * both post it inside their code == 0 branch.
     */
    val creatCommissonResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Unlike the create result, this can be posted as false, while commissionState still becomes
     * SUCCESS.
     */
    val deleteModuleResult: MutableLiveData<Boolean> = MutableLiveData()
    val editModuleResult: MutableLiveData<Boolean> = MutableLiveData()
    val stepList: MutableList<CommssionStepBean> = mutableListOf()

    /**
     * Starts at START; a StateFlow skips a value equal to its current one, so observers see no new
     * emission for a repeated equal state.
     */
    val commissionState = MutableStateFlow<CommissionState>(CommissionState.START)
    /**
     * Loads the list into nameBean; a failure leaves nameBean holding whatever it held before.
     */
    fun searchSalesMan() {
        viewModelScope.launch {
            commissionState.emit(CommissionState.LOADING)
            val result = api.searchSalesMan()
            // Only one of onSuccess and onFailure runs for a given result, so each call ends in
            // exactly one of SUCCESS or FAILURE.
            result.onSuccess {
                nameBean.postValue(it.result)
                commissionState.emit(CommissionState.SUCCESS)
            }
            result.onFailure {
                // localizedMessage may be null; the exception's name is shown then.
                commissionState.emit(CommissionState.FAILURE(it.localizedMessage ?: it.toString()))
            }
        }
    }

    fun getCommissonList() {
        viewModelScope.launch {
            commissionState.emit(CommissionState.LOADING)
            val result = api.getCommissonList()
            result.onSuccess {
                commissonListBean.postValue(it.result)
                commissionState.emit(CommissionState.SUCCESS)
            }
            result.onFailure {
                commissionState.emit(CommissionState.FAILURE(it.localizedMessage ?: it.toString()))
            }
        }
    }

    /**
     * Sends the given id as the single "id" parameter and publishes the returned list to
     * commissonModuleListBean.
     */
    fun getCommissonModuleList(id: String) {
        viewModelScope.launch {
            commissionState.emit(CommissionState.LOADING)
            val param = mutableMapOf<String, Any>()
            param["id"] = id
            val result = api.getCommissonModuleList(param)
            result.onSuccess {
                commissonModuleListBean.postValue(it.result)
                commissionState.emit(CommissionState.SUCCESS)
            }
            result.onFailure {
                commissionState.emit(CommissionState.FAILURE(it.localizedMessage ?: it.toString()))
            }
        }
    }

    /**
     * The cost detail is fetched per line through "lineId", not through the "id" used for the
     * module list.
     */
    fun getCommissonCostDetail(lineId: String) {
        viewModelScope.launch {
            commissionState.emit(CommissionState.LOADING)
            val param = mutableMapOf<String, Any>()
            param["lineId"] = lineId
            val result = api.getCommissonCostDetail(param)
            result.onSuccess {
                commissonCostBean.postValue(it.result)
                commissionState.emit(CommissionState.SUCCESS)
            }
            result.onFailure {
                commissionState.emit(CommissionState.FAILURE(it.localizedMessage ?: it.toString()))
            }
        }
    }

    /**
     * Builds the request map with every list turned into a JSON string, for example salesmans
     * ["a", "b"] becomes the text ["a","b"], then treats a nonzero response code as a failure.
     */
    fun creatCommission(
        salesmans: List<String>,
        type: String,
        step: String,
        cost: String,
        isRound: String,
        stepLine: List<CommssionStepBean>,
        productIds: List<String>
    ) {
        viewModelScope.launch {
            commissionState.emit(CommissionState.LOADING)
            val param = mutableMapOf<String, Any>()
            val salesmansJson = BaseApplication.mGson.toJson(salesmans)

            param["salesmans"] = salesmansJson
            param["type"] = type
            param["step"] = step
            // TextUtils.isEmpty is true for null or length 0, so an empty cost or isRound leaves
            // its key out of the map instead of sending "".
            if (!TextUtils.isEmpty(cost)) param["cost"] = cost
            if (!TextUtils.isEmpty(isRound)) param["isRound"] = isRound

            val stepLineJson = BaseApplication.mGson.toJson(stepLine)
            param["stepLine"] = stepLineJson
            val productIdsJson = BaseApplication.mGson.toJson(productIds)

            param["productIds"] = productIdsJson

            val result = api.creatCommission(param)
            result.onSuccess {
                // A successful Result only means a response arrived; code 0 marks the operation as
                // accepted, and any other code sends the response's error text to FAILURE without
                // posting creatCommissonResult.
                if (it.code == 0) {
                    creatCommissonResult.postValue(it.code == 0)
                    commissionState.emit(CommissionState.SUCCESS)
                } else {
                    commissionState.emit(CommissionState.FAILURE(it.error))
                }


            }
            result.onFailure {
                commissionState.emit(CommissionState.FAILURE(it.localizedMessage ?: it.toString()))
            }
        }
    }

    /**
     * Same request shape as creatCommission without "salesmans", plus an "id" key; its result goes
     * to the same creatCommissonResult LiveData.
     */
    fun creatCommissionCost(
        type: String,
        step: String,
        cost: String,
        isRound: String,
        stepLine: List<CommssionStepBean>,
        productIds: List<String>,
        id: String
    ) {
        viewModelScope.launch {
            commissionState.emit(CommissionState.LOADING)
            val param = mutableMapOf<String, Any>()


            param["type"] = type
            param["step"] = step
            if (!TextUtils.isEmpty(cost)) param["cost"] = cost
            if (!TextUtils.isEmpty(isRound)) param["isRound"] = isRound

            val stepLineJson = BaseApplication.mGson.toJson(stepLine)
            param["stepLine"] = stepLineJson
            val productIdsJson = BaseApplication.mGson.toJson(productIds)

            param["productIds"] = productIdsJson
            param["id"] = id

            val result = api.creatCommissionCost(param)
            result.onSuccess {
                if (it.code == 0) {
                    creatCommissonResult.postValue(it.code == 0)
                    commissionState.emit(CommissionState.SUCCESS)
                } else {
                    commissionState.emit(CommissionState.FAILURE(it.error))
                }


            }
            result.onFailure {
                commissionState.emit(CommissionState.FAILURE(it.localizedMessage ?: it.toString()))
            }
        }
    }

    /**
     * Emits SUCCESS whenever a response arrives, even when the code is nonzero, so the outcome
     * lies in the Boolean posted to deleteModuleResult.
     */
    fun deleteCommissionMoudle(lineId: String) {
        viewModelScope.launch {
            commissionState.emit(CommissionState.LOADING)
            val param = mutableMapOf<String, Any>()
            param["lineId"] = lineId

            val result = api.deleteCommissionMoudle(param)
            result.onSuccess {
                deleteModuleResult.postValue(it.code == 0)
                commissionState.emit(CommissionState.SUCCESS)

            }
            result.onFailure {
                commissionState.emit(CommissionState.FAILURE(it.localizedMessage ?: it.toString()))
            }
        }
    }

    /**
     * Same parameters and serialization as creatCommission, plus "lineId" to pick the line to
     * change; a nonzero code posts false to editModuleResult while the state still becomes
     * SUCCESS.
     */
    fun editCommissionMoudle(
        salesmans: List<String>,
        type: String,
        step: String,
        cost: String,
        isRound: String,
        stepLine: List<CommssionStepBean>,
        productIds: List<String>,
        lineId: String
    ) {
        viewModelScope.launch {
            commissionState.emit(CommissionState.LOADING)
            val param = mutableMapOf<String, Any>()


            val salesmansJson = BaseApplication.mGson.toJson(salesmans)
            param["salesmans"] = salesmansJson
            param["type"] = type
            param["step"] = step
            if (!TextUtils.isEmpty(cost)) param["cost"] = cost
            if (!TextUtils.isEmpty(isRound)) param["isRound"] = isRound

            val stepLineJson = BaseApplication.mGson.toJson(stepLine)
            param["stepLine"] = stepLineJson
            val productIdsJson = BaseApplication.mGson.toJson(productIds)

            param["productIds"] = productIdsJson
            param["lineId"] = lineId

            val result = api.editCommissionMoudle(param)
            result.onSuccess {

                editModuleResult.postValue(it.code == 0)
                commissionState.emit(CommissionState.SUCCESS)


            }
            result.onFailure {
                commissionState.emit(CommissionState.FAILURE(it.localizedMessage ?: it.toString()))
            }
        }
    }

}
