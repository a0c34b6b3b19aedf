/*
 * Presents a bottom-anchored yes/no dialog whose buttons send the fixed labels "是" or "否" to the
 * caller's callback and then dismiss it. Cancel dismisses with no callback. Views and click
 * handlers are set up in onCreateView alongside collection of a dialog-owned CommissionViewModel's
 * commissionState. Window size, bottom gravity and background are applied in onStart, once the
 * dialog window exists.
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
import com.example.xylogistics.databinding.DialogBottomCommissionStepBinding
import com.example.xylogistics.extension.dp
import com.example.xylogistics.ui.mine.viewmodel.CommissionState
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint(DialogFragment::class)
class BottomCommissionStepDialog(val callback:(String)->Unit = {}) : Hilt_BottomCommissionStepDialog() {

    private lateinit var binding: DialogBottomCommissionStepBinding

    private val vm: CommissionViewModel by lazy {
        // Built lazily on first use in listenerStatus, and owned by this dialog rather than shared
        // with its host.
        ViewModelProvider(this)[CommissionViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore), the dialog no longer has the
        // caller's callback, so it closes rather than offer a choice that goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomCommissionStepBinding.inflate(inflater, container, false)
        initView()
        listenerStatus()
        return binding.root
    }

    private fun initView(){
        binding.apply {
            tvYes.setOnClickListener {
                // Callers receive the literal text, so any check on the result must use these same
                // strings.
                callback("是")
                dismiss()
            }
            tvNo.setOnClickListener {
                callback("否")
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun listenerStatus(){
        // Tied to the fragment's lifecycle, not the view's, so it runs until the fragment itself
        // is destroyed.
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
            // Runs on every start, so the 360 by 228 size and the bottom placement are reapplied
            // whenever the dialog becomes visible.
            setLayout(360.dp, 228.dp)
            var params = attributes
            params?.gravity = Gravity.BOTTOM
            attributes = params
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        }
    }

}
