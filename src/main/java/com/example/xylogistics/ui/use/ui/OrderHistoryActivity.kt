/*
 * Shows a paged, searchable list of pickup history records. initData reads the id from the intent
 * and requests page 1. getCustomerOrderHistory records the page and asks UseViewModel for results
 * using the current id, name and barcode. Two LiveData observers handle the results:
 * orderHistoryList replaces the rows and orderHistoryListMore appends them, and both stop the
 * refresh and load-more indicators. The search dialog, pull-to-refresh and load-more all go
 * through getCustomerOrderHistory, so the name and barcode filters carry over across pages.
 */
package com.example.xylogistics.ui.use.ui

import com.example.xylogistics.base.BaseVmActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.xylogistics.R
import com.example.xylogistics.databinding.ActivityPlatformSaleShopBinding
import com.example.xylogistics.extension.hide
import com.example.xylogistics.extension.show
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity
import com.example.xylogistics.ui.use.bean.OrderHistoryBean
import com.example.xylogistics.ui.use.ui.fragment.OrderHistoryAdapter
import com.example.xylogistics.ui.use.ui.fragment.OrderHistorySearchDialog
import com.example.xylogistics.ui.use.viewmodel.UseViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description 拿货历史
 */
@AndroidEntryPoint(BaseVmActivity::class)
class OrderHistoryActivity : Hilt_OrderHistoryActivity<UseViewModel>() {

    lateinit var binding: ActivityPlatformSaleShopBinding
    /**
     * Set only in initData from the "id" extra, or empty when the extra is absent, and sent
     * unchanged with every request.
     */
    private var id = ""
    /**
     * name and barcode are the search filters used by every request; they start empty and change
     * only through the search dialog callback.
     */
    var name = ""
    var barcode = ""
    /**
     * Holds the last page requested: refresh and search reset it to 1, and load-more increments it
     * before fetching.
     */
    private var page = 1
    /**
     * The adapter shares this list, so results are written into it in place and then announced
     * with notifyDataSetChanged instead of swapping in a new list.
     */
    private val orderHistoryList = arrayListOf<OrderHistoryBean.Data>()
    private val orderHistoryAdapter by lazy {
        OrderHistoryAdapter(orderHistoryList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlatformSaleShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        id = intent?.getStringExtra("id") ?: ""
        getCustomerOrderHistory(1)
    }

    fun getCustomerOrderHistory(
        page: Int
    ) {
        // Stored before the request so the next load-more can count on from it, e.g. after a
        // refresh page is 1 and load-more asks for page 2.
        this.page = page
        vm.getCustomerOrderHistory(
            id, name, barcode, page
        )
    }

    override fun initObserve() {
        vm.orderHistoryList.observe(this) {
            if (null != it) {
                binding.layoutList.swipeContainer.finishLoadMore()
                binding.layoutList.swipeContainer.finishRefresh()
                // An empty result shows the empty view and clears the old rows from the list and
                // adapter.
                if (it.data.isEmpty()) {
                    binding.layoutList.layoutEmpty.root.show()
                    orderHistoryList.clear()
                    orderHistoryAdapter.notifyDataSetChanged()
                } else {
                    binding.layoutList.layoutEmpty.root.hide()
                    // A first page with fewer than 10 rows turns off load-more, e.g. 7 rows marks
                    // no more data, while exactly 10 leaves load-more enabled.
                    binding.layoutList.swipeContainer.setNoMoreData(it.data.size < 10)
                    orderHistoryList.clear()
                    orderHistoryList.addAll(it.data)
                    orderHistoryAdapter.notifyDataSetChanged()
                }
            }
        }
        vm.orderHistoryListMore.observe(this) {
            if (null != it) {
                binding.layoutList.swipeContainer.finishLoadMore()
                binding.layoutList.swipeContainer.finishRefresh()
                // The same 10-row rule applies to appended pages; an empty page also ends paging,
                // and adding an empty list leaves the rows unchanged.
                binding.layoutList.swipeContainer.setNoMoreData(it.data.isEmpty() || it.data.size < 10)
                orderHistoryList.addAll(it.data)
                orderHistoryAdapter.notifyDataSetChanged()
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        setStatusBarColor(this, Color.parseColor("#ffffff"))
        binding.layoutTitle.tvTitle.text = "拿货记录"
        binding.layoutTitle.ivImage.setImageResource(R.drawable.icon_search_title)
        binding.layoutTitle.ivImage.visibility = View.VISIBLE
        binding.layoutTitle.llRightBtn.visibility = View.VISIBLE
        binding.layoutTitle.llRightBtn.setOnClickListener {
            // The dialog starts with the current filters, and its callback stores the new values
            // and runs a fresh search from page 1.
            OrderHistorySearchDialog(name, barcode) { tname, tbarcode ->
                name = tname
                barcode = tbarcode
                getCustomerOrderHistory(1)
                // The red search icon is shown only when both name and barcode are non-empty; if
                // only one filter is set, the plain icon stays.
                if (!name.isNullOrEmpty() && !barcode.isNullOrEmpty()) {
                    binding.layoutTitle.ivImage.setImageResource(R.drawable.icon_search_title_red)
                } else {
                    binding.layoutTitle.ivImage.setImageResource(R.drawable.icon_search_title)
                }
            }.show(supportFragmentManager, "OrderHistorySearchDialog")
        }
        binding.layoutList.recycleView.adapter = orderHistoryAdapter
        binding.layoutList.swipeContainer.setRefreshHeader(ClassicsHeader(this))
        binding.layoutList.swipeContainer.setRefreshFooter(ClassicsFooter(this))
        binding.layoutList.swipeContainer.setOnRefreshListener {
            getCustomerOrderHistory(1)
        }
        binding.layoutList.swipeContainer.setOnLoadMoreListener {
            // The prefix increment updates the field first, e.g. page 2 becomes 3 and page 3 is
            // requested.
            getCustomerOrderHistory(++page)
        }
        orderHistoryAdapter.addChildClickViewIds(R.id.ll_item)
        orderHistoryAdapter.addChildClickViewIds(R.id.iv_store)
        orderHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_item) {
                // Tapping a row whose orderId is empty does nothing.
                if (!TextUtils.isEmpty(orderHistoryAdapter.data[position].orderId)) {
                    startActivity(Intent(this, SalesOrderDetailActivity::class.java).apply {
                        putExtra("id", orderHistoryAdapter.data[position].orderId)
                    })
                }
            } else if (view.id == R.id.iv_store) {
                // The image viewer receives the item's mainImg both as the picture to show and as
                // a one-item list.
                var item = orderHistoryAdapter.data[position]
                var imageList = java.util.ArrayList<String>()
                imageList.add(item.mainImg)
                ShowOriginPicActivity.navigateTo(this, item.mainImg, imageList)
            }
        }
        binding.layoutTitle.imgBack.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Opens this screen with the given id stored under the "id" extra that initData reads.
         */
        fun newInstance(context: Context, id: String) {
            context.startActivity(Intent(context, OrderHistoryActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }
}
