/*
 * Presents a bottom dialog that lets the user pick one of two fixed label strings or cancel. A
 * pick goes to the constructor callback, and the dialog then closes. onCreateView inflates the
 * view, attaches the button listeners and begins collecting CommissionViewModel state. onStart
 * then fixes the window size, position and background.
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
import com.example.xylogistics.databinding.DialogBottomCommissionTypeBinding
import com.example.xylogistics.extension.getDp
import com.example.xylogistics.ui.mine.viewmodel.CommissionState
import com.example.xylogistics.ui.mine.viewmodel.CommissionViewModel
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

/**
 * With a default on its only parameter, the class also gets a no-argument constructor for system
 * re-creation; such a copy calls an empty callback.
 */
@AndroidEntryPoint(DialogFragment::class)
class BottomCommissionTypeDialog(val callback:(type:String)->Unit = {}) : Hilt_BottomCommissionTypeDialog() {
    private lateinit var binding: DialogBottomCommissionTypeBinding
    // Created on first use inside listenerStatus; ViewModelProvider(this) scopes it to this dialog
    // rather than to its host.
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
        // initView reads the binding, so it has to be inflated first.
        binding = DialogBottomCommissionTypeBinding.inflate(inflater, container, false)
        initView()
        listenerStatus()
        return binding.root
    }
    private fun initView(){
        binding.tvYes.setOnClickListener {
            callback.invoke("按件计费")
            dismiss()
        }
        binding.tvNo.setOnClickListener {
            callback.invoke("按销售额计费")
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }



    private fun listenerStatus(){
        // Collection lives in lifecycleScope and stops once the dialog is destroyed.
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
            // Done after super.onStart so the window is there to change; 360 by 228 go through
            // getDp, and BOTTOM gravity keeps the window at the screen's lower edge.
            setLayout(360.getDp(), 228.getDp())
            val params: WindowManager.LayoutParams? = attributes
            params?.gravity = Gravity.BOTTOM
            attributes = params
            // The transparent background shows only the layout's own shape.
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        }
    }

}
