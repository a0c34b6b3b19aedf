package com.example.xylogistics.ui.use.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.example.xylogistics.R
import com.example.xylogistics.databinding.DialogPlatformSaleSearchBinding
import com.example.xylogistics.extension.currentWindowMetricsPointCompat

/**
 * The text and callback are constructor values, so a dialog rebuilt by the system does not have
 * them and closes itself in onCreate.
 */
class PlatformSaleSearchDialog(
    val tip: String = "",
    val callback: (String) -> Unit = {}
) : DialogFragment() {
    private lateinit var binding: DialogPlatformSaleSearchBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        // Re-created by the system (rotation, process restore), the dialog no longer has the
        // caller's callback, so it closes rather than offer a search that goes nowhere.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogPlatformSaleSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etInfo.setText(tip)
        binding.clClose.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // The callback gets the raw field text, which may be empty; the dialog closes after it
            // runs.
            callback(binding.etInfo.text.toString())
            dismiss()
        }
        binding.tvReset.setOnClickListener {
            // Reset only clears the field; nothing is sent until confirm is pressed.
            binding.etInfo.setText("")
        }
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in `onStart` because the dialog window exists by then; without a dialog
        // nothing is resized.
        val window = dialog?.window ?: return
        val windowMetrics = window.windowManager.currentWindowMetricsPointCompat()
        val params = window.attributes
        // Takes 29.5% of the screen height, e.g. a 2000 px tall screen gives a 590 px dialog, full
        // width, anchored to the bottom.
        params.height = (windowMetrics.y * 0.295).toInt()
        params.width = windowMetrics.x
        params.gravity = Gravity.BOTTOM
        window.attributes = params
    }
}
