/*
 * A screen for picking employees from a list loaded through CommissionViewModel, which returns the
 * picked ones as JSON. onCreate reads the caller's earlier picks from the "beans" extra into
 * orignList, then sets up the views, the nameBean observer and the state collector. When the state
 * flow emits START, a loader is shown and a search is requested. Results arrive through nameBean
 * and replace dataList. On the first non-empty result they are also pre-selected by matching ids
 * against orignList. Tapping a row toggles its select flag, and the add button returns the
 * selected rows with result code 1.
 */
package com.example.xylogistics.ui.mine.ui

import com.example.xylogistics.base.BaseActivityForLife

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.xylogistics.application.BaseApplication
import com.example.xylogistics.bean.NameBean
import com.example.xylogistics.databinding.ActivityCommissionSalesmanListBinding
import com.example.xylogistics.extension.hide
import com.example.xylogistics.extension.show
import com.example.xylogistics.ui.mine.adapter.CommssionSalesmanAdapter
import com.example.xylogistics.ui.mine.viewmodel.CommissionState
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint
import android.content.Intent
import kotlinx.coroutines.flow.collect

/**
 * 提成比例-提成人员列表
 *
 */
@AndroidEntryPoint(BaseActivityForLife::class)
class CommissionSalesmanListActivity : Hilt_CommissionSalesmanListActivity() {

    val vm: CommissionViewModel by lazy {
        ViewModelProvider(this)[CommissionViewModel::class.java]
    }

    /**
     * The adapter holds this same list instance, so it is only changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    val dataList: MutableList<NameBean> = ArrayList()
    /**
     * Holds the caller's earlier picks; only their id is compared when pre-selecting.
     */
    val orignList: MutableList<NameBean> = ArrayList()
    /**
     * Stays true until a non-empty result arrives while orignList has entries, so later results,
     * such as after pull-to-refresh, skip the pre-selection.
     */
    var isFirst = true//第一次进来的时候选中已经选择过的

    val adapter by lazy {
        CommssionSalesmanAdapter(dataList)
    }

    lateinit var binding: ActivityCommissionSalesmanListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommissionSalesmanListBinding.inflate(layoutInflater)
        // A missing extras bundle or a null or empty "beans" string leaves orignList empty, so
        // nothing is pre-selected.
        intent.extras?.apply {
            val beans = getString("beans")
            if (beans != null && !TextUtils.isEmpty(beans)) {
                // The TypeToken makes Gson build NameBean elements instead of generic maps.
                val beansList: List<NameBean> =
                    BaseApplication.mGson.fromJson(beans, object : TypeToken<List<NameBean>>() {}.type)
                orignList.addAll(beansList)
            }
        }
        setContentView(binding.root)
        initView()
        initObserve()
        listenerStatus()
    }

    private fun initView() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        binding.layoutTitle.tvTitle.text = "选择员工"
        binding.layoutTitle.imgBack.setOnClickListener { finish() }
        binding.tvAdd.setOnClickListener {
            // Keeps selected rows in adapter order; with 2 of 5 rows selected, the JSON array has
            // those 2.
            val list:MutableList<NameBean> = mutableListOf()
            adapter.data.forEach {
                if (it.select) {
                    list.add(it)
                }
            }
            if (list.size>0) {
                val intent1 = Intent()
                intent1.putExtra("beans",BaseApplication.mGson.toJson(list))
                // Result code 1 is used instead of RESULT_OK, so the calling screen must check for
                // 1.
                setResult(1,intent1)
                finish()
            } else {
                toast("请选择员工")
            }

        }
        binding.recycleView.adapter = adapter
        // Flips the clicked row's flag and redraws the whole list.
        adapter.setOnItemClickListener{ _, _, position ->
            adapter.data[position].select = !adapter.data[position].select
            adapter.notifyDataSetChanged()
        }
        binding.swipeContainer.setRefreshHeader(ClassicsHeader(this@CommissionSalesmanListActivity))
        binding.swipeContainer.setOnRefreshListener {
            // The refresh animation is stopped in listenerStatus once SUCCESS or FAILURE arrives.
            vm.searchSalesMan()
        }

    }

    private fun initObserve() {
        vm.nameBean.observe(this) {
            // Null deliveries are ignored. An empty list shows the empty layout and hides the
            // list.
            it?.let {
                when {
                    it.isEmpty() -> {
                        binding.layoutEmpty.root.show()
                        binding.swipeContainer.visibility = View.GONE
                    }
                    else -> {
                        binding.layoutEmpty.root.hide()
                        binding.swipeContainer.visibility = View.VISIBLE
                        if (isFirst && orignList.size >0) {
                            //第一次进来的时候选中已经选择过的
                            it.forEach {
                                for (nameBeans in orignList) {
                                    if (it.id == nameBeans.id) {
                                        it.select = true
                                    }
                                }
                            }
                            isFirst = false
                        }
                        dataList.clear()
                        dataList.addAll(it)
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun listenerStatus() {
        // The first search runs only when the flow emits START.
        lifecycleScope.launchWhenCreated {
            vm.commissionState.collect { state ->
                when (state) {
                    is CommissionState.START -> {
                        showLoading("")
                        vm.searchSalesMan()
                    }
                    is CommissionState.FAILURE -> {
                        // Both outcomes dismiss the loader and end the refresh; a failure also
                        // shows its message.
                        dismissLoading()
                        toast(state.message)
                        binding.swipeContainer.finishRefresh()
                    }
                    is CommissionState.SUCCESS -> {
                        dismissLoading()
                        binding.swipeContainer.finishRefresh()
                    }
                    else -> {}
                }
            }
        }
    }

}
