/*
 * Shows a dialog pinned to the screen bottom with two fixed answers and a cancel button. Either
 * answer passes its label string to the constructor callback, and every button closes the dialog.
 * onCreateView inflates the binding, wires the buttons, then starts collecting the
 * CommissionViewModel state. onStart sizes and places the window once the dialog exists.
 */
package com.example.xylogistics.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.xylogistics.R
import com.example.xylogistics.databinding.DialogBottomCommissionStepSetBinding
import com.example.xylogistics.extension.getDp
import com.example.xylogistics.ui.mine.viewmodel.CommissionState
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * the fragment system needs to rebuild the dialog; a rebuilt copy holds only the empty callback.
 */
@AndroidEntryPoint(DialogFragment::class)
class BottomCommissionStepSetDialog(val callback:(type:String)->Unit = {}) : Hilt_BottomCommissionStepSetDialog() {
    private lateinit var binding: DialogBottomCommissionStepSetBinding
    // Lazy, so the ViewModel is created on first access in listenerStatus; ViewModelProvider(this)
    // keys it to this dialog's own store, not to the caller's.
    private val vm: CommissionViewModel by lazy {
        ViewModelProvider(this).get(CommissionViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, process restore), the dialog no longer has the
        // caller's callback, so it closes rather than offer a choice that goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before initView runs, because the click listeners are
        // attached through it.
        binding = DialogBottomCommissionStepSetBinding.inflate(inflater, container, false)
        initView()
        listenerStatus()
        return binding.root
    }
    private fun initView(){
        binding.tvYes.setOnClickListener {
            callback.invoke("包含")
            dismiss()
        }
        binding.tvNo.setOnClickListener {
            callback.invoke("不包含")
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }



    private fun listenerStatus(){
        // Tied to lifecycleScope, so collection ends when the dialog is destroyed.
        lifecycleScope.launchWhenCreated {
            vm.commissionState.collect {
                when (it) {
                    CommissionState.START -> {

                    }

                    is CommissionState.FAILURE -> {
                        it.message
                    }

                    CommissionState.SUCCESS -> {

                    }
                    else -> {}
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Runs after super.onStart, when the dialog and its window exist; 360 by 228 pass
            // through getDp, and gravity BOTTOM anchors the window to the screen's lower edge.
            setLayout(360.getDp(), 228.getDp())
            val params: WindowManager.LayoutParams? = attributes
            params?.gravity = Gravity.BOTTOM
            attributes = params
            // A transparent window background leaves only the inflated layout visible.
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        }
    }

}
