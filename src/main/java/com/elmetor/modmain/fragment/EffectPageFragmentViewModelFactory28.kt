/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup. It resolves the lazy owner first and
 * prefers that owner's default factory when the owner exposes one.
 */
package com.elmetor.modmain.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

// Uses the owner's default ViewModel factory, falling back to the fragment's own.
class EffectPageFragmentViewModelFactory28(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on each call, though the Lazy keeps the same instance after the
        // first call.
        val owner = ownerDelegate.value
        val hasDefaultProviderFactory = owner as? HasDefaultViewModelProviderFactory
        if (hasDefaultProviderFactory != null) {
            // If the owner's factory is null, the code falls through instead of returning null.
            hasDefaultProviderFactory.defaultViewModelProviderFactory?.let { return it }
        }
        // This branch runs when the owner does not implement HasDefaultViewModelProviderFactory or
        // gives no factory.
        return thisViewModels.defaultViewModelProviderFactory
    }
}
