/*
 * Provides small Android view and window extension helpers: visibility toggles, tab text spacing,
 * click debouncing with a 500 ms window, ViewPager2 swipe sensitivity, usable window size, and
 * dp/px conversions. The helpers are independent of one another. The debounce helpers keep their
 * timestamps either in a view tag keyed by the view's id or in a listener's captured variable.
 * Every conversion property reads display density from BaseApplication's context, so that context
 * must exist before any of them is used.
 */
package com.example.xylogistics.extension

import android.graphics.Insets
import android.graphics.Point
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.xylogistics.application.BaseApplication
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.ParameterizedType

/**
 * describe: View扩展函数
 */

fun TabLayout.clearTextViewLetterSpacing() {
    // Assumes the tab strip is child 0 and each tab's TextView is child 1 of its tab; any other
    // layout throws ClassCastException.
    for (i in 0 until (getChildAt(0) as LinearLayout).childCount) {
        val tabChild = (getChildAt(0) as LinearLayout).getChildAt(i) as LinearLayout
        val tabTextView = tabChild.getChildAt(1) as TextView
        tabTextView.letterSpacing = 0f
    }
}

fun View.isFastClick(): Boolean {
    var lastClickTime: Long = 0
    val nowTime = System.currentTimeMillis()
    val id = id
    // The tag under the view's own id holds the last accepted click time; a rejected click does
    // not update it, so for clicks at 0, 400 and 600 ms the 400 ms click returns true and the 600
    // ms click returns false.
    val time = getTag(id)
    if (time != null && time is Long) {
        lastClickTime = time
    }
    val timeD = nowTime - lastClickTime
    return if (timeD < 500) {
        true
    } else {
        setTag(id, nowTime)
        false
    }
}

fun View.setOnSingleClickListener(listener: () -> Unit) {
    // Captured per listener, so each setOnSingleClickListener call starts its own window; because
    // the timestamp starts at 0, the first click always runs.
    var lastClickTime = 0L
    val delay = 500L
    this.setOnClickListener {
        val currentClickTime = System.currentTimeMillis()
        if ((currentClickTime - lastClickTime) >= delay) {
            lastClickTime = currentClickTime
            listener()
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.Invisible() {
    visibility = View.INVISIBLE
}

/**
 * Nullable receiver: returns false for a null fragment or a fragment without a dialog.
 */
fun DialogFragment?.isShowing(): Boolean {
    if (this == null) {
        return false
    }
    return this.dialog?.isShowing == true
}

/**
 * 通过加倍内部 RecyclerView 的 mTouchSlop 降低 ViewPager2 的翻页灵敏度
 */

fun ViewPager2.fixScroll() {
    try {
        val fClass = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        fClass.isAccessible = true
        val recyclerView = fClass.get(this)
        val recyclerViewClass = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        recyclerViewClass.isAccessible = true
        // Reads the inner RecyclerView's slop and doubles it; any reflection failure is swallowed
        // and the default sensitivity stays.
        val mTouchSlop = recyclerViewClass.get(recyclerView) as Int
        //禁止左右页面灵敏触摸Item滑动ViewPage翻页，仅留滑动ViewPage页面
        recyclerViewClass.set(recyclerView, mTouchSlop * 2)
    } catch (e: Exception) {
    }

}

@Suppress("DEPRECATION")
fun WindowManager.currentWindowMetricsPointCompat(): Point {
    // android R below
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val displaySize = Point()
        defaultDisplay.getSize(displaySize)
        return displaySize
    }

    // safe insets
    val windowInsets = this.currentWindowMetrics.windowInsets
    var insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())
    windowInsets.displayCutout?.let {
        // Takes the larger of the navigation bar and cutout safe inset on each side, so
        // overlapping insets are not subtracted twice.
        insets = Insets.max(
            insets,
            Insets.of(
                it.safeInsetLeft,
                it.safeInsetTop,
                it.safeInsetRight,
                it.safeInsetBottom,
            )
        )
    }
    val insetsWidth = insets.right + insets.left
    val insetsHeight = insets.top + insets.bottom

    // android R or more
    val b = this.currentWindowMetrics.bounds
    // Example: bounds 1080x2400 with a 126 px bottom bar and an 80 px top cutout give 1080x2194.
    return Point(
        b.width() - insetsWidth,
        b.height() - insetsHeight
    )
}


/**
 * dp转px
 */
val Int.dp: Int
    get() = (this * BaseApplication.getApplication().context.resources.displayMetrics.density + 0.5).toInt()


/**
 * Adds 0.5 while staying a Float, so 2f at density 3 gives 6.5f, not 6f.
 */
val Float.dp: Float
    get() = (this * BaseApplication.getApplication().context.resources.displayMetrics.density + 0.5).toFloat()

/**
 * Divides by density, converting px to dp, then adds 0.5: 30 at density 3 gives 10.5f.
 */
val Int.px: Float
    get() = this / BaseApplication.getApplication().context.resources.displayMetrics.density + 0.5f

/**
 * dp转px
 */
val Double.dp: Double
    get() = (this * BaseApplication.getApplication().context.resources.displayMetrics.density + 0.5)

/**
 * Despite its name, this converts dp to px through applyDimension, without the 0.5 offset.
 */
val Float.px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        BaseApplication.getApplication().context.resources.displayMetrics
    )


@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    // Returns the first type argument of obj's direct superclass; the cast throws
    // ClassCastException when that superclass is not parameterized.
    return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
}
