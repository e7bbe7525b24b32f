/*
 * Shows a list of named links for one PagerUrl type and opens WebActivity when a row is tapped.
 * newInstance stores the type and title as arguments, firstLoadData builds the rows from the
 * type's string array, and each type builds the tapped row's URL its own way.
 */
package com.elmetor.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.elmetor.libframework.base.BaseFragment
import com.elmetor.user.R
import com.elmetor.user.argument
import com.elmetor.user.constant.PagerUrl
import com.elmetor.user.model.UrlInfo
import com.elmetor.user.ui.adapter.UrlAdapter
import com.elmetor.user.ui.web.WebActivity

class FragmentHelp : BaseFragment() {

    companion object {
        fun newInstance(pagerType: PagerUrl, title: String) = FragmentHelp().apply {
            this.pagerType = pagerType
            this.title = title
        }
    }

    override fun getLayoutResId() = R.layout.user_fragment_list


    private var title by argument<String>()
    private var pagerType by argument<PagerUrl>()
    private lateinit var recycler: RecyclerView
    private val urlAdapter = UrlAdapter()


    override fun initView(view: View, savedInstanceState: Bundle?) {
        recycler = view.findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = urlAdapter

        }

        urlAdapter.setOnDebouncedItemClick { _, _, position ->
            when (pagerType) {
                PagerUrl.APP -> {
                    // APP fills the first URL template with the row index and "cn"; for example,
                    // row 2 puts "2" in the first slot.
                    val format = String.format(pagerType.url.first(), position.toString(), "cn")
                    toWebActivity(format)
                }
                PagerUrl.DEVICE -> {
                    //去掉里面的空格
                    val link = urlAdapter.items[position].name.replace(" ", "")
                    // DEVICE fills the same template with the row name minus its spaces, so "Smart
                    // Lock" becomes "SmartLock".
                    val format = String.format(pagerType.url.first(), link, "cn")
                    toWebActivity(format)
                }

                PagerUrl.ABOUT -> {
                    // ABOUT opens the URL paired with this row in firstLoadData.
                    toWebActivity(urlAdapter.items[position].url)
                }
                else -> {}
            }
        }
    }

    override fun firstLoadData() {
        //每个title配的url不同
        val stringArray = resources.getStringArray(pagerType.content)
        // Names and URLs are paired by index. With 3 names and 1 URL, rows 1 and 2 get an empty
        // URL.
        val mutableList = stringArray.mapIndexed { index, s ->
            UrlInfo(name = s, url = pagerType.url.getOrNull(index) ?: "")
        }
        urlAdapter.submitList(mutableList)
    }

    private fun toWebActivity(url: String) {
        startActivity(Intent(requireActivity(), WebActivity::class.java).putExtra("url", url))
    }
}
