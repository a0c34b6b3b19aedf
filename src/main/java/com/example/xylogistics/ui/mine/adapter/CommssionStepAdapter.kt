/*
 * Shows a list of commission steps, each row with a start value, an end value, a cost and include
 * or exclude labels for both ends. Edits to the end and cost fields are written back to the row's
 * bean by tasks posted on the shared main handler. A valid end value is also copied into the next
 * row's start, and any later row whose end no longer exceeds its start is cleared. The adapter's
 * data list is the state these tasks share.
 */
package com.example.xylogistics.ui.mine.adapter

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.xylogistics.R
import com.example.xylogistics.application.BaseApplication
import com.example.xylogistics.ui.mine.bean.CommssionStepBean

class CommssionStepAdapter(list: MutableList<CommssionStepBean>) :
    BaseQuickAdapter<CommssionStepBean, BaseViewHolder>(R.layout.item_commission_step, list) {
    /**
     * Holds the end-value task most recently posted from any row; it is only assigned here, so any
     * cancelling of it has to happen outside this class.
     */
    var rab : Runnable? = null
    protected override fun convert(
        holder: BaseViewHolder,
        item: CommssionStepBean
    ) {
        // Each bind adds new text watchers, so keeping holders out of recycling stops a reused
        // view from carrying another row's listeners.
        holder.setIsRecyclable(false)
        // A symbol of "1" shows the include label; any other value, null included, shows the
        // exclude label.
        holder.setText(R.id.et_start, item.startValue.toString() + "")
            .setText(
                R.id.spinner_start,
                if (item.startSymbol == "1") "包含" else "不包含"
            )
            .setText(
                R.id.spinner_end,
                if (item.endSymbol == "1") "包含" else "不包含"
            )
        // The first row gets a different start background and delete icon from every row after it.
        if (holder.adapterPosition == 0) {
            holder.setBackgroundResource(R.id.spinner_start, R.drawable.bg_round_ebebeb)
            holder.setImageResource(R.id.imageFilterView, R.drawable.ic_delete_gray)
        } else {
            holder.setBackgroundResource(R.id.spinner_start, R.drawable.bg_round_ebebeb_gray)
            holder.setImageResource(R.id.imageFilterView, R.drawable.ic_delete)
        }
        // An end value of "0" means unset and shows as an empty field; the watchers below store
        // "0" whenever the field is emptied.
        if (item.endValue == "0") {
            holder.setText(R.id.et_end, "")
        } else {
            holder.setText(R.id.et_end, item.endValue.toString() + "")
        }
        if (item.cost == "0") {
            holder.setText(R.id.et_cost, "")
        } else {
            holder.setText(R.id.et_cost, item.cost.toString() + "")
        }
        holder.getView<EditText>(R.id.et_end).addTextChangedListener(object : TextWatcher {
            private var pending: Runnable? = null
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The posted task reads the Editable when it runs, so it sees the text as it stands
            // one second after the last change.
            override fun afterTextChanged(s: Editable) {
                // Debounce: only the last edit within one second is applied
                pending?.let {
                    BaseApplication.mMainHandler.removeCallbacks(it)
                }
                pending =  Runnable{
                    val strs: String = s.toString()
                    var b : String = ""
                    if (strs.contains("\r") || strs.contains("\n")) {
                        b = strs.replace("\r", "").replace("\n", "")
                    }else{
                        b = strs
                    }
                    if (TextUtils.isEmpty(b)) {
                        item.endValue = "0"
                    } else {
                        // Deleting from the Editable fires this watcher again and reschedules the
                        // task, while this run still uses b with the zero: "05" is stored as "05"
                        // and replaced by "5" one second later.
                        if(s.toString().startsWith("0"))
                            s.delete(0,1)
                        val end = b.toDoubleOrNull()
                        if (end == null) {
                            item.endValue = "0"
                            return@Runnable
                        }
                        // The end must be strictly greater than the start: with start 10, an end
                        // of "10" is rejected and cleared. Clearing the field fires the watcher
                        // again, which then stores "0".
                        if (end <= item.startValue.toDouble()) {
                            Toast.makeText(
                                context,
                                "结束值必须要大于开始值",
                                Toast.LENGTH_SHORT
                            ).show()
                            item.endValue = "0"
                            holder.setText(R.id.et_end, "")
                            return@Runnable
                        }
                        item.endValue = (b)
                        // Example: an end of "50" on row 0 makes row 1's start "50". Every row
                        // after this one whose end is less than or equal to its start is then
                        // reset and its field emptied. Any exception in this block, such as a
                        // failed cast, is caught and printed, which ends the pass early.
                        if (holder.adapterPosition + 1 < data.size) {
                            try {
                                data[holder.adapterPosition + 1].startValue =
                                    b
                                val editText = getViewByPosition(
                                    holder.adapterPosition + 1,
                                    R.id.et_start
                                ) as EditText
                                editText.setText(b)
                                var index1 = 0
                                for (bean1 in data) {
                                    if (index1 > holder.adapterPosition &&
                                        bean1.endValue.toDouble() <= bean1.startValue.toDouble()) {
                                        bean1.endValue = "0"
                                        (getViewByPosition(index1, R.id.et_end) as EditText).setText("")
                                    }
                                    index1++
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // Each row's watcher keeps its own pending task; rab holds the latest one posted.
                rab = pending
                BaseApplication.mMainHandler.postDelayed(pending!!,1000)
            }
        })
        holder.getView<EditText>(R.id.et_cost).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Cost edits are not debounced: each change posts its own task, and every one runs
                // 300 ms later.
                BaseApplication.mMainHandler.postDelayed({
                    val strs: String = s.toString()
                    // Trim leading and trailing whitespace and control characters
                    var index = 0
                    var len = strs.length - 1
                    var startFound = false
                    while (index <= len) {
                        val rs = strs[if (!startFound) index else len] <= ' '
                        if (!startFound) {
                            if (!rs) startFound = true else index++
                        } else {
                            if (!rs) break else len--
                        }
                    }
                    val a: String = strs.subSequence(index, len + 1).toString()
                    if (TextUtils.isEmpty(a)) {
                        item.cost = "0"
                        return@postDelayed
                    }
                    if (a.contains(".")) {
                        val a1 = a.indexOf(".")
                        if (a1 < 0) {
                            return@postDelayed
                        }
                        // With more than three decimals, the character right after the third is
                        // removed: for "1.2345" the point is at 1, four digits follow, and
                        // delete(5,6) leaves "1.234".
                        if (a.length - a1 - 1 > 3) {
                            s.delete(a1 + 4, a1 + 5)
                        }
                        if (a1 > 6) {
                            s.delete(6, a1 - 1)
                        }
                    } else {
                        // Without a point, only the first six characters are kept: "1234567"
                        // becomes "123456". Each such edit fires the watcher again and posts
                        // another task.
                        if (a.length > 6) {
                            s.delete(6, s.length)
                        }
                    }
                    // A leading point is dropped, so ".5" becomes "5".
                    if(s.startsWith("."))
                        s.delete(0,1)
                    val s1: String = s.toString()
                    var b : String = ""
                    if (s1.contains("\r") || s1.contains("\n")) {
                        b = s1.replace("\r", "").replace("\n", "")
                    }else{
                        b = s1
                    }
                    // An empty result is stored as "0" and the field is cleared; otherwise the
                    // trimmed text becomes the cost.
                    if (TextUtils.isEmpty(b)) {
                        item.cost = "0"
                        holder.setText(R.id.et_cost, "")
                    } else
                        item.cost = b
                }, 300)
            }
        })
    }

    /**
     * Hides the keyboard using the window token of the decor view. The context must be an
     * Activity, or the cast throws.
     */
    fun hideSoftInputWindow() {
        val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            (context as Activity)!!.getWindow().getDecorView().getWindowToken(),
            0
        )
    }
}
