/*
 * Edits an existing commission cost rule passed in as JSON under the "bean" extra. It fills the
 * form from that rule, lets the user change billing type, step pricing, flat rate, rounding, step
 * rows and products, and submits through CommissionViewModel. onCreate parses the rule, initView
 * wires every listener, initData fills the form, and listenerStatus and initObserve react to
 * ViewModel output. Most edits call checkData, which validates in a fixed order and restyles the
 * submit button; on submit it opens a confirm dialog that leads to creatCommission. Step rows are
 * chained: each row's start copies the previous row's end with the opposite inclusivity flag, and
 * adding, deleting or changing an end keeps that chain.
 */
package com.example.xylogistics.ui.mine.ui

import com.example.xylogistics.base.BaseActivityForLife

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
import com.example.xylogistics.ui.mine.bean.CommissonCostBean
import com.example.xylogistics.ui.mine.bean.CommssionStepBean
import com.example.xylogistics.ui.mine.viewmodel.CommissionState
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel
import com.example.xylogistics.ui.scan.ui.ScanCommissionProductActivity
import com.example.xylogistics.util.PermissionHelper
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

/**
 * Hilt injects into this screen; with the base class named in the annotation, the class extends
 * Hilt_CommissionUpdateActivity, which in turn extends BaseActivityForLife.
 */
@AndroidEntryPoint(BaseActivityForLife::class)
class CommissionUpdateActivity : Hilt_CommissionUpdateActivity() {
    lateinit var binding: ActivityCommissionBinding
    var commitDialog: TowCommomDialog? = null
    /**
     * Cost rule being edited, parsed in onCreate; it seeds the form in initData and supplies
     * lineId and salesmanInfo when submitting, so submission needs it non-null.
     */
    var moudle: CommissonCostBean? = null
    /**
     * Pending delayed checkData posted by the rate field, kept so each new keystroke can cancel
     * the previous one before posting again.
     */
    var rab: Runnable? = null
    /**
     * Built on first use and scoped by ViewModelProvider to this activity, so it survives
     * configuration changes.
     */
    private val vm by lazy {
        ViewModelProvider(this).get(CommissionViewModel::class.java)
    }

    /**
     * Backing list for stepListAdapter; each entry is one price tier whose startValue and
     * startSymbol mirror the row above, with the opposite inclusivity flag.
     */
    val stepList: MutableList<CommssionStepBean> = mutableListOf()
    /**
     * Sent to the product picker as the current selection and replaced wholesale by its result;
     * the product count label reads its size after a picker result.
     */
    val productList: MutableList<CommissionProductBean> = mutableListOf()

    val stepListAdapter: CommssionStepAdapter by lazy {
        CommssionStepAdapter(stepList)
    }
    val productAdapter: CommssionProductAdapter by lazy {
        CommssionProductAdapter(productList)
    }

