/*
 * Shows a bottom-anchored dialog with a two-way choice between the labels "取整" and "不取整", which
 * are handed to the caller's callback before closing. Cancel closes without calling back.
 * onCreateView inflates the binding, wires the clicks and starts collecting commissionState from a
 * dialog-scoped CommissionViewModel. onStart then sizes and places the window.
 */
package com.example.xylogistics.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.xylogistics.R
import com.example.xylogistics.databinding.DialogBottomCommissionRoundBinding
import com.example.xylogistics.extension.dp
import com.example.xylogistics.ui.mine.viewmodel.CommissionState
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(DialogFragment::class)
class BottomCommissionRoundDialog(val callback:(String)->Unit = {}) : Hilt_BottomCommissionRoundDialog() {

    private lateinit var binding: DialogBottomCommissionRoundBinding

    private val vm: CommissionViewModel by lazy {
        // ViewModelProvider(this) scopes this instance to the dialog, so it is not the
        // CommissionViewModel of any hosting screen.
        ViewModelProvider(this)[CommissionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore), the dialog no longer has the
        // caller's callback, so it closes rather than offer a choice that goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomCommissionRoundBinding.inflate(inflater, container, false)
        initView()
        listenerStatus()
        return binding.root
    }

    private fun initView(){
        binding.apply {
            tvYes.setOnClickListener {
                // The caller gets this exact label text and must compare against it literally.
                callback("取整")
                dismiss()
            }
            tvNo.setOnClickListener {
                callback("不取整")
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun listenerStatus(){
        // Collection pauses while the fragment is below CREATED and stops when the fragment is
        // destroyed.
        lifecycleScope.launchWhenCreated {
            vm.commissionState.collect{
                when(it){
                    CommissionState.START ->{
                    }
                    is CommissionState.FAILURE -> {
                        //请求失败
                        it.message
                    }
                    CommissionState.SUCCESS ->{
                        //请求成功
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(360.dp, 228.dp)
            var params = attributes
            params?.gravity = Gravity.BOTTOM
            // Assigning attributes back is what applies the new gravity to the window.
            attributes = params
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        }
    }

}
