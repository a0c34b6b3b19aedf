/*
 * Shows the details of one platform sale whose id arrives in the "id" extra. initData reads the id
 * and asks UseViewModel to load it, and initObserve copies the loaded bean into the text views.
 * Tapping the shop row opens PlatformSaleShopActivity with the same id; newInstance is the entry
 * point that sets the extra.
 */
package com.example.xylogistics.ui.use.ui

import com.example.xylogistics.base.BaseVmActivity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.example.xylogistics.databinding.ActivityPlatformSaleDetailBinding
import com.example.xylogistics.ui.use.viewmodel.UseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseVmActivity::class)
class PlatformSaleDetailActivity: Hilt_PlatformSaleDetailActivity<UseViewModel>() {

    lateinit var binding: ActivityPlatformSaleDetailBinding

    /**
     * Stays empty until initData reads the extra; the shop-row click passes whatever value it
     * holds at that moment.
     */
    private var id:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlatformSaleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        setStatusBarColor(this, Color.parseColor("#ffffff"))
        binding.layoutTitle.tvTitle.text = "详情"
        binding.layoutTitle.ivImage.visibility = View.GONE
        binding.layoutTitle.llRightTitleText.visibility = View.GONE
        binding.llShop.setOnClickListener {
           PlatformSaleShopActivity.newInstance(this,id)
        }
        binding.layoutTitle.imgBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // A missing intent or extra gives an empty id, which is still sent to the view model.
        id = intent?.getStringExtra("id").orEmpty()
        vm.getPlatformOrderInfo(id)
    }

    override fun initObserve() {
        vm.platformOrderInfoBean.observe(this){
            // A null bean leaves the fields showing their previous text.
            if (it != null) {
                binding.tvName.text = it.name
                binding.tvStartDate.text = it.startDate
                binding.tvEndDate.text = it.endDate
                binding.tvNote.text = it.note
                binding.tvOperatorName.text = it.operatorName
                // A null productNum is shown as 0, so the row reads "0 个".
                binding.tvProductNum.text = "${it.productNum ?: "0"} 个"
            }
        }
    }

    companion object {
        fun newInstance(context: Context,id:String) {
            Intent(context, PlatformSaleDetailActivity:: class.java).apply {
                putExtra("id",id)
                context.startActivity(this)
            }
        }
    }
}
