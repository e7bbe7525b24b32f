/*
 * Declares an ARouter IProvider contract to start search and clear the search history cache.
 */
package com.elmetor.libcommon.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ISearchService : IProvider {
    fun toSearch(context: Context)

    fun clearSearchHistoryCache()
}
