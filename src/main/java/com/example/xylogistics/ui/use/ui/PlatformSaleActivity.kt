/*
 * Shows a titled screen whose ViewPager holds four PlatformSaleFragment pages, created with the
 * arguments "0" to "3" and linked to a TabLayout. A search icon in the title bar opens
 * PlatformSaleSearchDialog filled with the current keywords. The dialog's callback stores the new
 * keywords, shows the plain or red icon depending on whether the keywords are empty, and asks
 * every page to reload from page 1. The pager adapter writes any fragment the FragmentManager
 * hands back into the fragments array, so later keyword reloads reach the fragments actually
 * attached.
 */
package com.example.xylogistics.ui.use.ui

import com.example.xylogistics.base.BaseActivityForLife

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.xylogistics.R
import com.example.xylogistics.databinding.ActivityPlaformSaleBinding
import com.example.xylogistics.extension.show
import com.example.xylogistics.ui.use.ui.fragment.PlatformSaleFragment
import com.example.xylogistics.ui.use.ui.fragment.PlatformSaleSearchDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityForLife::class)
class PlatformSaleActivity: Hilt_PlatformSaleActivity() {
    /**
     * One fragment per tab, indexed the same as tabTitles; instantiateItem may replace entries
     * with restored instances.
     */
    val fragments =
        arrayOf(
            PlatformSaleFragment.newInstance("0") ,
            PlatformSaleFragment.newInstance("1"),
            PlatformSaleFragment.newInstance("2"),
            PlatformSaleFragment.newInstance("3")
        )

    /**
     * Holds the last keywords confirmed in the search dialog; empty means no filter and selects
     * the plain search icon.
     */
    private var keywords = ""

    lateinit var binding: ActivityPlaformSaleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlaformSaleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        setStatusBarColor(this, Color.parseColor("#ffffff"))
        binding.layoutTitle.tvTitle.text = "平台折扣"
        //搜索
       val ivImage = binding.layoutTitle.ivImage
        ivImage.show()
        binding.layoutTitle.ivImage.setImageResource(R.drawable.icon_search_title)
        binding.layoutTitle.ivImage.setOnClickListener {
            // The dialog is given the current keywords to start from, and its callback receives
            // the confirmed text.
            var platformSaleSearchDialog  = PlatformSaleSearchDialog(keywords) {
                keywords = it
                if (keywords.isEmpty()){
                    binding.layoutTitle.ivImage.setImageResource(R.drawable.icon_search_title)
                }else{
                    binding.layoutTitle.ivImage.setImageResource(R.drawable.icon_search_title_red)
                }
                // Every page reloads from page 1, not only the visible one, so all tabs show
                // results for the same keywords.
                fragments.forEach {
                    it.getPlatformList(keywords,1)
                }
            }
            platformSaleSearchDialog.show(supportFragmentManager,"PlatformSaleSearchDialog")
        }

        val viewPager = binding.viewPager
        viewPager.adapter = SimpleFragmentPagerAdapter(supportFragmentManager)
        // A limit of 4 with four pages keeps every page's fragment alive while swiping, so each
        // can receive the keyword reload.
        viewPager.offscreenPageLimit = 4
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the selected tab in step with the page shown.
                binding.tabLayout.getTabAt(position)?.select()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.viewPager)
        for (i in 0..tabLayout.tabCount) {
            var linearLayout = (tabLayout.getChildAt(i) as? LinearLayout).apply {
                // The value 2 is LinearLayout.SHOW_DIVIDER_MIDDLE, so dividers go only between
                // children; the safe cast skips children that are not LinearLayouts.
                this?.showDividers = 2
                this?.dividerDrawable = ContextCompat.getDrawable(
                    this@PlatformSaleActivity,
                    R.drawable.shape_tab_divider
                )
                this?.dividerPadding = 24
            }
        }
        binding.layoutTitle.imgBack.setOnClickListener {
            finish()
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page's fragment is resumed and
     * the others stay started.
     */
    private inner class SimpleFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm ,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
        private val tabTitles = arrayOf("全部", "待开始", "进行中", "已结束")

        override fun getItem(index: Int): Fragment = fragments[index]

        /**
         * After a restore, the FragmentManager can return an existing fragment without calling
         * getItem; storing it in fragments keeps the search callback aimed at that live instance.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            (fragment as? PlatformSaleFragment)?.let { fragments[position] = it }
            return fragment
        }

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(pos: Int): CharSequence? = tabTitles[pos]
    }
}
