/*
 * Shows the sales-side home screen: a date header built from the current time, plus three groups
 * of figures loaded from HomeViewModel. initData asks the view model for the to-do counts, the
 * assets and the sale summary. Those results reach the views only through the three LiveData
 * observers in initObserve, which are tied to the view lifecycle. Both hooks write straight into
 * the binding, so it must already exist when they run.
 */
package com.example.xylogistics.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.xylogistics.databinding.FragmentHomeSaleBinding
import com.example.xylogistics.extension.getTodayOfDay
import com.example.xylogistics.extension.getTodayOfDay2
import com.example.xylogistics.extension.getTodayOfMonth
import com.example.xylogistics.extension.getTodayOfMonth2
import com.example.xylogistics.extension.getTodayOfWeekChinese
import com.example.xylogistics.extension.getTodayOfYear
import com.example.xylogistics.ui.home.viewmodel.HomeViewModel
import com.example.xylogistics.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * 销售端fragment
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeSaleFragment constructor() : Hilt_HomeSaleFragment<HomeViewModel>() {

    /**
     * Callers create instances through newInstance; the system uses the no-argument constructor when it recreates the fragment.
     */
    companion object {
        fun newInstance(): HomeSaleFragment = HomeSaleFragment()
    }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeSaleBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeSaleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        // One Date is read so every header field comes from the same instant; the text is not
        // refreshed while the view stays open.
        val currentTime = Date()
        binding.run {
            tvDay.text = currentTime.getTodayOfDay()
            // The leading slash is part of the month text, so it sits right after the day view.
            tvMonth.text = "/${currentTime.getTodayOfMonth()}"
            tvYear.text = currentTime.getTodayOfYear()
            tvWeek.text = currentTime.getTodayOfWeekChinese()
            // The range runs from the first of the month to today: if getTodayOfMonth2 gives 3 and
            // getTodayOfDay2 gives 15, it reads 3月1日～3月15日.
            tvSaleTime.text =
                "${currentTime.getTodayOfMonth2()}月1日～${currentTime.getTodayOfMonth2()}月${currentTime.getTodayOfDay2()}日"

        }
    }


    override fun initObserve() {
        // A null value is skipped, so the views keep whatever text they showed before.
        vm.needToDo.observe(viewLifecycleOwner) {
            it?.let { item ->
                binding.run {
                    tvSortable.text = item.sortable
                    tvSorted.text = item.sorted
                    tvDistribution.text = item.distribution
                    tvDone.text = item.done
                }
            }
        }
        vm.assets.observe(viewLifecycleOwner) {
            it?.let { item ->
                binding.run {
                    tvTotalMoney.text = item.totalMoney
                    tvCustomerArrears.text = item.customerArrears
                    tvTotalInventory.text = item.totalInventory
                }
            }
        }
        vm.saleInfo.observe(viewLifecycleOwner) {
            it?.let { item ->
                binding.run {
                    tvSale.text = item.sale
                    tvAbnormal.text = item.abnormal
                    tvRefuse.text = item.refuse

                }
            }
        }
    }

    override fun initData() {
        vm.needToDo()
        vm.assets()
        vm.saleInfo()
    }

}
