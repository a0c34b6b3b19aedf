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
 * Constructor arguments are not saved by the fragment framework, so a dialog recreated after a
 * configuration change does not get them back and closes itself in onCreate.
 */
class OrderHistorySearchDialog(
    val name: String = "",
    val barcode: String = "",
    val callback: (name: String, barcode: String) -> Unit = { _, _ -> }
) : DialogFragment() {

    private lateinit var binding: DialogPlatformSaleSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommonDialogStyle)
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

        //获取查询内容
        binding.etInfo.setText(name)
        binding.etBarcode.setText(barcode)

        // The shared layout hides the barcode row by default; this dialog turns it on.
        binding.line2.visibility = View.VISIBLE
        binding.textView2.visibility = View.VISIBLE
        binding.etBarcode.visibility = View.VISIBLE
        //关闭
        binding.clClose.setOnClickListener {
            this.dismiss()
        }
        //查询
        binding.tvConfirm.setOnClickListener {
            // Both fields are passed as typed, empty strings included; the caller decides how an
            // empty value filters.
            callback.invoke(binding.etInfo.text.toString(), binding.etBarcode.text.toString())
            this.dismiss()
        }
        //重置
        binding.tvReset.setOnClickListener {
            // Reset clears only the fields and does not call the callback, so earlier results stay
            // until confirm.
            binding.etInfo.setText("")
            binding.etBarcode.setText("")
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val params = attributes
            val top = windowManager.currentWindowMetricsPointCompat()
            // The dialog takes full window width and 37.5% of its height, e.g. 2400 px tall gives
            // 900 px, pinned to the bottom.
            params.height = (top.y * 0.375).toInt()
            params.width = (top.x)
            params.gravity = Gravity.BOTTOM
            attributes = params
        }
    }
}
