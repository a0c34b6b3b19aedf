/*
 * Lets the user edit the virtual sales quantity of one record and submit it. A caller opens it
 * through newInstance, which passes id and qty as intent extras and stores a completion lambda in
 * the companion. initData puts qty back into the form, and the title bar's right action sends the
 * edited text to vm.updateGoodVirtualQty. initObserve watches updateGoodVirtualQtyResult and
 * either runs that lambda and closes, or reports failure.
 */
package com.example.xylogistics.ui.use.ui

import com.example.xylogistics.base.BaseVmActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.example.xylogistics.databinding.ActivityUpdateGoodVirtualqtyBinding
import com.example.xylogistics.ui.use.viewmodel.UseViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * + 修改虚拟销量界面
 */
@AndroidEntryPoint(BaseVmActivity::class)
class UpdateGoodVirtualQtyActivity: Hilt_UpdateGoodVirtualQtyActivity<UseViewModel>() {
    companion object{
        var callback:(()->Unit)? = null

        /**
         * There is one callback slot shared by all instances, so each call replaces the previous
         * caller's lambda. The lambda runs later, from initObserve, only after a successful
         * update.
         */
        fun newInstance(context: Context, id: String, qty: String, cb: () -> Unit){
            callback = cb
            val intent = Intent(context, UpdateGoodVirtualQtyActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("qty",qty)
            context.startActivity(intent)
        }
    }

    private var qty = ""
    private var id = ""

    lateinit var binding: ActivityUpdateGoodVirtualqtyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateGoodVirtualqtyBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        // Missing extras fall back to empty strings, so an activity started without newInstance
        // shows an empty field and submits an empty id.
        qty = intent?.getStringExtra("qty") ?: ""
        id = intent?.getStringExtra("id") ?: ""

        binding.etQty.setText(qty)
    }

    override fun initView() {
        setStatusBarColor(this,Color.parseColor("#ffffff"))
        binding.layoutTitle.apply {
            tvTitle.text = "修改信息"
            ivImage.visibility = View.GONE
            llRightTitleText.visibility = View.VISIBLE
            tvRightTitleText.text = "保存并提交"
            tvRightTitleText.setTextColor(Color.parseColor("#1677FF"))
            llRightTitleText.setOnClickListener {
                // Only completely empty input is rejected; whitespace or non-numeric text goes to
                // the view model unchanged.
                binding.etQty.text.toString().let {
                    if (it.isEmpty()){
                        toast("请输入虚拟销量")
                        return@setOnClickListener
                    }
                    vm.updateGoodVirtualQty(id,it)
                }
            }
            imgBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initObserve() {
        vm.updateGoodVirtualQtyResult.observe(this){
            it?.let {
                // Null results are skipped. On false the screen stays open with the entered value,
                // so the user can save again.
                if (it){
                    toast("更新成功")
                    callback?.invoke()
                    finish()
                }else{
                    toast("更新失败")
                }
            }
        }
    }
}
