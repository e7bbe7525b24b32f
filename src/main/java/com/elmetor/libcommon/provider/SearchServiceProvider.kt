/*
 * Forwards search opening and search-history clearing to the ISearchService that injection puts in
 * the lateinit searchService when the object first loads.
 */
package com.elmetor.libcommon.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.elmetor.libcommon.service.ISearchService

object SearchServiceProvider {
    @Autowired(name = "/search/service/search22")
    lateinit var searchService: ISearchService

    init {
        ARouter.getInstance().inject(this)
    }

    fun toSearch(context: Context) = searchService.toSearch(context)


    fun clearSearchHistoryCache() = searchService.clearSearchHistoryCache()

}
