/*
 * Hosts the sales, customer and staff home pages in a ViewPager2 that only the radio-group tabs
 * can move, and marks the notification icon when notices exist. initView builds the three page
 * instances. The tab listener, the pager adapter and the reload helper all index that one list, so
 * its order must match the tab order. Checking a tab moves the pager and calls that page's
 * initData. The requestXxx methods let other code refresh a page by its index: 0 is sales, 1 is
 * customer and 2 is staff.
 */
package com.example.xylogistics.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.example.xylogistics.R
import com.example.xylogistics.databinding.FragmentHomeBinding
import com.example.xylogistics.extension.fixScroll
import com.example.xylogistics.ui.home.bean.MessageNotifyBean
import com.example.xylogistics.ui.home.ui.MessageNotifiActivity
import com.example.xylogistics.ui.home.viewmodel.HomeViewModel

import com.example.xylogistics.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment<HomeViewModel>() {

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    private lateinit var binding: FragmentHomeBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }
    private val fragments = mutableListOf<Fragment>()
    override fun initView() {
        binding.ivNotify.setOnClickListener {
            startActivity(Intent(activity,MessageNotifiActivity::class.java))
        }
        // initView can run again for a new view, so the list is emptied before fresh pages are
        // added.
        fragments.clear()
        fragments.add(HomeSaleFragment.newInstance())
        fragments.add(HomeCustomerFragment.newInstance())
        fragments.add(HomeStaffFragment.newInstance())

        // Switch to the tab's page and reload its data
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton: View? = group.findViewById(group.checkedRadioButtonId)
            // The index is the checked button's position among the group's children, so the first
            // button maps to fragments[0], the second to fragments[1], and so on.
            val index = group.indexOfChild(radioButton)
            binding.viewPage.currentItem = index
            when (index) {
                0 -> {
                    (fragments[0] as HomeSaleFragment).initData()
                }

                1 -> {
                    (fragments[1] as HomeCustomerFragment).initData()
                }

                2 -> {
                    (fragments[2] as HomeStaffFragment).initData()
                }
            }
        }
        // createFragment hands back the prebuilt instances from the list instead of making new
        // ones.
        binding.viewPage.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // With three pages and a limit of three, every page is within range of the current one, so
        // all three are created and kept alive.
        binding.viewPage.offscreenPageLimit = fragments.size
        binding.viewPage.currentItem = 0
        // Swiping is turned off, so only the tabs change the page.
        binding.viewPage.isUserInputEnabled = false
        binding.viewPage.fixScroll()
    }

    override fun initObserve() {
        // A null result is ignored and leaves the icon as it was.
        vm.notifyBean.observe(viewLifecycleOwner){
            if (it != null){
                getNoticeList(it.data,it.total)
            }
        }
    }

    override fun initData() {
        vm.noticeList()
    }

    /**
     * Only total decides the icon: any count above zero shows the red icon, and zero or less shows
     * the plain one.
     */
    fun getNoticeList(bean: List<MessageNotifyBean.DataBean>, total: Int) {

        if (total > 0){
            binding.ivNotify.setImageResource(R.drawable.icon_notify_red)
        }else{
            binding.ivNotify.setImageResource(R.drawable.icon_notify)
        }
    }


    /**
     * Each request method below refreshes the page that shows its data; the customer data goes to
     * index 1.
     */
    fun requestGetClientInfo(){
        reload(1)
    }

    /**
     * Sales counts go to index 0.
     */
    fun requestGetSaleCount(){
        reload(0)
    }
    fun requestNeedMoneyTotal(){
        reload(1)
    }

    fun requestNeedMoneyList(){
        reload(1)
    }

    fun requestGetBackCount(){
        reload(0)
    }
    fun requestGetSaleManList(){
        // The salesperson list goes to index 2, the staff page.
        reload(2)
    }

    // Reloads the page at index through its own initData; a page whose view is not created yet
    // loads its data when it is.
    private fun reload(index: Int) {
        (fragments.getOrNull(index) as? BaseFragment<*>)?.takeIf { it.view != null }?.initData()
    }

}
