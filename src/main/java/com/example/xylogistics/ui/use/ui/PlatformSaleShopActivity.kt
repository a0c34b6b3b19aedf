/*
 * Lists the products that apply to one platform sale, identified by the "id" extra, in a paged
 * RecyclerView with pull-to-refresh and load-more. Every request goes through
 * getPlatformProductData, which records the page and calls UseViewModel. Results arrive on
 * productList when they replace the shown items and on productListMore when they are appended.
 * Both observers stop the refresh and load-more animations and treat a batch of fewer than 10
 * items as the last page. Tapping an item's store image opens it full size.
 */
package com.example.xylogistics.ui.use.ui

import com.example.xylogistics.base.BaseVmActivity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.example.xylogistics.R
import com.example.xylogistics.databinding.ActivityPlatformSaleShopBinding
import com.example.xylogistics.extension.hide
import com.example.xylogistics.extension.show
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity
import com.example.xylogistics.ui.use.bean.PlatformProductBean
import com.example.xylogistics.ui.use.ui.fragment.ProductAdapter
import com.example.xylogistics.ui.use.viewmodel.UseViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVmActivity::class)
class PlatformSaleShopActivity: Hilt_PlatformSaleShopActivity<UseViewModel>() {
    lateinit var binding: ActivityPlatformSaleShopBinding

    private var id = ""
    /**
     * Holds the last page requested; refresh sets it back to 1 and load-more advances it by one.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlatformSaleShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        setStatusBarColor(this, Color.parseColor("#ffffff"))
        binding.layoutTitle.tvTitle.text = "适用商品"
        binding.layoutTitle.ivImage.visibility = View.GONE
        binding.layoutTitle.llRightTitleText.visibility = View.GONE
        binding.layoutTitle.imgBack.setOnClickListener {
            finish()
        }

        binding.layoutList.recycleView.adapter = productAdapter
        //初始化商品列表刷新加载控件
        binding.layoutList.swipeContainer.setRefreshHeader(ClassicsHeader(this))
        binding.layoutList.swipeContainer.setRefreshFooter(ClassicsFooter(this))
        binding.layoutList.swipeContainer.setOnRefreshListener {
            getPlatformProductData(1)
        }
        binding.layoutList.swipeContainer.setOnLoadMoreListener {
            // The page is incremented before the request, so after page 1 the next load-more asks
            // for page 2.
            page++
            getPlatformProductData(page)
        }
        productAdapter.addChildClickViewIds(R.id.iv_store)
        productAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_store -> {
                    // The image viewer gets the main image both as the picture to open and as a
                    // one-entry list.
                    val data = productAdapter.data[position]
                    val picList = ArrayList<String>()
                    picList.add(data.mainImg)
                    ShowOriginPicActivity.navigateTo(
                        this@PlatformSaleShopActivity,
                        data.mainImg,
                        picList
                    )
                }
            }

        }
    }

    override fun initData() {
        id = intent?.getStringExtra("id").orEmpty()
        getPlatformProductData(1)
    }

    fun getPlatformProductData(page: Int) {
        // Storing the page here resets it when a refresh passes 1, so the next load-more continues
        // from page 2 instead of the old count.
        this.page = page
        vm.getPlatformProductData(id,page)
    }

    /**
     * The adapter is built on this list; both observers change it in place and then notify the
     * adapter.
     */
    private val productList = mutableListOf<PlatformProductBean.Data>()
    private val productAdapter by lazy { ProductAdapter(productList) }

    override fun initObserve() {
        vm.productList.observe(this) {
            if (it != null) {
                binding.layoutList.swipeContainer.finishLoadMore()
                binding.layoutList.swipeContainer.finishRefresh()
                // An empty result shows the empty layout but leaves the previous items and the
                // no-more flag as they were.
                if (it.data.isEmpty()) {
                    binding.layoutList.layoutEmpty.root.show()
                } else {
                    binding.layoutList.layoutEmpty.root.hide()
                    // Fewer than 10 items, for example 7, marks the last page and disables
                    // load-more; exactly 10 keeps it enabled.
                    if (it.data.size < 10){
                        binding.layoutList.swipeContainer.setNoMoreData(true)
                    }else{
                        binding.layoutList.swipeContainer.setNoMoreData(false)
                    }
                    productList.clear()
                    productList.addAll(it.data)
                    productAdapter.notifyDataSetChanged()
                }

            }
        }

        vm.productListMore.observe(this) {
            if (it != null) {
                binding.layoutList.swipeContainer.finishLoadMore()
                binding.layoutList.swipeContainer.finishRefresh()
                // An empty or short batch, for example 3 items, turns load-more off; any items it
                // has are still appended after the existing ones.
                if (it.data.isEmpty() || it.data.size < 10){
                    binding.layoutList.swipeContainer.setNoMoreData(true)
                }else{
                    binding.layoutList.swipeContainer.setNoMoreData(false)
                }
                productList.addAll(it.data)
                productAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        fun newInstance(context: Context, id: String) {
            Intent(context, PlatformSaleShopActivity::class.java).apply {
                putExtra("id", id)
                context.startActivity(this)
            }
        }
    }
}
