/*
 * Shows a single-choice list for one PagerHook page by pairing ids from CenterViewModel with a
 * string array chosen by the page type. initView sets up the list and click handling, and
 * firstLoadData attaches the observers and then requests the current id. A click stores
 * clickPosition and asks the view model to update, and the selection moves only when upIdLiveData
 * answers. On the language page the first selection follows the locally stored language, and a
 * confirmed pick stores it, releases Bluetooth, finishes all activities and reopens the start-up
 * route.
 */
package com.elmetor.user.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.elmetor.libble.BleConnections
import com.elmetor.libcommon.languageconfig.CustomLanguageUtils
import com.elmetor.libcommon.languageconfig.StoreUtil
import com.elmetor.libcommon.languageconfig.localeplugin.utils.ActivityHelper
import com.elmetor.libcommon.languageconfig.localeplugin.utils.LocaleHelper
import com.elmetor.libcommon.userkv.AppKV
import com.elmetor.libframework.base.BaseFragment
import com.elmetor.libframework.local.MMKVUtils
import com.elmetor.libframework.log.LogUtil
import com.elmetor.libnetwork.state.StateObserveImp
import com.elmetor.user.R
import com.elmetor.user.argument
import com.elmetor.user.constant.PagerHook
import com.elmetor.user.model.HookInfo
import com.elmetor.user.ui.adapter.HookAdapter
import com.elmetor.user.viewmodel.CenterViewModel
import java.util.Locale

class FragmentHook : BaseFragment() {

    private var pagerType: PagerHook by argument()

    /**
     * Lazily reads the array named by pagerType.content, so pagerType must already be set and the
     * fragment attached when it is first used.
     */
    private val res: List<String> by lazy { requireContext().resources.getStringArray(pagerType.content).toList() }

    private val viewmodel: CenterViewModel by viewModels()

    /**
     * Row 0 is selected until the observer in initObserve replaces the selection.
     */
    private val chooseAdapter = HookAdapter().apply {  defaultSelect(0) }

    override fun getLayoutResId(): Int = R.layout.user_fragment_list

    private val recycler: RecyclerView get() = requireView().findViewById(R.id.recycler)

    private var sta: String? = "zh"

    /**
     * Language row index set by initLanguageData; it stays 0 when no language is stored or found.
     */
    private var positon = 0

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        //全局的接口错误监听
        StateObserveImp(this, viewmodel.netState)
        initLanguageData()
        rootView.findViewById<AppCompatTextView>(R.id.tv_title).text =
            getString(pagerType.title)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = chooseAdapter
        // Tapping the row that is already selected does nothing. Any other tap saves its position,
        // and the adapter changes its selection only once upIdLiveData fires.
        chooseAdapter.setOnDebouncedItemClick {_, _, position ->
            if (chooseAdapter.isSelect(position)) return@setOnDebouncedItemClick
            clickPosition = position
            viewmodel.updateId(pagerType, chooseAdapter.items[position].id)
        }
    }

    /**
     * -1 means no row has been tapped yet, and the update observer throws an IllegalStateException
     * if a result arrives in that state.
     */
    private var clickPosition: Int = -1

    override fun firstLoadData() {
        initObserve()
        viewmodel.getId(pagerType)
    }

    private fun initObserve() {
        viewmodel.getIdLiveData.observe(viewLifecycleOwner) {
            // Ids and labels are paired by position, so the view model's list must have exactly as
            // many entries as the string array, or check throws.
            check(it.size == res.size) {
                "pagerType:${pagerType.name}--it.size和res.size长度不相等"
            }
            val data = it.zip(res).map { (id, content) -> HookInfo(id, content) }
            //根据接口拿到的数据 找到当前选中的id的index
            val index = viewmodel.findSelectIndex(pagerType, it)
            check(index != -1) { "pagerType:${pagerType.name}--默认选中index:${index} 错误检查数据" }
            // The language page is selected by the stored locale through positon, while the scroll
            // below still uses the view-model index.
            if (pagerType == PagerHook.LANGUAGE) {
                //语言页按本地语言选中
                chooseAdapter.defaultSelect(positon)
                chooseAdapter.submitList(data)
            } else {
                chooseAdapter.defaultSelect(index)
                chooseAdapter.submitList(data)
            }
            recycler.smoothScrollToPosition(index)
        }

        viewmodel.upIdLiveData.observe(viewLifecycleOwner){
            check(clickPosition != -1){
                "pagerType:${pagerType.name}--更新选中 Position${clickPosition} 错误检查数据"
            }
            LogUtil.e("upIdLiveData----->pagerType:--${pagerType.name}--更新选中 Position--$clickPosition --错误检查数据${chooseAdapter.items[clickPosition]}")
            chooseAdapter.changedSelect(clickPosition)
            if (pagerType == PagerHook.LANGUAGE){
                changeLanguage(chooseAdapter.items[clickPosition].id)
            }
        }
    }


    private fun initLanguageData() {
        //获得当前本地语言
        sta = MMKVUtils.defaultHolder().decodeString("app_language_ley", null)
            ?: StoreUtil.getLanguageLocal(context)

        if (!sta.isNullOrEmpty()) {
            // The match is a prefix test on the lowercased tag. For example, "en_US" becomes
            // "en_us" and gives 1, while an unlisted tag such as "ko" falls back to 0.
            val s2 = sta!!.lowercase(Locale.ROOT)
            positon = when {
                s2.startsWith("zh") -> 0
                s2.startsWith("en") -> 1
                s2.startsWith("fr") -> 2
                s2.startsWith("nl") -> 3
                s2.startsWith("es") -> 4
                s2.startsWith("it") -> 5
                s2.startsWith("ja") -> 6
                s2.startsWith("de") -> 7
                else -> 0
            }
        }

    }

    /**
     * The language id is saved under the same key that initLanguageData reads, but the locale that
     * is applied comes from CustomLanguageUtils.getSetLanguageLocale.
     */
    fun changeLanguage(language: String) {
        //设置默认master
        AppKV.setMasterDeviceMac("master_is_empty")
        Log.e(TAG, "initView: 蓝牙释放********")
        BleConnections.release()
        dismissLoading()
        //1.存本地tag
        MMKVUtils.defaultHolder().encode("app_language_ley", language)
        //2.设置对应的语言
        LocaleHelper.getInstance().language(CustomLanguageUtils.getSetLanguageLocale())
            .apply(requireContext(), Intent(), ActivityHelper.getInstance())
        // Closes every activity so the app restarts from the start-up route with the new locale.
        ActivityUtils.finishAllActivities()

        //进入启动页面
        startActivity("/user/activity/startUp")
    }


    companion object {
        /**
         * Sets pagerType, which the title, res and every view-model call read.
         */
        fun newInstance(pagerType: PagerHook): FragmentHook {
            return FragmentHook().apply { this.pagerType = pagerType }
        }
    }

}
