/*
 * Shows a list of commission templates from CommissionViewModel and reloads it on every resume and
 * on pull-to-refresh. onCreate inflates the binding, then sets up the views, the list observer and
 * the state collector in that order. The observed list is copied into stepList, which the adapter
 * shares by reference, so the observer refills it in place and notifies the adapter. A separate
 * state flow shows and dismisses the loading dialog and stops the refresh animation. Tapping a row
 * opens CommissionModuleActivity with that row's id, and the title's right-hand text opens
 * CommissionActivity.
 */
package com.example.xylogistics.ui.mine.ui

import com.example.xylogistics.base.BaseActivityForLife

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.xylogistics.R
import com.example.xylogistics.databinding.ActivityCommissionSettingBinding
import com.example.xylogistics.extension.hide
import com.example.xylogistics.extension.show
import com.example.xylogistics.ui.mine.adapter.CommssionListAdapter
import com.example.xylogistics.ui.mine.bean.CommissonListBean
import com.example.xylogistics.ui.mine.viewmodel.CommissionState
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(BaseActivityForLife::class)
class CommissionSettingActivity : Hilt_CommissionSettingActivity() {

    lateinit var binding: ActivityCommissionSettingBinding
    /**
     * Created on first use through ViewModelProvider scoped to this activity, so the same view
     * model survives configuration changes.
     */
    private  val vm:CommissionViewModel by lazy {
        ViewModelProvider(this).get(CommissionViewModel::class.java)
    }

    /**
     * The adapter holds this exact list instance, so it must be changed in place and never
     * reassigned, or the adapter would keep showing the old list.
     */
    val stepList = mutableListOf<CommissonListBean>()

    val adapter by lazy { CommssionListAdapter(stepList) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommissionSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserve()
        listenerStatus()
    }

    private fun initView() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        binding.layoutTitle?.let { layoutTitle ->
            layoutTitle.tvTitle.text= "提成设置"
            layoutTitle.imgBack.setOnClickListener {finish()  }
            layoutTitle.llRightTitleText.show()
            layoutTitle.tvRightTitleText.show()
            layoutTitle.tvRightTitleText.text = "新增模版"
            layoutTitle.tvRightTitleText.setOnClickListener {
                startActivity(Intent(layoutTitle.tvRightTitleText.context,CommissionActivity::class.java))
            }
            layoutTitle.tvRightTitleText.setTextColor(ContextCompat.getColor(layoutTitle.tvRightTitleText.context,R.color.color_1677ff))
        }

        binding.recycleView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this,CommissionModuleActivity::class.java)
            // The id goes out as a String extra under "id"; position indexes stepList directly,
            // which matches the adapter's rows because both use the same list.
            intent.putExtra("id", stepList.get(position).id.toString())
            startActivity(intent)
        }
        binding.swipeContainer.setRefreshHeader(ClassicsHeader(this));
        binding.swipeContainer.setOnRefreshListener {
            vm.getCommissonList()
        }
    }

    private fun initObserve() {
        vm.commissonListBean.observe(this){
           it?.let {
               // An empty result shows the empty layout and hides the refresh container, but still
               // clears stepList so earlier rows do not linger.
               if (it.isEmpty()){
                   binding.layoutEmpty.root.show()
                   binding.swipeContainer.hide()
                   stepList.clear()
                   adapter.notifyDataSetChanged()
               }else{
                   binding.layoutEmpty.root.hide()

                   binding.swipeContainer.show()
                   stepList.clear()
                   stepList.addAll(it)
                   adapter.notifyDataSetChanged()
               }
           }
        }

    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate means that coming back from either screen started
        // by this activity fetches the list again.
        vm.getCommissonList()
    }


    private fun listenerStatus() {
        // launchWhenCreated suspends collection while the lifecycle is below CREATED, and the
        // collection is cancelled when the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            vm.commissionState.collect{
                when(it){
                    is CommissionState.START->{}
                    is CommissionState.LOADING->{
                        showLoading("")
                    }
                    is CommissionState.FAILURE->{
                        dismissLoading()
                        toast(it.message)
                        // Both FAILURE and SUCCESS call finishRefresh, so a pull-to-refresh ends
                        // either way instead of the header spinning on.
                        binding.swipeContainer.finishRefresh()
                    }
                    is CommissionState.SUCCESS->{
                        dismissLoading()
                        binding.swipeContainer.finishRefresh()

                    }
                }
            }
        }
    }
}
