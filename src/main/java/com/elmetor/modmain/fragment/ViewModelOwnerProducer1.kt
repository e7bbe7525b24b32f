/*
 * Supplies a ViewModelStoreOwner by calling the wrapped producer on every invocation.
 */
package com.elmetor.modmain.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer1(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
