package com.elmetor.modmain.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy

/**
 * Picks the ViewModel factory.
 */
class ViewModelFactoryProducer12(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<*>
) : () -> ViewModelProvider.Factory {
    /**
     * The owner's default factory is preferred; the fragment's own default is used when the owner
     * has none.
     */
    override fun invoke(): ViewModelProvider.Factory = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerDelegate).let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
