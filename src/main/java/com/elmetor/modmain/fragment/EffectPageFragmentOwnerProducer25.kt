/*
 * Wraps another owner producer as a Function0 and passes each call straight through, adding no
 * caching or checks.
 */
package com.elmetor.modmain.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class EffectPageFragmentOwnerProducer25(
    val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
