/*
 * Shows one page of saved effects in a three-column grid for one pageType, sharing EffectViewModel
 * with its activity and sibling pages. Loading runs through the view model: when this page becomes
 * visible, or a refresh fires while it is visible, getFavoritesList(pageType) is called. The
 * result arrives on updateFavoritesListLiveData, and only a matching type rebuilds mDatas. Edit
 * mode is shared through isEditingStatusLiveData: a long press turns it on, and taps then toggle
 * selection instead of choosing an effect. Select-all, batch delete and pin act on the checked
 * entries of mDatas.
 */
package com.elmetor.modmain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.elmetor.libcommon.dialog.EditDialog
import com.elmetor.libcommon.dialog.MessageDialog
import com.elmetor.libcommon.dialog.OptionsDialog
import com.elmetor.libdatabase.db.DataSyncStatus
import com.elmetor.libframework.base.BaseDataBindFragment
import com.elmetor.libres.R
import com.elmetor.modmain.adapter.FavoritesItemAdapter
import com.elmetor.modmain.data.CollectData
import com.elmetor.modmain.databinding.FragmentEffectPageBinding
import com.elmetor.modmain.viewModel.EffectViewModel

/**
 * 收藏库的一页：一种效果类型（pageType）的收藏列表，选用、编辑、删除、置顶
 */
class EffectPageFragment(val pageType: Int) : BaseDataBindFragment<FragmentEffectPageBinding>() {

    /**
     * Scoped to the activity, so every page sees the same edit mode, refresh signals and chosen
     * effect.
     */
    val mViewModel: EffectViewModel by activityViewModels()
    var mAdpaget: FavoritesItemAdapter? = null
    /**
     * Backing list for this page; items exposes the same list as a read-only List.
     */
    val mDatas: MutableList<CollectData> = mutableListOf()
    val items: List<CollectData> get() = mDatas

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mAdpaget = FavoritesItemAdapter()
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recycler.adapter = mAdpaget
        // In edit mode a tap toggles the row's selection and posts an empty string to
        // listNotifyItemChangedLiveData as a change signal. Otherwise the tap chooses the effect
        // and closes the activity.
        mAdpaget?.setOnItemClickListener { _, _, position ->
            if (mViewModel.isEditingStatusLiveData.value == true) {
                mAdpaget?.onSelectItemView(binding.recycler, position)
                mViewModel.listNotifyItemChangedLiveData.value = ""
            } else {
                select(mDatas[position])
            }
        }
        // Returns true to consume the long press. Edit mode is set on the shared LiveData, so all
        // pages switch together.
        mAdpaget?.setOnItemLongClickListener { _, _, _ ->
            mViewModel.isEditingStatusLiveData.value = true
            true
        }
        mAdpaget?.setOnOptionListener(object : OptionsDialog.OnOptionListener<CollectData> {
            // The call option goes through the same path as a normal tap.
            override fun onCall(position: Int, item: CollectData, isFinish: Boolean) = select(item)

            override fun onRename(position: Int, item: CollectData) {
                // The confirmed name is written into item.data in place, and that same object is
                // then passed to updateFavorites.
                EditDialog.Builder(requireActivity()).setTitle(R.string.default_rename)
                    .setEditText(item.data?.effectName).setCancelable(true)
                    .setonConfirmListener { name ->
                        item.data?.effectName = name
                        mViewModel.updateFavorites(item.data)
                    }.show()
            }

            override fun onDelete(position: Int, item: CollectData) {
                // Deletion runs only on confirm, through DeleteFavoriteAction with this fragment.
                MessageDialog.Builder(requireActivity()).setTitle(R.string.default_delete)
                    .setConfirm(R.string.default_delete)
                    .setonConfirmListener { DeleteFavoriteAction(item, this@EffectPageFragment).invoke() }
                    .show()
            }

            override fun onCancel() {}
        })
        // Every page observes the same LiveData, so the type check keeps other pages' results out.
        // The list is cleared before loading, and the empty image is set only after the load
        // returns.
        mViewModel.updateFavoritesListLiveData.observe(viewLifecycleOwner) { type ->
            if (type != pageType) return@observe
            mDatas.clear()
            // The loader gets this fragment and the map entry for pageType; the adapter is told to
            // redraw only after it returns.
            EffectPageFavoritesLoader(this, mViewModel.favoritesMap[pageType]).load()
            mAdpaget?.notifyDataSetChanged()
            binding.emptyDataImage.visibility = if (mDatas.isEmpty()) View.VISIBLE else View.GONE
        }
        // Refreshes reach every page, but only the visible one reloads. Hidden pages load when
        // they next become visible, through onFragmentVisible.
        mViewModel.favoritesRefreshLiveData.observe(viewLifecycleOwner) { if (mIsFragmentVisible) mViewModel.getFavoritesList(pageType) }
        mViewModel.isEditingStatusLiveData.observe(viewLifecycleOwner) { mAdpaget?.openEdit(it) }
    }

    /**
     * 收藏在页面显示时加载（每次只加载当前页）
     */
    override fun onFragmentVisible(isVisibleToUser: Boolean) {
        super.onFragmentVisible(isVisibleToUser)
        // Loads only on becoming visible; hiding loads nothing.
        if (isVisibleToUser) mViewModel.getFavoritesList(pageType)
    }

    /**
     * 选用一个收藏：交回效果页，由它把效果带回控制页
     */
    private fun select(item: CollectData) {
        // The identity check marks only this exact object as selected, even if another entry is
        // equal to it.
        mDatas.forEach { it.isSelect = it === item }
        mViewModel.currentUserLightEffect = item.data
        // The chosen effect is handed over through the shared view model before the activity
        // closes.
        requireActivity().finish()
    }

    /**
     * 全选，已全选时取消全选
     */
    fun onSelectAllFavorites() {
        // Example: with 3 entries of which 2 are checked, any is true, so all 3 become checked.
        // When all 3 are checked, any is false and all are cleared. On an empty page, nothing
        // changes.
        val checked = mDatas.any { !it.isChecked }
        mDatas.forEach { it.isChecked = checked }
        mAdpaget?.notifyDataSetChanged()
        mViewModel.listNotifyItemChangedLiveData.value = ""
    }

    fun onBatchDelete() {
        val checked = mDatas.filter { it.isChecked }
        if (checked.isEmpty()) return
        // Entries leave the list before deleteFavorites is called, so the screen updates without
        // waiting. Entries with null data are removed from the screen but not passed on.
        mDatas.removeAll(checked)
        mAdpaget?.notifyDataSetChanged()
        mViewModel.deleteFavorites(checked.mapNotNull { it.data })
        if (mDatas.isEmpty()) binding.emptyDataImage.visibility = View.VISIBLE
    }

    fun onBatchUpdateTop() {
        val checked = mDatas.filter { it.isChecked }.mapNotNull { it.data }
        if (checked.isEmpty()) return
        // All entries pinned in one call share the same topTime.
        val now = System.currentTimeMillis()
        checked.forEach {
            it.isEffectTop = true
            it.topTime = now
            // Entries in NORMAL sync state move to EDIT so they count as changed; entries in other
            // states keep their state.
            if (it.realStatus == DataSyncStatus.NORMAL.code) it.realStatus = DataSyncStatus.EDIT.code
        }
        mViewModel.updateFavoritesList(checked)
    }
}
