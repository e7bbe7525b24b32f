/*
 * Returns the ViewModelStore of the lazily resolved owner. Reading value first initializes the
 * Lazy, and later calls reuse the same owner.
 */
package com.elmetor.modmain.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class EffectPageFragmentViewModelStore34(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
