/*
 * Shows the detail of one commission template, picked by the "id" extra, and lets the user delete
 * it or open it for editing. onCreate reads the extras, sets up the two collapsible lists and
 * wires up the view model. LiveData observers rebuild the screen from the loaded bean and react to
 * a delete result, while a coroutine collects a state flow that drives the loading indicator and
 * error toasts. The detail is requested again in every onResume, so edits made on the update
 * screen show on return; the observers are registered in onCreate, before the first request.
 */
package com.example.xylogistics.ui.mine.ui

import com.example.xylogistics.base.BaseActivityForLife

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.xylogistics.R
import com.example.xylogistics.application.BaseApplication
import com.example.xylogistics.databinding.ActivityCommissionCostBinding
import com.example.xylogistics.dialog.AlertFinishDialog
import com.example.xylogistics.dialog.TowCommomDialog
import com.example.xylogistics.ui.mine.adapter.CommissonCostProductAdapter
import com.example.xylogistics.ui.mine.adapter.CommissonCostStepAdapter
import com.example.xylogistics.ui.mine.bean.CommissonCostBean
import com.example.xylogistics.ui.mine.viewmodel.CommissionState
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(BaseActivityForLife::class)
class CommissionCostActivity : Hilt_CommissionCostActivity() {

    lateinit var binding: ActivityCommissionCostBinding
    /**
     * Created on first access, which happens in initObserve; the provider keeps one instance for
     * this activity across configuration changes.
     */
    private val vm: CommissionViewModel by lazy {
        ViewModelProvider(this)[CommissionViewModel::class.java]
    }
    var commitDialog: TowCommomDialog? = null
    val stepList = mutableListOf<CommissonCostBean.StepBean>()
    val productList = mutableListOf<CommissonCostBean.ProductBean>()
    var lineId = ""
    var title = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommissionCostBinding.inflate(layoutInflater)
        // If the extra is absent, toString on the null result gives the text "null", and that text
        // is what the detail and delete requests later send.
        lineId = intent.extras?.getString("id").toString()
        title = intent.extras?.getString("title").toString()
        setContentView(binding.root)
        initView()
        initObserve()
        listenerStatus()
    }

    private fun initView() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        binding.layoutTitle.tvTitle.text = title
        binding.layoutTitle.imgBack.setOnClickListener {
            finish()
        }

        // stepRvShow starts true, so the first tap hides the step list and shows the down arrow;
        // the product header below toggles the same way.
        binding.llStepArrow.setOnClickListener {
            if (stepRvShow) {
                binding.rvStep.visibility = View.GONE
                stepRvShow = false
                binding.ivStepArrow.setImageResource(R.drawable.icon_arrow_down_gray)
            } else {
                binding.rvStep.visibility = View.VISIBLE
                stepRvShow = true
                binding.ivStepArrow.setImageResource(R.drawable.icon_arrow_top_gray)
            }
        }

        binding.llProductList.setOnClickListener {
            if (productRvShow) {
                binding.recycleView.visibility = View.GONE
                productRvShow = false
                binding.ivProductArrow.setImageResource(R.drawable.icon_arrow_down_gray)
            } else {
                binding.recycleView.visibility = View.VISIBLE
                productRvShow = true
                binding.ivProductArrow.setImageResource(R.drawable.icon_arrow_top_gray)
            }
        }

        //禁止 recycleView 自身纵向滚动
        binding.rvStep.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.recycleView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Reading the lazy adapters here creates them around stepList and productList.
        binding.rvStep.adapter = stepAdapter
        binding.recycleView.adapter = productAdapter

        binding.tvDelete.setOnClickListener {
            // Only one confirmation dialog is kept: a dialog still showing is dismissed and
            // dropped before the next one is built.
            if (commitDialog?.isShowing == true) {
                commitDialog!!.dismiss()
                commitDialog = null
            }
            // The callback acts only when isOk is true; otherwise this lambda leaves the dialog as
            // it is.
            commitDialog =
                TowCommomDialog(
                    this,
                    "请确认是否删除该提成模版？"
                ) { towCommomDialog, isOk ->
                    if (isOk) {
                        towCommomDialog.dismiss()
                        deleteMoudle()
                    }
                }
            commitDialog!!.show()
        }

        binding.tvUpdate.setOnClickListener {
            val intent = Intent(this, CommissionUpdateActivity::class.java)
            // Passes the last loaded bean as JSON; before the first load completes, the LiveData
            // value can still be null.
            intent.putExtra("bean", BaseApplication.mGson.toJson(vm.commissonCostBean.value))
            startActivity(intent)
        }
    }

    val stepAdapter: CommissonCostStepAdapter by lazy {
        CommissonCostStepAdapter(stepList)
    }

    val productAdapter: CommissonCostProductAdapter by lazy {
        CommissonCostProductAdapter(productList)
    }

    /**
     * Both lists start expanded; these flags record whether each RecyclerView is visible, so each
     * header click knows which way to toggle.
     */
    var stepRvShow = true
    var productRvShow = true

    private fun initObserve() {
        vm.commissonCostBean.observe(this, Observer {
            if (it != null) {
                // A null type or step hides its row; type "1" reads as per-piece billing, and any
                // other value as billing by sales amount.
                if (it.type == null) {
                    binding.llType.visibility = View.GONE
                } else {
                    binding.llType.visibility = View.VISIBLE
                    binding.tvType.text = if ("1" == it.type) "按件计费" else "按销售金额计费"
                }

                if (it.step == null) {
                    binding.llStep.visibility = View.GONE
                } else {
                    binding.llStep.visibility = View.VISIBLE
                    binding.tvStep.text = if ("1" == it.step) "是" else "否"
                }

                // The flat cost row shows only when step is exactly "0", so a null step hides it
                // too; the rounding row also needs type "1". Example: step "0" and type "2" show
                // the cost and hide rounding.
                if (it.step == "0") {
                    // Trims the cost string for display: "12.50" becomes "12.5" and "100.00"
                    // becomes "100", because toPlainString avoids the "1E+2" form that
                    // stripTrailingZeros produces.
                    binding.tvCost.text =
                        BigDecimal(it.cost).stripTrailingZeros().toPlainString()
                    binding.llCost.visibility = View.VISIBLE
                    if (it.type == "1") {
                        binding.llRound.visibility = View.VISIBLE
                        binding.tvRound.text = if ("1" == it.isRound) "取整" else "不取整"
                    } else
                        binding.llRound.visibility = View.GONE
                } else {
                    binding.llCost.visibility = View.GONE
                    binding.llRound.visibility = View.GONE
                }
                // The adapter is cleared even when the new bean has no step lines, so rows from an
                // earlier load do not linger.
                if (it.stepLine.isEmpty()) {
                    binding.llStepList.visibility = View.GONE
                    stepAdapter.data.clear()
                    stepAdapter.notifyDataSetChanged()
                } else {
                    binding.llStepList.visibility = View.VISIBLE
                    stepAdapter.data.clear()
                    stepAdapter.data.addAll(it.stepLine)
                    stepAdapter.notifyDataSetChanged()
                }

                if (it.productLine.isEmpty()) {
                    binding.llProductList.visibility = View.GONE
                    productAdapter.data.clear()
                    productAdapter.notifyDataSetChanged()
                } else {
                    // The count text is set only here; when the product list is empty, the whole
                    // header row is hidden instead.
                    binding.tvProductTotal.text = "共 ${it.productLine.size} 个商品"
                    binding.llProductList.visibility = View.VISIBLE
                    productAdapter.data.clear()
                    productAdapter.data.addAll(it.productLine)
                    productAdapter.notifyDataSetChanged()
                }
            }
        })

        // Only a true result acts; a false result is ignored here.
        vm.deleteModuleResult.observe(this) {
            if (it) {
                val dialog = AlertFinishDialog(this)
                dialog.setSuccessTip2("操作成功后将返回提成模板页面")
                dialog.show()
                val timer = Timer()
                // The task runs once on the timer's background thread after 3000 ms; finish is
                // posted to the UI thread, and cancel ends the timer so its thread does not stay
                // alive.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        dialog.dismiss()
                        runOnUiThread { finish() }

                        timer.cancel()
                    }
                }, 3000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate and each return from the
        // update screen.
        vm.getCommissonCostDetail(lineId)
    }

    private fun listenerStatus() {
        // Collection runs while the activity is at least CREATED and is cancelled when its
        // lifecycle is destroyed.
        lifecycleScope.launchWhenCreated {
            vm.commissionState.collect {
                when (it) {
                    is CommissionState.FAILURE -> {
                        dismissLoading()
                        toast(it.message)
                    }
                    CommissionState.LOADING -> {
                        showLoading("")
                    }
                    CommissionState.SUCCESS -> {
                        dismissLoading()
                    }
                    CommissionState.START -> {

                    }
                }
            }
        }
    }

    private fun deleteMoudle() {
        // The outcome comes back through deleteModuleResult, which is observed in initObserve.
        vm.deleteCommissionMoudle(lineId)
    }
}
