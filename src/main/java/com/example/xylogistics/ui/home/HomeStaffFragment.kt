/*
 * Shows the staff home screen: headline counts, a monthly visit list and an employee performance
 * list, all loaded from HomeViewModel. initData starts three view-model requests. The matching
 * observers in initObserve copy each result either into text views or into the lists held by the
 * two adapters. The two "more" links open the full report activities, and the three info icons
 * each open a HomeTipDialog that explains how a figure is counted.
 */
package com.example.xylogistics.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.xylogistics.bean.MonthVisitBean
import com.example.xylogistics.databinding.FragmentHomeStaffBinding
import com.example.xylogistics.ui.home.adapter.MonthVisitAdapter
import com.example.xylogistics.ui.home.adapter.VisitAdapter
import com.example.xylogistics.ui.home.viewmodel.HomeViewModel
import com.example.xylogistics.ui.use.bean.AchiveListBean
import com.example.xylogistics.ui.use.ui.report.ClientVisitReportActivity
import com.example.xylogistics.ui.use.ui.report.EmployeePerformanceReportActivity
import com.example.xylogistics.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint(BaseFragment::class)
class HomeStaffFragment : Hilt_HomeStaffFragment<HomeViewModel>() {

    companion object {
        fun newInstance(): HomeStaffFragment = HomeStaffFragment()
    }

    private lateinit var binding: FragmentHomeStaffBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeStaffBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * These lists are passed to the adapters by reference, so the observers refill them in place
     * rather than replacing them.
     */
    private val visit = mutableListOf<MonthVisitBean>()
    private val visitList = mutableListOf<AchiveListBean.AchiveBean>()

    /**
     * Lazy, so each adapter is built on first use in initView and the observers then reuse that
     * same instance.
     */
    private val visitAdapter: VisitAdapter by lazy {
        VisitAdapter(visit)
    }
    private val visitListAdapter: MonthVisitAdapter by lazy {
        MonthVisitAdapter(visitList)
    }

    override fun initView() {
        binding.run {
            // The pairing is crossed by name: rlVisitList shows visitList through
            // MonthVisitAdapter, while rlVisit shows visit through VisitAdapter.
            rlVisitList.adapter = visitListAdapter
            rlVisit.adapter = visitAdapter
            tvVisitMore.setOnClickListener {
                startActivity(Intent(activity, ClientVisitReportActivity::class.java))
            }
            tvEmployeeMore.setOnClickListener {
                startActivity(Intent(activity, EmployeePerformanceReportActivity::class.java))
            }
            ivAllCount.setOnClickListener {
                // Each icon shows its dialog under its own tag on childFragmentManager; the dialog
                // dismisses itself if the system recreates it from saved state.
                HomeTipDialog("员工总数=已启用的员工账户数量").show(
                    childFragmentManager, "ivAllCount"
                )
            }
            ivThisCount.setOnClickListener {
                HomeTipDialog("已访客户=本月已完成“签退打开”的\n" +
                        "拜访客户数量").show(
                    childFragmentManager, "ivThisCount"
                )
            }
            ivLostCount.setOnClickListener {
                HomeTipDialog("销售业绩=本月（销额-退额-拒额）").show(
                    childFragmentManager, "ivLostCount"
                )
            }
        }
    }

    override fun initObserve() {
        vm.employeeJob.observe(viewLifecycleOwner) {
            // A null emission is ignored, so the counts keep their previous values.
            it?.let { item ->
                binding.run {
                    tvShopCount.text = item.shopCount
                    tvAchievement.text = BigDecimal(item.achievement).toString()
                    tvTotal.text = item.total
                }
            }
        }
        vm.monthVisit.observe(viewLifecycleOwner) {
            it?.let { item ->
                visit.clear()
                visit.addAll(item)
                visitAdapter.notifyDataSetChanged()
            }
        }
        vm.visitList.observe(viewLifecycleOwner) {
            it?.let { item ->
                visitList.clear()
                visitList.addAll(item)
                visitListAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun initData() {
        vm.employeeJob()
        vm.monthVisit()
        vm.visitList()
    }

}
