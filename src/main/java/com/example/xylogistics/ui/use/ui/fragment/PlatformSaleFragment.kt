/*
 * Shows a pull-to-refresh, pageable list of platform sale entries for one state value, filtered by
 * a keyword, and opens a detail screen when an entry is tapped. getPlatformList records the
 * keyword and page and, once initView has run, asks the view model to load them. Results come back
 * on two LiveData: platformList replaces the shown entries and platformListMore appends to them. A
 * page of fewer than 10 entries turns off loading more.
 */
package com.example.xylogistics.ui.use.ui.fragment

import com.example.xylogistics.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.xylogistics.bean.PlatformListBean
import com.example.xylogistics.databinding.FragmentPlatformSaleBinding
import com.example.xylogistics.extension.hide
import com.example.xylogistics.extension.show
import com.example.xylogistics.ui.use.ui.PlatformSaleDetailActivity
import com.example.xylogistics.ui.use.viewmodel.UseViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PlatformSaleFragment :
    Hilt_PlatformSaleFragment<UseViewModel>() {
    /**
     * `state` goes into the fragment arguments, so it survives the fragment being recreated by the
     * system.
     */
    companion object {
        fun newInstance(state: String): PlatformSaleFragment {
            return PlatformSaleFragment().apply { arguments = Bundle().apply { putString("state", state) } }
        }
    }

    /**
     * Read once on first use, and a missing value gives an empty string. requireArguments throws
     * if the fragment has no arguments, so create it through newInstance.
     */
    private val state: String by lazy { requireArguments().getString("state", "") }

    private lateinit var binding: FragmentPlatformSaleBinding
    /**
     * The last keyword and page are kept so that pull-to-refresh and load-more repeat the current
     * search.
     */
    private var keywords = ""
    private var page = 1
    private val platformList = arrayListOf<PlatformListBean.Data>()
    private val platformAdapter by lazy { PlatformSaleAdapter(platformList) }
    private var haveInit = false
    /**
     * Until initView sets haveInit, a call only stores keywords and page, and a later load uses
     * them.
     */
    fun getPlatformList(keywords: String, page: Int) {
        this.keywords = keywords
        this.page = page
        if (haveInit) {
            vm.getPlatformList(state, keywords, page)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlatformSaleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        haveInit = true
        binding.recycleView.adapter = platformAdapter
        binding.swipeContainer.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.swipeContainer.setRefreshFooter(ClassicsFooter(requireContext()))

        binding.swipeContainer.setOnRefreshListener {
            getPlatformList(keywords, 1)
        }
        binding.swipeContainer.setOnLoadMoreListener {
            // ++page raises the page before the request, so after page 1 the first load-more asks
            // for page 2.
            getPlatformList(keywords, ++page)
        }
        // The adapter was built on platformList, so the position indexes it directly.
        platformAdapter.setOnItemClickListener { _, view, position ->
            PlatformSaleDetailActivity.newInstance(requireActivity(), platformList[position].id)
        }
    }

    override fun initObserve() {
        vm.platformList.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.swipeContainer.finishLoadMore()
                binding.swipeContainer.finishRefresh()
                // Both spinners are stopped before the empty check, so an empty result still ends
                // the refresh; the list below is then emptied too.
                if (it.data.isEmpty()) {
                    binding.layoutEmpty.root.show()
                }else{
                    binding.layoutEmpty.root.hide()
                }
                // A full page is taken as 10 entries: 7 results turn load-more off, while 10 leave
                // it on.
                if (it.data.size < 10) {
                    binding.swipeContainer.setNoMoreData(true)
                } else {
                    binding.swipeContainer.setNoMoreData(false)
                }
                // The list is changed in place because the adapter holds this same list.
                platformList.clear()
                platformList.addAll(it.data)
                platformAdapter.notifyDataSetChanged()
            }
        }
        // Follows the same rules as above, but appends to the shown entries instead of replacing
        // them, and ignores null values.
        vm.platformListMore.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            binding.swipeContainer.finishLoadMore()
            binding.swipeContainer.finishRefresh()
            if (it.data.isEmpty()) {
                binding.swipeContainer.setNoMoreData(true)
            }else if(it.data.size<10){
                binding.swipeContainer.setNoMoreData(true)
            }else{
                binding.swipeContainer.setNoMoreData(false)
            }
            platformList.addAll(it.data)
            platformAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        getPlatformList(keywords, page)
    }
}