    /**
     * Salesmen chosen in the salesman picker, sent back to it as JSON so it can preselect them;
     * creatCommission does not read this list.
     */
    var salesmans = mutableListOf<NameBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bean = intent.getStringExtra("bean")
        // Gson returns null for a missing extra, and in that case initData leaves the form
        // unfilled.
        this.moudle = BaseApplication.mGson.fromJson(bean, CommissonCostBean::class.java)
        // Order matters: initView installs the rate TextWatcher before initData sets the rate
        // text, so a loaded flat rate also passes through the input filter and schedules one
        // delayed checkData.
        initView()
        initData()
        listenerStatus()
        initObserve()
    }

    private fun initView() {
        setStatusBarColor(this@CommissionUpdateActivity, Color.parseColor("#FFFFFF"))

        binding.recycleViewStep.adapter = stepListAdapter
        binding.recycleViewStep.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                //禁止RecyclerView 的垂直滑动
                return false
            }
        }

        binding.recycleViewGoods.adapter = productAdapter
        binding.recycleViewGoods.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                //禁止RecyclerView 的垂直滑动
                return false
            }
        }

        binding.layoutTitle.tvTitle.text = "提成修改"

        // The salesman row and its divider are hidden on this screen; while they are gone, the
        // clSalesmans listener below cannot be tapped.
        binding.clSalesmans.visibility = View.GONE
        binding.salesmanLine.visibility = View.GONE

        binding.layoutTitle.imgBack.setOnClickListener {
            finish()
        }
        binding.tvSelectProduct.setOnClickListener {
            val intent = Intent(this, AddCommissionProductActivity::class.java)
            // The current products go out as JSON under "selectProductListData" together with the
            // line id, and the picker's answer comes back under request code 3.
            intent.putExtra("selectProductListData", BaseApplication.mGson.toJson(productList))
            intent.putExtra("lineId",moudle?.lineId)
            startActivityForResult(intent, 3)
        }

        binding.tvScan.setOnClickListener {
            // The scanner opens only after the camera permissions are granted, and its result
            // arrives under request code 2.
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

        binding.clSalesmans.setOnClickListener {
            // Request code 1; previously chosen salesmen are passed along only when there are any.
            val intent = Intent(this, CommissionSalesmanListActivity::class.java)
            if (salesmans.size > 0) {
                intent.putExtra("beans", BaseApplication.mGson.toJson(salesmans))
            }
            startActivityForResult(intent, 1)
        }

        binding.clType.setOnClickListener {
            // The billing type decides whether the rounding row applies, so visibility and
            // validation are refreshed right after a pick.
            BottomCommissionTypeDialog {
                binding.tvType.text = it
                showRound()
                showCost()
                checkData()
            }.show(
                supportFragmentManager,
                "BottomCommissionTypeDialog"
            )
        }

        binding.clStep.setOnClickListener {
            // Choosing 是 seeds one empty step row when none exist, so the table has a row to edit
            // and tvAddStep has a last row to copy from.
            BottomCommissionStepDialog {
                binding.tvStep.text = it
                if ("是" == it) {
                    if (stepListAdapter.data.size <= 0) {
                        stepListAdapter.data.add(CommssionStepBean())
                        stepListAdapter.notifyDataSetChanged()
                    }
                    binding.llStepTitle.visibility = View.VISIBLE
                    binding.recycleViewStep.visibility = View.VISIBLE
                } else {
                    binding.llStepTitle.visibility = View.GONE
                    binding.recycleViewStep.visibility = View.GONE
                }
                showRound()
                showCost()
                checkData()
            }.show(
                supportFragmentManager,
                "BottomCommissionStepDialog"
            )
        }

        // Only the label changes here; creatCommission reads tvRound's text directly to build the
        // rounding flag.
        binding.llRound.setOnClickListener {
            BottomCommissionRoundDialog {
                binding.tvRound.text = it
                checkData()
            }.show(
                supportFragmentManager,
                "BottomCommissionStepDialog"
            )
        }

        binding.etCost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Trims the text, then limits the rate to six integer digits and three decimals;
                // each editable.delete re-enters this method, so the checks run again on the
                // shortened text.
                var temp = editable.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(temp)) {
                    return
                }
                if (temp.contains(".")) {
                    val posDot = temp.indexOf(".")
                    if (posDot < 0) {
                        return
                    } else {
                        //小数点后最多保留3位
                        if (temp.length - posDot - 1 > 3) {
                            // Removes the character right after the third decimal, e.g. "1.23456"
                            // becomes "1.2346" on this pass, and the re-entry keeps trimming one
                            // digit at a time to "1.234".
                            editable.delete(posDot + 4, posDot + 5)
                        }
                        if (posDot > 6) {
                            editable.delete(6, posDot - 1)
                        }
                    }
                } else
                //整数部分只截取6位
                {
                    // Example: "1234567" has length 7, so everything from index 6 on is deleted,
                    // leaving "123456".
                    if (temp.length > 6) {
                        editable.delete(6, editable.length)
                    }
                }

                // Example: ".5" loses its leading dot and becomes "5".
                if (editable.toString().startsWith(".")) {
                    //排除以点号开头的数字
                    editable.delete(0, 1)
                }
                // Debounce: any pending check is cancelled and a new one posted on the main
                // handler, so typing "12.5" quickly runs checkData once, one second after the last
                // keystroke.
                if (rab != null) {
                    BaseApplication.mMainHandler.removeCallbacks(rab!!)
                }
                rab = Runnable { checkData() }
                BaseApplication.mMainHandler.postDelayed(rab!!, 1000)
            }
        })

        binding.tvAddStep.setOnClickListener {

            // A new tier is refused while any row still has endValue or cost equal to "0", the
            // same rule checkData applies to step rows.
            val has = stepListAdapter.data.any {
                it.endValue == "0" || it.cost == "0"
            }
            if (has) {
                toast("请填写阶梯设置")
                return@setOnClickListener
            }

            val bean = CommssionStepBean()

            // Reads the last row, so at least one row must exist. Example: the last row ends at
            // 100 with endSymbol "1" (inclusive), so the new row starts at 100 with startSymbol
            // "0".
            bean.startValue = stepListAdapter.data[stepListAdapter.data.size - 1].endValue
            bean.startSymbol =
                if (stepListAdapter.data[stepListAdapter.data.size - 1].endSymbol != "1") {
                    "1"
                } else {
                    "0"
                }

            stepListAdapter.data.add(bean)

            hideSoftInputWindow()
            stepListAdapter.notifyDataSetChanged()
            checkData()
        }

        stepListAdapter.addChildClickViewIds(R.id.spinner_start)
        stepListAdapter.addChildClickViewIds(R.id.spinner_end)
        stepListAdapter.addChildClickViewIds(R.id.imageFilterView)
        // Handles the delete icon and the two inclusivity spinners of a step row; the keyboard is
        // hidden first on every tap.
        stepListAdapter.setOnItemChildClickListener { adapter, view, position ->
            hideSoftInputWindow()

            if (view.id == R.id.imageFilterView) {
                // The first row cannot be deleted. For a middle row, the next row is re-chained to
                // the row above the deleted one. Example: rows 0–100, 100–200, 200–300; deleting
                // position 1 sets row 2's start to 100 with startSymbol opposite row 0's
                // endSymbol, giving 0–100, 100–300.
                if (position != 0) {
                    if (position + 1 < stepListAdapter.data.size) {
                        stepListAdapter.data[position + 1].startValue =
                            stepListAdapter.data[position - 1].endValue
                        stepListAdapter.data[position + 1].startSymbol =
                            if (stepListAdapter.data[position - 1].endSymbol == "1") {
                                "0"
                            } else {
                                "1"
                            }
                        // Indices are still the ones from before removal, so each later row
                        // recomputes its startSymbol from the row directly above it.
                        for (i in position + 2 until stepListAdapter.data.size) {
                            stepListAdapter.data[i].startSymbol =
                                if (stepListAdapter.data[i - 1].endSymbol == "1") {
                                    "0"
                                } else {
                                    "1"
                                }
                        }
                    }

                    stepListAdapter.data.removeAt(position)

                    stepListAdapter.notifyDataSetChanged()
                }

                checkData()
            } else if (view.id == R.id.spinner_start) {
                // Only the first row's start inclusivity is picked by the user; later rows get
                // theirs from the row above when rows are added, deleted or an end symbol changes.
                if (position == 0) {
                    BottomCommissionStepSetDialog {
                        // 包含 maps to "1" (inclusive); any other answer maps to "0".
                        stepListAdapter.data[position].startSymbol = if ("包含" == it) {
                            "1"
                        } else {
                            "0"
                        }
                        stepListAdapter.notifyDataSetChanged()
                        checkData()
                    }.show(
                        supportFragmentManager,
                        "BottomCommissionStepSetDialog"
                    )
                }
            } else if (view.id == R.id.spinner_end) {
                BottomCommissionStepSetDialog {
                    stepListAdapter.data[position].endSymbol = if ("包含" == it) {
                        "1"
                    } else {
                        "0"
                    }
                    // An inclusive end ("1") makes the next row's start exclusive ("0") and the
                    // reverse, so a shared boundary such as 100 belongs to one tier only.
                    if (position + 1 < stepListAdapter.data.size) {
                        stepListAdapter.data[position + 1].startSymbol =
                            if (stepListAdapter.data[position].endSymbol == "1") {
                                "0"
                            } else {

                                "1"
                            }
                    }
                    stepListAdapter.notifyDataSetChanged()
                    checkData()
                }.show(
                    supportFragmentManager,
                    "BottomCommissionStepSetDialog"
                )
            }
        }

        productAdapter.addChildClickViewIds(R.id.iv_image)
        productAdapter.addChildClickViewIds(R.id.rl_content)
        productAdapter.addChildClickViewIds(R.id.rl_del)
        productAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_image) {
                // Opens the full-size viewer with this single image as the whole list.
                val url = productAdapter.data[position].mainImg.toString()
                if (TextUtils.isEmpty(url)) {
                    return@setOnItemChildClickListener
                }
                val urlList = arrayListOf(url)
                ShowOriginPicActivity.navigateTo(this, url, urlList)
            } else if (view.id == R.id.rl_content) {

            } else if (view.id == R.id.rl_del) {
                // Removing a product updates the count label and revalidates, since an empty
                // product list blocks submission.
                productAdapter.data.removeAt(position)
                binding.tvProductKind.text = "共 ${productAdapter.data.size} 个商品"
                productAdapter.notifyDataSetChanged()
                checkData()
            }
        }

        binding.tvSubmit.setOnClickListener {
            checkData(isSubmit = true)
        }
    }

    fun showRound() {
        // Rounding applies only to per-piece billing (按件计费) without step pricing.
        if (binding.tvType.text == "按件计费" && binding.tvStep.text == "否") {
            binding.llRound.visibility = View.VISIBLE
        } else {
            binding.llRound.visibility = View.GONE
        }
    }

    fun showCost() {
        // The flat rate field is used only when step pricing is 否; with steps, each row carries
        // its own cost.
        if (binding.tvStep.text == "否") {
            binding.llCost.visibility = View.VISIBLE
        } else {
            binding.llCost.visibility = View.GONE
        }
    }

    private fun initData() {
        binding.tvSubmit.setBackgroundResource(R.drawable.bg_round_blue_3)
        moudle?.let {
            // type "1" shows per-piece billing and any other value shows sales-amount billing;
            // creatCommission maps back per-piece to "1" and everything else to "2".
            if (it.type == "1") {
                binding.tvType.text = "按件计费"
            } else {
                binding.tvType.text = "按销售金额计费"
            }

            if (it.step == "1") {
                binding.tvStep.text = "是"
                binding.llStepTitle.visibility = View.VISIBLE
                binding.recycleViewStep.visibility = View.VISIBLE
            } else {
                binding.tvStep.text = "否"
                binding.llStepTitle.visibility = View.GONE
                binding.recycleViewStep.visibility = View.GONE
            }

            // A flat rate is shown only for step "0"; BigDecimal drops padding, so a stored
            // "12.500" appears as "12.5" and "100.00" as "100". cost must parse as a number here.
            if (it.step == "0") {
                binding.etCost.setText(
                    BigDecimal(it.cost).stripTrailingZeros().toPlainString()
                )
                binding.llCost.visibility = View.VISIBLE
                if (it.type == "1") {
                    binding.llRound.visibility = View.VISIBLE
                    binding.tvRound.text =
                        if ("1" == it.isRound) {
                            "取整"
                        } else {
                            "不取整"
                        }
                } else {
                    binding.llRound.visibility = View.GONE
                }
            } else {
                binding.llCost.visibility = View.GONE
                binding.llRound.visibility = View.GONE
            }

            // Each stored tier is normalized the same way, symbols included, so "1.0" becomes "1"
            // and matches the string comparisons used by the spinners and checkData.
            if (it.stepLine != null && it.stepLine.size > 0) {
                val temp = mutableListOf<CommssionStepBean>()
                it.stepLine.forEach { value ->
                    val bean = CommssionStepBean()
                    bean.startValue = BigDecimal(value.startValue).stripTrailingZeros()
                        .toPlainString()
                    bean.startSymbol = BigDecimal(value.startSymbol).stripTrailingZeros()
                        .toPlainString()
                    bean.endValue = BigDecimal(value.endValue).stripTrailingZeros().toPlainString()
                    bean.endSymbol = BigDecimal(value.endSymbol).stripTrailingZeros().toPlainString()
                    bean.cost = BigDecimal(value.cost).stripTrailingZeros().toPlainString()

                    temp.add(bean)
                }
                stepListAdapter.data.addAll(temp)
                stepListAdapter.notifyDataSetChanged()
            }

            if (it.productLine != null && it.productLine.size > 0) {
                binding.tvProductKind.text = "共 ${it.productLine.size} 个商品"
                val temp = mutableListOf<CommissionProductBean>()
                // Server product lines become CommissionProductBean entries: img doubles as
                // mainImg for the image viewer, standard is blank and selectProduct is set to
                // true.
                it.productLine.forEach { value ->
                    val bean = CommissionProductBean()
                    bean.id = value.id
                    bean.img = value.img
                    bean.mainImg = value.img
                    bean.barcode = value.barcode
                    bean.standard = ""
                    bean.name = value.name
                    bean.selectProduct = true
                    temp.add(bean)
                }
                productAdapter.data.addAll(temp)
                productAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initObserve() {
        // On a true edit result, a success dialog stays up for 3000 ms; a Timer then dismisses it,
        // finishes the activity on the UI thread and cancels itself. false or null does nothing.
        vm.editModuleResult.observe(this) {
            if (it == true) {
                val dialog = AlertFinishDialog(this@CommissionUpdateActivity)
                dialog.setSuccessTip2("操作成功后将返回费用详情页面")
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
        // Collects the ViewModel state while the lifecycle is at least CREATED: LOADING shows the
        // loading indicator, SUCCESS and FAILURE hide it, FAILURE also toasts its message, and
        // START does nothing.
        lifecycleScope.launchWhenCreated {
            vm.commissionState.collect {
                when (it) {
                    CommissionState.START -> {
                    }

                    CommissionState.LOADING -> {
                        showLoading("")
                    }

                    CommissionState.SUCCESS -> {
                        dismissLoading()
                    }

                    is CommissionState.FAILURE -> {
                        dismissLoading()
                        toast(it.message)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are told apart only by request code; a missing intent returns early for codes 2
        // and 3 but clears the salesman list for code 1.
        when (requestCode) {
            1 -> {
                val beans = data?.getStringExtra("beans")
                if (beans != null && !TextUtils.isEmpty(beans.toString())) {

                    val listType = object : TypeToken<List<NameBean>>() {}.type
                    val temp = BaseApplication.mGson.fromJson<List<NameBean>>(
                        beans.toString(),
                        listType
                    )

                    salesmans.clear()
                    salesmans.addAll(temp)

                    var tempStr = ""
                    // Joins the names with "/" and no trailing separator, e.g. A, B, C becomes
                    // "A/B/C".
                    salesmans.forEachIndexed { index, level3Bean ->
                        tempStr += if (index < salesmans.size - 1) {
                            level3Bean.name + "/"
                        } else {
                            level3Bean.name
                        }
                    }
                    binding.tvSalesmans.text = tempStr
                } else {
                    salesmans.clear()
                }
            }
            2 -> {
                val bundle = data?.extras ?: return
                val result = bundle.getString("result") ?: return
                if (!TextUtils.isEmpty(result.toString())) {
                    val product: CommissionProductBean = BaseApplication.mGson.fromJson(
                        result,
                        CommissionProductBean::class.java
                    )

                    val productId = product.id

                    // A scanned product replaces any entry with the same id and is appended at the
                    // end, so scanning the same item twice keeps one copy.
                    for (index in 0 until productAdapter.data.size) {
                        if (productAdapter.data[index].id == productId) {
                            productAdapter.data.removeAt(index)
                            break
                        }
                    }

                    productAdapter.data.add(product)
                    binding.tvProductKind.text = "共 ${productAdapter.data.size} 个商品"
                    productAdapter.notifyDataSetChanged()
                    checkData()
                }
            }
            3 -> {
                val bundle = data?.extras ?: return
                val result = bundle.getString("selectProductList") ?: return
                if (!TextUtils.isEmpty(result.toString())) {
                    val listType = object : TypeToken<List<CommissionProductBean>>() {}.type
                    val temp = BaseApplication.mGson.fromJson<List<CommissionProductBean>>(
                        result,
                        listType
                    )

                    if (temp != null) {
                        // The picker returns the whole selection, so the field list and the
                        // adapter data are both replaced rather than merged.
                        productList.clear()
                        productList.addAll(temp)

                        productAdapter.data.clear()
                        productAdapter.data.addAll(temp)
                        productAdapter.notifyDataSetChanged()
                    }

                    checkData()
                }
                // Runs even when the result text is empty, so the label always reflects
                // productList after a picker return.
                binding.tvProductKind.text = "共 ${productList.size} 个商品"
            }
        }
    }

    fun hideSoftInputWindow() {
        val inputMethodManager: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Validates type, step choice, flat rate, step rows and products in that order and stops at
     * the first failure. The button shows bg_round_blue_3_1677ff while any check fails and
     * bg_round_blue_3 once all pass; toasts and the confirm dialog appear only when isSubmit is
     * true.
     */
    private fun checkData(isSubmit: Boolean = false) {
        binding.tvSubmit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff)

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

        // A flat rate is required only when step pricing is 否.
        if (binding.tvStep.text == "否" && TextUtils.isEmpty(binding.etCost.text.toString().trim())) {
            if (isSubmit) {
                toast("请输入费率信息")
            }
            return
        }

        if (binding.tvStep.text.toString() == "是") {
            // A row counts as unfilled when its endValue or cost is the string "0".
            val has = stepListAdapter.data.any {
                it.endValue == "0" || it.cost == "0"
            }
            if (has) {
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
            // Repeated taps don't stack a second confirm dialog; only a confirm dismisses it and
            // starts creatCommission.
            if (commitDialog != null && commitDialog!!.isShowing) {
                return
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
            commitDialog?.show()
        }
    }

    private fun creatCommission() {
        // Salesman ids come from the loaded rule's salesmanInfo, not from the salesmans field;
        // this local list shadows that field.
        val salesmans = mutableListOf<String>()
        if (moudle != null) {
            moudle!!.salesmanInfo.forEach {
                salesmans.add(it.id)
            }
        }
        val type = if ("按件计费" == binding.tvType.text.toString()) {
            "1"
        } else {
            "2"
        }

        val step = if ("是" == binding.tvStep.text.toString()) {
            "1"
        } else {
            "0"
        }

        val products = mutableListOf<String>()
        productAdapter.data.forEach {
            products.add(it.id)
        }

        // Sends the edit: the flat rate only without step pricing (otherwise an empty string),
        // rounding "1" only without steps and with 取整, the live step rows, the product ids and the
        // rule's lineId, which needs moudle non-null.
        vm.editCommissionMoudle(
            salesmans,
            type, step,
            if (binding.tvStep.text == "否") {
                binding.etCost.text.toString()
            } else {
                ""
            }, if (binding.tvStep.text == "否" && binding.tvRound.text == "取整") {
                "1"
            } else {
                "0"
            }, stepListAdapter.data, products, moudle!!.lineId
        )
    }
}
