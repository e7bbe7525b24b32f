package com.elmetor.modmain.fragment

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import kotlin.Lazy

/**
 * Returns the ViewModelStore of the owner resolved from ownerDelegate.
 */
class ViewModelStoreProducer2(
    private val ownerDelegate: Lazy<*>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(ownerDelegate).viewModelStore
}
