/*
 * Implements ARouter's ISyringe for SearchServiceProvider, invoked by its inject(this) call. It
 * resolves '/search/service/search22' and, when that gives an ISearchService, stores it in the
 * provider.
 */
package com.elmetor.libcommon.provider

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elmetor.libcommon.service.ISearchService

/**
 * Fills the search service from its ARouter route.
 */
class `SearchServiceProvider$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchServiceProvider?
        // A missing route leaves the service uninitialized
        (ARouter.getInstance().build("/search/service/search22").navigation() as ISearchService?)?.let {
            // searchService belongs to a Kotlin object, so it is set on that object directly and
            // not through target.
            SearchServiceProvider.searchService = it
        }
    }
}
