package com.elmetor.modmain.fragment

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies CreationExtras for ViewModel creation.
 */
class ViewModelExtrasProducer11(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<*>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // Explicit extras win; otherwise the owner's defaults; CreationExtras.Empty when the owner
        // has no default factory.
        return extrasProducer?.invoke()
            ?: FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerDelegate).let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
