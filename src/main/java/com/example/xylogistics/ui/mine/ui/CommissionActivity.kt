/*
 * Builds one commission rule from user choices (staff, billing type, stepped or flat rate,
 * rounding, step rows and products) and submits it through CommissionViewModel. onCreate reads the
 * "id" extra into moduleId. An empty moduleId means create mode, where staff are required and
 * creatCommission is called; otherwise it is cost mode, with the staff row hidden and
 * creatCommissionCost called. Every edit calls checkData(false), which only recolours the submit
 * button, while checkData(true) shows toasts and a confirm dialog that leads to creatCommission.
 * Child screens return through onActivityResult with request codes 1, 2 and 3, and view-model
 * state and results are observed in listenerStatus and initObserve.
 */
package com.example.xylogistics.ui.mine.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.xylogistics.R
import com.example.xylogistics.application.BaseApplication
import com.example.xylogistics.bean.NameBean
import com.example.xylogistics.databinding.ActivityCommissionBinding
import com.example.xylogistics.dialog.AlertFinishDialog
import com.example.xylogistics.dialog.BottomCommissionRoundDialog
import com.example.xylogistics.dialog.BottomCommissionStepDialog
import com.example.xylogistics.dialog.BottomCommissionStepSetDialog
import com.example.xylogistics.dialog.BottomCommissionTypeDialog
import com.example.xylogistics.dialog.TowCommomDialog
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity
import com.example.xylogistics.ui.create.bean.CommissionProductBean
import com.example.xylogistics.ui.create.ui.AddCommissionProductActivity
import com.example.xylogistics.ui.mine.adapter.CommssionProductAdapter
import com.example.xylogistics.ui.mine.adapter.CommssionStepAdapter
import com.example.xylogistics.ui.mine.bean.CommssionStepBean
import com.example.xylogistics.ui.mine.viewmodel.CommissionState
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel
import com.example.xylogistics.ui.scan.ui.ScanCommissionProductActivity
import com.example.xylogistics.util.PermissionHelper
import com.google.gson.reflect.TypeToken
import com.example.xylogistics.base.BaseActivityForLife
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import java.util.Timer
import java.util.TimerTask

/**
 * The Hilt annotation names BaseActivityForLife as the base class, so helpers such as toast,
 * showLoading and setStatusBarColor come through Hilt_CommissionActivity.
 */
@AndroidEntryPoint(BaseActivityForLife::class)
class CommissionActivity : Hilt_CommissionActivity() {

    /**
     * Assigned first thing in onCreate; any member that touches binding before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCommissionBinding

    /**
     * Kept between calls so checkData(true) can return early while a confirm dialog is still
     * showing, instead of stacking a second one.
     */
    var commitDialog: TowCommomDialog? = null

    /**
     * Lazy, so the activity-scoped view model is fetched on first use in listenerStatus or
     * initObserve and survives configuration changes.
     */
    private val vm: CommissionViewModel by lazy {
        ViewModelProvider(this).get(CommissionViewModel::class.java)
    }

    /**
     * Step rows edited in the step table; initView seeds one row starting at "0", and the handlers
     * below read and mutate rows through stepListAdapter.data.
     */
    val stepList = mutableListOf<CommssionStepBean>()

    val productList = mutableListOf<CommissionProductBean>()

    /**
     * Built over stepList on first access, which happens in initView when the adapter is attached.
     */
    val stepListAdapter by lazy {
        CommssionStepAdapter(stepList)
    }

    val productAdapter by lazy {
        CommssionProductAdapter(productList)
    }

    /**
     * Filled only from request code 1; creatCommission turns it into userIds, and checkData
     * requires at least one entry in create mode.
     */
    var salesmans: MutableList<NameBean> = mutableListOf()

    /**
     * getStringExtra gives null when "id" is absent; TextUtils.isEmpty treats null and "" alike,
     * so both select create mode everywhere below.
     */
    var moduleId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCommissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        moduleId = intent.getStringExtra("id")

