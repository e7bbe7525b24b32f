/*
 * Removes one favorite from the page adapter, the fragment's list and the view model's favorites,
 * then shows the empty image once nothing remains.
 */
package com.elmetor.modmain.fragment

import android.view.View
import com.elmetor.modmain.data.CollectData

internal class DeleteFavoriteAction(
    private val item: CollectData?,
    private val fragment: EffectPageFragment
) : () -> Unit {
    override fun invoke() {
        // A null item makes the action do nothing.
        val data = item ?: return
        fragment.mAdpaget?.remove(data)
        fragment.mDatas.remove(data)
        fragment.mViewModel?.deleteFavorites(mutableListOf(data.data))
        if (fragment.mDatas.isEmpty()) fragment.mBinding?.emptyDataImage?.visibility = View.VISIBLE
    }
}
