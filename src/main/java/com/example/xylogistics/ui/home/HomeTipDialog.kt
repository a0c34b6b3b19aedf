package com.example.xylogistics.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.xylogistics.R
import com.example.xylogistics.databinding.DialogHomeTipBinding
import com.example.xylogistics.extension.currentWindowMetricsPointCompat

class HomeTipDialog(val tip: String = "") : DialogFragment() {

    private lateinit var binding: DialogHomeTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom style is set in onCreate, before the dialog is built, so that it applies to
        // the dialog window.
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        // Re-created by the system (rotation, process restore), the dialog no longer has its tip
        // text, so it closes rather than show an empty tip.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHomeTipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTip.text=tip
        // Apart from the close on restore in onCreate, the confirm button is the only explicit way
        // this code dismisses the dialog.
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Window size is set in onStart because the dialog window exists by then. Sizes are fractions
     * of the current window: for 1080×2400, the width is 719 and the height is 470.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let { window ->
                val size = window.windowManager.currentWindowMetricsPointCompat()
                val winParams = window.attributes
                winParams.height = (size.y * 0.196).toInt()
                winParams.width = (size.x * 0.666).toInt()
                window.attributes = winParams
            }
        }
    }

}
