/*
 * Resolves CreationExtras as a zero-argument function and stops at the first source that gives a
 * value. The lazy owner is touched only when the producer gives nothing.
 */
package com.elmetor.modmain.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

// Uses the supplied extras if any, else the owner's default extras, else empty extras.
class EffectPageFragmentCreationExtras27(
    val extrasProducer: Function0<CreationExtras>?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // If the producer is absent or returns null, control goes on to the owner.
        extrasProducer?.invoke()?.let { return it }
        // Reading value initializes the Lazy once, and every later call sees the same owner.
        val owner = ownerDelegate.value
        val hasDefaultProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return if (hasDefaultProviderFactory != null) {
            hasDefaultProviderFactory.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
