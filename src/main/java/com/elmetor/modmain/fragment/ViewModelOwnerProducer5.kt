/*
 * Wraps an owner-producing lambda in a named function type; each invoke calls ownerProducer again,
 * with no caching.
 */
package com.elmetor.modmain.fragment

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerProducer5(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
