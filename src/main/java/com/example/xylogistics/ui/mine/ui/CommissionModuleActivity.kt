/*
 * Shows a list of modules for the id passed in the launching intent, and opens detail or add
 * screens from it. The list is loaded through the view model on every resume and on
 * pull-to-refresh. A LiveData observer copies each non-null result into dataList, which the
 * adapter also holds. A separate state flow shows or dismisses the loading dialog and ends the
 * refresh header. onCreate must inflate the binding before initView, initObserve and
 * listenerStatus touch it.
 */
package com.example.xylogistics.ui.mine.ui

import com.example.xylogistics.base.BaseActivityForLife

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.xylogistics.databinding.ActivityCommissionModuleBinding
import com.example.xylogistics.extension.hide
import com.example.xylogistics.extension.show
import com.example.xylogistics.ui.mine.adapter.CommssionModuleAdapter
import com.example.xylogistics.ui.mine.bean.CommissonModuleBean
import com.example.xylogistics.ui.mine.viewmodel.CommissionState
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel
import com.example.xylogistics.util.DigitalToChineseUtil
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(BaseActivityForLife::class)
class CommissionModuleActivity : Hilt_CommissionModuleActivity() {
    /**
     * Obtained through ViewModelProvider, so the same instance is returned after a configuration
     * change of this activity.
     */
    private val vm: CommissionViewModel by lazy {
        ViewModelProvider(this).get(CommissionViewModel::class.java)
    }
    val dataList = mutableListOf<CommissonModuleBean>()
    lateinit var binding: ActivityCommissionModuleBinding
    var id = ""
    /**
     * Wraps the same dataList instance, so the observer only mutates that list and calls
     * notifyDataSetChanged.
     */
    val adapter: CommssionModuleAdapter by lazy {
        CommssionModuleAdapter(dataList)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommissionModuleBinding.inflate(layoutInflater)
        val bundle = this.intent.extras
        // If the extras or the "id" key are missing, toString on null yields the text "null"
        // rather than an empty string.
        id = bundle?.getString("id").toString()
        setContentView(binding.root)
        initView()
        initObserve()
        listenerStatus()
    }

    private fun initView() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        binding.layoutTitle.tvTitle.text = "提成模板"
        binding.layoutTitle.imgBack.setOnClickListener { finish() }
        binding.recycleView.adapter = adapter
        // The title number is sortNum plus one: a sortNum of 0 passes 1 to int2chineseNum. The !!
        // throws when sortNum is null.
        adapter.setOnItemClickListener { _, view, position ->
            val intent = Intent(this, CommissionCostActivity::class.java)
            intent.putExtra("id", dataList[position].lineId)
            intent.putExtra(
                "title",
                "费用${DigitalToChineseUtil.int2chineseNum(dataList[position].sortNum!!.toInt() + 1)}"
            )
            startActivity(intent)

        }
        binding.swipeContainer.setRefreshHeader(ClassicsHeader(this))
        binding.swipeContainer.setOnRefreshListener {
            vm.getCommissonModuleList(id)

        }
        binding.tvAdd.setOnClickListener {
            val intent = Intent(this, CommissionActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)

        }


    }

    /**
     * onResume also runs after onCreate, so this covers the first load and reloads after returning
     * from the add or detail screens.
     */
    override fun onResume() {
        super.onResume()
        vm.getCommissonModuleList(id)
    }

    private fun initObserve() {
        vm.commissonModuleListBean.observe(this, Observer {


            // A null value matches neither branch, so the list and the empty view stay as they
            // were.
            if (it != null && it.isNotEmpty()) {
                binding.layoutEmpty.root.hide()
                binding.swipeContainer.show()
                dataList.clear()
                dataList.addAll(it)
                adapter.notifyDataSetChanged()
            } else if (it != null && it.isEmpty()) {
                binding.layoutEmpty.root.show()
                binding.swipeContainer.hide()
                dataList.clear()
                adapter.notifyDataSetChanged()
            }
        })

    }


    private fun listenerStatus() {
        // Collection runs only while the lifecycle is at least CREATED and is suspended below
        // that.
        lifecycleScope.launchWhenCreated {

            vm.commissionState.collect {
                when (it) {
                    is CommissionState.START -> {

                    }
                    is CommissionState.LOADING -> {
                        showLoading("")

                    }
                    is CommissionState.SUCCESS -> {
                        // Both SUCCESS and FAILURE close the dialog and stop the pull-to-refresh
                        // animation. The START state does neither.
                        dismissLoading()
                        binding.swipeContainer.finishRefresh()
                    }
                    is CommissionState.FAILURE -> {
                        dismissLoading()
                        toast(it.message)
                        binding.swipeContainer.finishRefresh()

                    }


                }
            }
        }
    }

}