        // initView must run first, because the observers below call checkData and toggle views
        // that initView sets up.
        initView()

        listenerStatus()

        initObserve()
    }

    private fun initView() {

        setStatusBarColor(this, Color.parseColor("#FFFFFF"))

        // The first row is pinned to start at "0"; every later row gets its startValue from the
        // previous row's endValue in the add-step handler.
        stepList.add(CommssionStepBean().apply {
            this.startValue = "0"
        })

        binding.recycleViewStep.adapter = stepListAdapter
        // Vertical scrolling is switched off on this layout manager, so the list itself never
        // scrolls; the goods list below is set up the same way.
        binding.recycleViewStep.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.recycleViewGoods.adapter = productAdapter
        binding.recycleViewGoods.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // The mode is decided once here from moduleId; checkData and creatCommission make the same
        // test again on each call.
        if (!TextUtils.isEmpty(moduleId)) {
            binding.layoutTitle.tvTitle.text = "新增费用"
            //编辑费用模式下员工不可以编辑
            binding.clSalesmans.visibility = View.GONE
            binding.salesmanLine.visibility = View.GONE
        } else {
            binding.layoutTitle.tvTitle.text = "新建提成"
            binding.clSalesmans.visibility = View.VISIBLE
            binding.salesmanLine.visibility = View.VISIBLE
        }

        binding.layoutTitle.imgBack.setOnClickListener {
            finish()
        }

        // Sends the current products as JSON, plus moduleId, so the picker can show existing
        // selections; the reply is handled under request code 3.
        binding.tvSelectProduct.setOnClickListener {
            val intent = Intent(this, AddCommissionProductActivity::class.java)
            intent.putExtra("selectProductListData", BaseApplication.mGson.toJson(productList))
            intent.putExtra("id", moduleId)
            startActivityForResult(intent, 3)
        }

        // The scanner opens only after camera permission is granted; the scanned product comes
        // back under request code 2.
        binding.tvScan.setOnClickListener {
            PermissionHelper.request(
                this,
                *PermissionHelper.cameraPermissions
            ) {
                binding.tvScan.isClickable = false
                val intent = Intent(this, ScanCommissionProductActivity::class.java)
                startActivityForResult(intent, 2)
                binding.tvScan.isClickable = true
            }
        }

        // The current selection is passed as JSON only when non-empty, so the list screen starts
        // blank otherwise; the reply arrives as request code 1.
        binding.clSalesmans.setOnClickListener {
            val intent = Intent(this, CommissionSalesmanListActivity::class.java)
            if (salesmans.size > 0) {
                intent.putExtra("beans", BaseApplication.mGson.toJson(salesmans))
            }
            startActivityForResult(intent, 1)
        }

        // A type change can show or hide the rounding row, so showRound and showCost run before
        // the button state is re-checked.
        binding.clType.setOnClickListener {
            BottomCommissionTypeDialog {
                binding.tvType.text = it

                showRound()

                showCost()

                checkData(false)
            }.show(supportFragmentManager, "BottomCommissionTypeDialog")
        }

        binding.clStep.setOnClickListener {
            BottomCommissionStepDialog {
                binding.tvStep.text = it
                // "是" shows the step table and hides the rounding row; showRound right after also
                // keeps rounding hidden whenever steps are on.
                if ("是" == it) {
                    binding.llStepTitle.visibility = View.VISIBLE
                    binding.recycleViewStep.visibility = View.VISIBLE
                    binding.llRound.visibility = View.GONE
                } else {
                    binding.llStepTitle.visibility = View.GONE
                    binding.recycleViewStep.visibility = View.GONE
                }

                showRound()

                showCost()

                checkData(false)
            }.show(supportFragmentManager, "BottomCommissionStepDialog")
        }

        binding.llRound.setOnClickListener {
            BottomCommissionRoundDialog {
                // The label is later compared with "取整" in creatCommission and sent as "1" only
                // when steps are off.
                binding.tvRound.text = it
                checkData(false)
            }.show(supportFragmentManager, "BottomCommissionRoundDialog")
        }

        // Limits the rate to six integer digits and three decimals, then debounces validation;
        // each s.delete re-enters afterTextChanged, which re-checks the shortened text.
        binding.etCost.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The trim predicate drops spaces and every control character at or below ' '
                // before the length checks.
                var temp = s.toString().trim { it <= ' ' }
                var posDot = temp.indexOf(".")
                if (TextUtils.isEmpty(temp)) {
                    return
                }
                when {
                    temp.contains(".") -> {
                        if (posDot < 0) {
                            return
                        }
                        //只保留3位小数
                        if (temp.length - posDot - 1 > 3) {
                            s.delete(posDot + 4, posDot + 5)
                        }
                        //只保留小数点前6位
                        if (posDot > 6) {
                            s.delete(6, posDot - 1)
                        }

                    }
                    else -> {
                        //只保留小数点前6位
                        if (temp.length > 6) {
                            s.delete(6, s.length)
                        }
                    }
                }
                //去除前面的小数点
                if (s.toString().startsWith(".")) {
                    s.delete(0, 1)
                }

                // Debounce: each change removes the pending runnable and posts a new one, so
                // checkData runs only 1000 ms after the last keystroke.
                if (rab != null) {
                    BaseApplication.mMainHandler.removeCallbacks(rab!!)
                }
                rab = Runnable {
                    checkData(false)
                }
                BaseApplication.mMainHandler.postDelayed(rab!!, 1000)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Adding is refused while any row has endValue or cost equal to the string "0"; the
        // comparison is on exact text, so "0.0" or "" do not block it.
        binding.tvAddStep.setOnClickListener {

            var is0 = false

            for (bean in stepListAdapter.data) {
                if (bean.endValue == "0" || bean.cost == "0") {
                    is0 = true
                    break
                }
            }

            if (is0) {
                toast("请填写阶梯设置")
                return@setOnClickListener
            } else {
                // The new row starts where the last one ends, with the opposite inclusion flag
                // ("1" comes from "包含"). Example: the last row ends at 100 with "1", so the new
                // row starts at 100 with "0", and 100 belongs only to the earlier row.
                stepListAdapter.data.add(CommssionStepBean().apply {
                    this.startValue = stepListAdapter.data[stepListAdapter.data.size - 1].endValue
                    this.startSymbol =
                        if (stepListAdapter.data[stepListAdapter.data.size - 1].endSymbol == "1") "0" else "1"
                })
                hideSoftInputWindow()
                stepListAdapter.notifyDataSetChanged()
                checkData(false)
            }

        }

        // Only child views registered here reach setOnItemChildClickListener; the product adapter
        // below is wired the same way.
        stepListAdapter.addChildClickViewIds(R.id.spinner_start)
        stepListAdapter.addChildClickViewIds(R.id.spinner_end)
        stepListAdapter.addChildClickViewIds(R.id.imageFilterView)
        stepListAdapter.setOnItemChildClickListener { adapter, view, position ->

            hideSoftInputWindow()

            if (view.id == R.id.imageFilterView) {
                //删除
                if (position != 0) {
                    //更新下一个Item的Value
                    if (position + 1 < stepListAdapter.data.size) {
                        stepListAdapter.data[position + 1].apply {
                            this.startValue = stepListAdapter.data[position - 1].endValue
                            this.startSymbol =
                                if (stepListAdapter.data[position - 1].endSymbol == "1") "0" else "1"
                        }
                        // Rebuilds startSymbol for rows after position+1 from each predecessor's
                        // endSymbol, using indices from before removeAt runs.
                        var index = 0
                        for (bean in stepListAdapter.data) {
                            if (index > position + 1) {
                                stepListAdapter.data[index].startSymbol =
                                    if (stepListAdapter.data[index - 1].endSymbol == "1") "0" else "1"
                            }
                            index++
                        }
                    }

                    stepListAdapter.data.removeAt(position)
                    stepListAdapter.notifyDataSetChanged()
                }
                checkData(false)
            } else if (view.id == R.id.spinner_start) {
                // Only the first row's start flag can be chosen; every other start flag is derived
                // from the previous row's end flag.
                if (position == 0) {
                    BottomCommissionStepSetDialog {
                        if ("包含" == it) {
                            stepListAdapter.data[position].startSymbol = "1"
                        } else {
                            stepListAdapter.data[position].startSymbol = "0"
                        }
                        stepListAdapter.notifyDataSetChanged()
                        checkData(false)
                    }.show(supportFragmentManager, "BottomCommissionStepSetDialog")
                }
            } else if (view.id == R.id.spinner_end) {

                BottomCommissionStepSetDialog {
                    if ("包含" == it) {
                        stepListAdapter.data[position].endSymbol = "1"
                    } else {
                        stepListAdapter.data[position].endSymbol = "0"
                    }
                    // Changing a row's end flag flips the next row's start flag, so a shared
                    // boundary value stays in exactly one row.
                    if (position + 1 < stepListAdapter.data.size) {
                        stepListAdapter.data[position + 1].startSymbol =
                            if (stepListAdapter.data[position].endSymbol == "1") "0" else "1"
                    }
                    stepListAdapter.notifyDataSetChanged()
                    checkData(false)
                }.show(supportFragmentManager, "BottomCommissionStepSetDialog")
            }
        }

        productAdapter.addChildClickViewIds(R.id.iv_image)
        productAdapter.addChildClickViewIds(R.id.rl_content)
        productAdapter.addChildClickViewIds(R.id.rl_del)
        productAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_image -> {
                    // Opens the full-size viewer with a one-item list holding the main image.
                    if (!TextUtils.isEmpty(productAdapter.data[position].mainImg.toString())) {
                        val list = ArrayList<String>()
                        list.add(productAdapter.data[position].mainImg.toString())
                        ShowOriginPicActivity.navigateTo(
                            this,
                            productAdapter.data[position].mainImg.toString(),
                            list
                        )
                    }
                }
                R.id.rl_content -> {

                }
                R.id.rl_del -> {
                    // After removal the count label, list and button state are refreshed;
                    // checkData greys the button again if no products remain.
                    productAdapter.data.removeAt(position)
                    binding.tvProductKind.text = "共 ${productAdapter.data.size} 个商品"
                    productAdapter.notifyDataSetChanged()
                    checkData(false)
                }
            }
        }

        binding.tvSubmit.setOnClickListener {
            checkData(true)
        }
    }

    /**
     * Shown for rounding only when both conditions hold; any other type or step choice, including
     * an empty one, hides it.
     */
    private fun showRound() {
        //按件才需要取整 按票不需要
        if ("按件计费" == binding.tvType.text && "否" == binding.tvStep.text) {
            binding.llRound.visibility = View.VISIBLE
        } else {
            binding.llRound.visibility = View.GONE
        }
    }

    /**
     * The flat rate field is only shown for non-stepped billing; stepped billing takes its costs
     * from the step rows instead.
     */
    private fun showCost() {
        //选择阶梯计费是 不能输入费率
        if ("否" == binding.tvStep.text) {
            binding.llCost.visibility = View.VISIBLE
        } else {
            binding.llCost.visibility = View.GONE
        }
    }

    private fun initObserve() {
        // Reacts only to true. The dialog text depends on the mode, and after 3000 ms the Timer
        // task dismisses it, finishes the activity on the UI thread and cancels the timer.
        vm.creatCommissonResult.observe(this) {
            if (it != null && it) {
                val dialog = AlertFinishDialog(this)
                //判断是否为新增费用
                if (TextUtils.isEmpty(moduleId)) {
                    dialog.setSuccessTip2("操作成功后将返回提成设置页面")
                } else {
                    dialog.setSuccessTip2("操作成功后将返回提成模板页面")
                }
                dialog.show()
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        dialog.dismiss()
                        runOnUiThread {
                            finish()
                        }
                        timer.cancel()
                    }
                }, 3000)
            }
        }
    }

    private fun listenerStatus() {
        // Collection starts once the lifecycle reaches CREATED; LOADING shows the spinner, FAILURE
        // hides it and toasts the message, SUCCESS only hides it.
        lifecycleScope.launchWhenCreated {
            vm.commissionState.collect { state ->
                when (state) {
                    is CommissionState.START -> {

                    }
                    is CommissionState.LOADING -> {
                        showLoading("")
                    }
                    is CommissionState.FAILURE -> {
                        dismissLoading()
                        toast(state.message)
                    }
                    is CommissionState.SUCCESS -> {
                        dismissLoading()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Holds the pending debounced check from the rate watcher, so the next keystroke can cancel
     * it.
     */
    var rab: Runnable? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not read, so a return without data is still handled: under code 1, a
        // missing "beans" extra clears the staff selection.
        when (requestCode) {
            1 -> {
                val extras = data?.getStringExtra("beans")
                if (extras != null && !TextUtils.isEmpty(extras)) {
                    val t: List<NameBean> = BaseApplication.mGson.fromJson(
                        extras,
                        object : TypeToken<List<NameBean>>() {}.type
                    )
                    salesmans.clear()
                    salesmans.addAll(t)
                    // Joins names with "/" and no trailing slash, e.g. A, B, C becomes "A/B/C".
                    var names = ""
                    var index = 0
                    for (bean in salesmans) {
                        if (index < salesmans.size - 1) {
                            names += "${bean.name}/"
                        } else {
                            names += bean.name
                        }
                        index++
                    }
                    binding.tvSalesmans.text = names
                } else {
                    salesmans.clear()
                }
            }
            2 -> {
                if (data != null && data.getExtras() != null) {
                    val extras = data.getExtras()
                    val result = extras!!.getString("result")
                    if (result != null && !TextUtils.isEmpty(result)) {
                        val bean = BaseApplication.mGson.fromJson(result, CommissionProductBean::class.java)
                        //先判断该商品是否已经扫描添加过
                        val scanProductId = bean.id
                        var index = 0
                        for (addproduct in productAdapter.data) {
                            if (addproduct?.let { it.id == scanProductId } == true) {
                                productAdapter.data.removeAt(index)
                                break
                            }
                            index++
                        }
                        //添加新扫描的商品
                        productAdapter.data.add(bean)
                        binding.tvProductKind.text = "共 ${productAdapter.data.size} 个商品"
                        productAdapter.notifyDataSetChanged()
                        checkData(false)
                    }
                }
            }
            3 -> {
                // The picker's list replaces the current products wholesale instead of merging;
                // the count label is refreshed from productList.
                if (data != null && data.getExtras() != null && data.getStringExtra("selectProductList") != null) {
                    val extras = data.getExtras()
                    val result = extras!!.getString("selectProductList")
                    if (result != null && !TextUtils.isEmpty(result)) {
                        val t: List<CommissionProductBean>? = BaseApplication.mGson.fromJson(
                            result,
                            object : TypeToken<List<CommissionProductBean>>() {}.type
                        )

                        if (t != null) {
                            productList.clear()
                            productList.addAll(t)
                            productAdapter.data.clear()
                            productAdapter.data.addAll(t)
                            productAdapter.notifyDataSetChanged()
                        }
                        checkData(false)
                    }
                    binding.tvProductKind.text = "共 ${productList.size} 个商品"
                }
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftInputWindow() {
        val inputManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Resets the button drawable, then runs the checks in order and stops at the first failure,
     * leaving that drawable in place. Toasts appear only when isSubmit is true, so background
     * calls from edits stay silent. Only when every check passes does the button switch drawable
     * and, on submit, open the confirm dialog.
     */
    private fun checkData(isSubmit: Boolean = false) {
        binding.tvSubmit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff)
        //新建模式下 员工id必填
        if (TextUtils.isEmpty(moduleId)) {
            // Staff are required only in create mode; cost mode skips this check.
            if (salesmans.size <= 0) {
                if (isSubmit) {
                    toast("请选择员工")
                }
                return
            }
        }
        if (TextUtils.isEmpty(binding.tvType.text.toString())) {
            if (isSubmit) {
                toast("请选择计费方式")
            }
            return
        }
        if (TextUtils.isEmpty(binding.tvStep.text.toString())) {
            if (isSubmit) {
                toast("请选择阶梯计费")
            }
            return
        }

        // The rate is required only for non-stepped billing; stepped billing is checked through
        // its rows below.
        if ("否" == binding.tvStep.text) {
            if (TextUtils.isEmpty(binding.etCost.text.toString().trim())) {
                if (isSubmit) {
                    toast("请输入费率信息")
                }
                return
            }
        }

        // Uses the same "0" text test as the add-step button, so a row left at "0" blocks both
        // adding and submitting.
        if ("是" == binding.tvStep.text.toString()) {
            var is0 = false

            for (bean in stepListAdapter.data) {
                if (bean.endValue == "0" || bean.cost == "0") {
                    is0 = true
                    break
                }
            }
            if (is0) {
                if (isSubmit) {
                    toast("请填写阶梯设置")
                }
                return
            }
        }

        if (productAdapter.data.size <= 0) {
            if (isSubmit) {
                toast("请添加商品")
            }
            return
        }
        binding.tvSubmit.setBackgroundResource(R.drawable.bg_round_blue_3)

        if (isSubmit) {
            // Returns early while the previous confirm dialog is still visible.
            if (commitDialog != null) {
                if (commitDialog!!.isShowing) {
                    return
                }
            }
            commitDialog = TowCommomDialog(
                this,
                "您确定要提交信息吗？"
            ) { dialog, confirm ->
                if (confirm) {
                    dialog.dismiss()
                    creatCommission()
                }
            }
            commitDialog!!.show()
        }
    }

    /**
     * Maps labels to codes: "按件计费" gives feeType "1", anything else "2"; "是" gives feeRules "1",
     * otherwise "0". Example: flat per-piece billing with "取整" sends feeType "1", feeRules "0",
     * the typed rate and round "1".
     */
    private fun creatCommission() {

        val userIds = mutableListOf<String>()
        for (bean in salesmans) {
            userIds.add(bean.id)
        }

        val feeType = if ("按件计费" == binding.tvType.text.toString()) {
            "1"
        } else {
            "2"
        }

        val feeRules = if ("是" == binding.tvStep.text.toString()) {
            "1"
        } else {
            "0"
        }

        val productIds = mutableListOf<String>()
        for (bean in productAdapter.data) {
            productIds.add(bean.id)
        }

        // Create mode sends the staff ids; cost mode sends moduleId instead and no staff. Both
        // send the step rows as they stand, even when steps are off.
        if (TextUtils.isEmpty(moduleId)) {
            vm.creatCommission(
                userIds,
                feeType,
                feeRules,
                if ("否" == binding.tvStep.text) binding.etCost.text.toString() else "",
                if ("否" == binding.tvStep.text && "取整" == binding.tvRound.text) "1" else "0",
                stepListAdapter.data,
                productIds
            )
        } else {
            vm.creatCommissionCost(
                feeType,
                feeRules,
                if ("否" == binding.tvStep.text) binding.etCost.text.toString() else "",
                if ("否" == binding.tvStep.text && "取整" == binding.tvRound.text) "1" else "0",
                stepListAdapter.data,
                productIds,
                moduleId.toString()
            )
        }
    }
}
