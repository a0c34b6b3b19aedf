/*
 * Shows customer counts, a money list and an order ranking on one home page, all fed by a shared
 * HomeViewModel. initData starts three requests, and the observers in initObserve write each
 * result into the bindings or into lists that the adapters hold by reference. The money list is
 * requested only after the total-money result arrives: that observer first stores the total on the
 * adapter and then calls vm.moneyList(). Both adapters are built lazily in initView and keep their
 * totals as properties that later results overwrite.
 */
package com.example.xylogistics.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.xylogistics.bean.OrderRankingBean
import com.example.xylogistics.databinding.FragmentHomeCustomerBinding
import com.example.xylogistics.ui.home.adapter.MoneyListAdapter
import com.example.xylogistics.ui.home.adapter.OrderRankAdapter
import com.example.xylogistics.ui.home.bean.MoneyListBean
import com.example.xylogistics.ui.home.viewmodel.HomeViewModel
import com.example.xylogistics.ui.use.ui.CustomerDebtActivity
import com.example.xylogistics.ui.use.ui.report.ClientOrderReportActivity

import com.example.xylogistics.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeCustomerFragment constructor() : Hilt_HomeCustomerFragment<HomeViewModel>() {

    companion object {
        fun newInstance(): HomeCustomerFragment = HomeCustomerFragment()
    }

    /**
     * Set in onCreateView and read by initView and the observers, so those must run only after the
     * view is inflated.
     */
    private lateinit var binding: FragmentHomeCustomerBinding

    /**
     * Ranking total for OrderRankAdapter; it stays 0.0 until the first ranking result arrives.
     */
    private var rankToal = 0.0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeCustomerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stays 0.0 unless a result carries a positive total.
     */
    private var totalMoney = 0.0
    private val moneyList: MutableList<MoneyListBean> = mutableListOf()
    /**
     * Created on first access in initView, so it starts with the 0.0 total; later totals reach it
     * through its totalMoney property.
     */
    private val moneyListAdapter by lazy { MoneyListAdapter(moneyList, totalMoney) }

    /**
     * Filled in place, so the adapter, which holds this same list, sees each new ranking.
     */
    private val orderRanking:MutableList<OrderRankingBean.Data> = mutableListOf()
    private val orderRankAdapter by lazy { OrderRankAdapter(orderRanking,rankToal) }
    override fun initView() {
        binding.rlMoney.adapter = moneyListAdapter
        binding.rlOrderRank.adapter = orderRankAdapter
        binding.tvMoneyMore.setOnClickListener {
            startActivity(Intent(activity, CustomerDebtActivity::class.java))
        }
        binding.tvRankMore.setOnClickListener {
            startActivity(Intent(activity, ClientOrderReportActivity::class.java))
        }

        binding.ivAllCount.setOnClickListener {
            // Each info icon opens a dialog with a fixed tip text, tagged with the icon's name in
            // the child fragment manager.
            HomeTipDialog("客户总数=审核通过的客户数").show(childFragmentManager,"ivAllCount")
        }
        binding.ivThisCount.setOnClickListener {
            HomeTipDialog("本月新增=本月通过且已启用的数量之和").show(childFragmentManager,"ivThisCount")
        }

        binding.ivLostCount.setOnClickListener {
            HomeTipDialog("流失客户=近30天下单").show(childFragmentManager,"ivLostCount")
        }
    }

    override fun initObserve() {
        vm.statistics.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.tvAllCount.text = it.allCount
                binding.tvThisCount.text = it.thisCount
                binding.tvLostCount.text = it.lostCount
            }
        }

        vm.totalMoney.observe(viewLifecycleOwner) {
            if (it != null && it.isNotEmpty()) {
                // A total of "120.5" replaces the stored value, while "0" leaves it as it was, so
                // the adapter keeps the last positive total.
                if (it[0].totalMoney?.toDouble()!! - 0.0 > 0.0) {
                    totalMoney = it[0].totalMoney?.toDouble()!!
                }
                moneyListAdapter.totalMoney = totalMoney
                // Fetched only after the total is set, so the rows are drawn against the current
                // total.
                vm.moneyList()
            }
        }

        vm.moneyList.observe(viewLifecycleOwner) {
            if (it != null) {
                // Clearing first means a repeated result replaces the rows instead of adding
                // duplicates.
                moneyList.clear()
                moneyList.addAll(it)
                moneyListAdapter.notifyDataSetChanged()
            }
        }

        vm.orderRanking.observe(viewLifecycleOwner) {
            if (it!=null){
                orderRanking.clear()
                orderRanking.addAll(it.data)
                rankToal = it.total.toDouble()
                // The adapter's total must be set before notifyDataSetChanged, so the redrawn rows
                // use it.
                orderRankAdapter.total = rankToal
                orderRankAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs on the page's first load, and again from HomeFragment when this page's tab is picked or
     * a reload is asked for.
     */
    override fun initData() {
        vm.statistics()
        vm.orderRanking()
        vm.totalMoney()
    }

}
