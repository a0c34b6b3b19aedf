package com.example.xylogistics.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.DialogFragment
import com.example.xylogistics.R
import com.example.xylogistics.databinding.LoadingContainerWholeBinding

/**
 * The content text is applied once in initView, so changing it after the view is created has no
 * effect.
 */
class LoadingDialog(var content: String = "") : DialogFragment() {
    private lateinit var binding: LoadingContainerWholeBinding
    /**
     * Must be set before the view is created. Otherwise the text keeps its layout-defined
     * visibility.
     */
    var isShowTipContent: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadingContainerWholeBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomDialog)
        // Re-created by the system (rotation, process restore), the dialog is no longer held by the
        // screen that would dismiss it, so it closes rather than block the screen for good.
        if (savedInstanceState != null) dismiss()
    }

    private fun initView() {
        binding.text.text = content
        val animation = AnimationUtils.loadAnimation(context, R.anim.loading_img)
        val interpolator = LinearInterpolator()
        // A linear interpolator keeps the loading animation at constant speed.
        animation.interpolator = interpolator
        binding.progress.animation = animation

        if (isShowTipContent) {
            binding.text.visibility = View.VISIBLE
        }
        // Swallow back and home keys so the loading dialog can't be dismissed
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME
        }

    }


}
