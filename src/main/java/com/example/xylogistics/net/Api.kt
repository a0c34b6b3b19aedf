/*
 * Declares the Retrofit endpoints that the supplier app posts to. They cover home-page figures,
 * reports, platform data, notices and salesman commission templates. NetUtil.createApi turns this
 * interface into a live proxy whose client adds token, userKey and version headers to each
 * request. Every endpoint is a POST. Those that take input send it through a @FormUrlEncoded
 * @FieldMap, so each map entry becomes one form field whose value is written with toString. All
 * calls except getStockTotal are suspend functions whose reply Gson decodes into a BaseBean around
 * the typed payload, wrapped in kotlin.Result; create, edit, delete and update calls declare Any?
 * as payload, so their data part stays untyped.
 */
package com.example.xylogistics.net

import com.example.xylogistics.bean.AssetsBean
import com.example.xylogistics.bean.BaseBean
import com.example.xylogistics.bean.EmployeeJobBean
import com.example.xylogistics.bean.MonthVisitBean
import com.example.xylogistics.bean.NameBean
import com.example.xylogistics.bean.NeedToDoBean
import com.example.xylogistics.bean.OrderRankingBean
import com.example.xylogistics.bean.PlatformListBean
import com.example.xylogistics.bean.SaleInfoBean
import com.example.xylogistics.bean.StatisticsBean
import com.example.xylogistics.bean.StockTotalBean
import com.example.xylogistics.ui.home.bean.MessageNotifyBean
import com.example.xylogistics.ui.home.bean.MoneyListBean
import com.example.xylogistics.ui.home.bean.TotalMoneyBean
import com.example.xylogistics.ui.mine.bean.CommissonCostBean
import com.example.xylogistics.ui.mine.bean.CommissonListBean
import com.example.xylogistics.ui.mine.bean.CommissonModuleBean
import com.example.xylogistics.ui.use.bean.AchiveListBean
import com.example.xylogistics.ui.use.bean.OrderHistoryBean
import com.example.xylogistics.ui.use.bean.PlatformOrderInfoBean
import com.example.xylogistics.ui.use.bean.PlatformProductBean
import com.example.xylogistics.ui.use.bean.VisitListBean

import kotlin.Result

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Api {


    /**
     * 业务员工作情况
     */
    @POST("appSupplier/firstPage/employee/job")
    suspend fun employeeJob(): Result<BaseBean<EmployeeJobBean>>

    /**
     * 本月拜访工作日
     */
    @POST("appSupplier/firstPage/employee/monthVisit")
    suspend fun monthVisit():Result<BaseBean<MutableList<MonthVisitBean>>>

    /**
     * 业务员待办
     */
    @POST("appSupplier/firstPage/sales/needToDo")
    suspend fun needToDo():Result<BaseBean<NeedToDoBean>>

    /**
     * 销售信息
     */
    @POST("appSupplier/firstPage/sales/saleInfo")
    suspend fun saleInfo():Result<BaseBean<SaleInfoBean>>

    /**
     * 客户订单排行榜
     */
    @POST("appSupplier/firstPage/customer/orderRanking")
    suspend fun orderRanking():Result<BaseBean<OrderRankingBean>>

    /**
     * 订单统计
     * */
    @POST("appSupplier/firstPage/customer/statistics")
    suspend fun statistics():Result<BaseBean<StatisticsBean>>


    /**
     * 资产总计
     */
    @POST("appSupplier/firstPage/sales/assets")
    suspend fun assets():Result<BaseBean<AssetsBean>>

    /**
     * 待处理账
     */
    @FormUrlEncoded
    @POST("appSupplier/firstPage/needMoneyList")
    suspend fun needMoneyList(@FieldMap map: MutableMap<String, Any>):Result<BaseBean<MutableList<MoneyListBean>>>


    /**
     * 待处理金额汇总
     */
    @POST("appSupplier/firstPage/needMoneyTotal")
    suspend fun needMoneyTotal():Result<BaseBean<MutableList<TotalMoneyBean>>>


    /**
     * 消息通知
     */
    @FormUrlEncoded
    @POST("appSupplier/my/getNoticeList")
    suspend fun getNoticeList(@FieldMap map: MutableMap<String, Any>): Result<BaseBean<MessageNotifyBean>>

    /**
     * 获取客户订单历史记录
     */
    @FormUrlEncoded
    @POST("appSupplier/customer/getCustomerOrderHistory")
    suspend fun getCustomerOrderHistory(@FieldMap map: MutableMap<String, Any>):Result<BaseBean<OrderHistoryBean>>

    /**
     * 获取业务员工作绩效列表
     */
    @FormUrlEncoded
    @POST("appSupplier/firstPage/staff/achiveList")
    suspend fun getAchiveList(@FieldMap map: MutableMap<String, Any>):Result<BaseBean<AchiveListBean>>

    /**
     * 获取报表中拜访列表
     */
    @FormUrlEncoded
    @POST("appSupplier/report/visit/getList")
    suspend fun getVisitList(@FieldMap map: MutableMap<String, Any>):Result<BaseBean<MutableList<VisitListBean>>>

    /**
     * 获取平台列表
     */
    @FormUrlEncoded
    @POST("appSupplier/platform/getPlatformList")
    suspend fun getPlatformList(@FieldMap map: MutableMap<String, Any>):Result<BaseBean<PlatformListBean>>

    /**
     * 获取平台经营曲线表
     */
    @FormUrlEncoded
    @POST("appSupplier/platform/getPlatformProductData")
    suspend fun getPlatformProductData(@FieldMap map: MutableMap<String, Any>):Result<BaseBean<PlatformProductBean>>

    /**
     * 获取店铺订单列表
     */
    @FormUrlEncoded
    @POST("appSupplier/platform/getPlatformOrderInfo")
    suspend fun getPlatformOrderInfo(@FieldMap map: MutableMap<String, Any>): Result<BaseBean<PlatformOrderInfoBean>>

    /**
     * 更改平台虚拟库存
     */
    @FormUrlEncoded
    @POST("appSupplier/goods/updateGoodVirtualQty")
    suspend fun updateGoodVirtualQty(@FieldMap map: MutableMap<String, Any>): Result<BaseBean<Any?>>

    /**
     * 佣金规则列表
     **/
    @POST("/appSupplier/cost/salesman/getList")
    suspend fun getCommissonList(): Result<BaseBean<MutableList<CommissonListBean>>>

    /**
     * 佣金规则详情
     */
    @FormUrlEncoded
    @POST("/appSupplier/cost/salesman/getLineInfo")
    suspend fun getCommissonCostDetail(@FieldMap map: MutableMap<String, Any>): Result<BaseBean<CommissonCostBean>>

    /**
     * Posts with an empty body and returns the salesman names as a mutable list of NameBean items.
     * Unlike the commission-template calls around it, its path has no leading slash, so it
     * resolves under the base URL's own path.
     */
    @POST("appSupplier/cost/salesman/searchSalesMan")
    suspend fun searchSalesMan(): Result<BaseBean<MutableList<NameBean>>>

    /**
     * 获得模板
     */
    @FormUrlEncoded
    @POST("/appSupplier/cost/salesman/getInfo")
    suspend fun getCommissonModuleList(@FieldMap map: MutableMap<String, Any>): Result<BaseBean<MutableList<CommissonModuleBean>?>>

    /**
     * 创建模板
     */
    @FormUrlEncoded
    @POST("/appSupplier/cost/salesman/create")
    suspend fun creatCommission(@FieldMap map: MutableMap<String, Any>): Result<BaseBean<Any?>>

    /**
     * 编辑模板
     */
    @FormUrlEncoded
    @POST("/appSupplier/cost/salesman/edit")
    suspend fun editCommissionMoudle(@FieldMap map: MutableMap<String, Any>): Result<BaseBean<Any?>>

    /**
     * 删除模板
     */
    @FormUrlEncoded
    @POST("/appSupplier/cost/salesman/delete")
    suspend fun deleteCommissionMoudle(@FieldMap map: MutableMap<String, Any>): Result<BaseBean<Any?>>

    /**
     * 创建佣金成员
     */
    @FormUrlEncoded
    @POST("/appSupplier/cost/salesman/lineCreate")
    suspend fun creatCommissionCost(@FieldMap map: MutableMap<String, Any>): Result<BaseBean<Any?>>


    /**
     * Unlike every other endpoint here, this is not a suspend function. It returns a plain
     * Retrofit Call decoded straight into StockTotalBean, with no BaseBean or Result wrapper.
     * Nothing is sent until the caller executes, enqueues or awaits the Call, and each Call can
     * run only once.
     */
    @POST("appSupplier/warning/getStockTotal")
    fun getStockTotal():Call<StockTotalBean>
}
