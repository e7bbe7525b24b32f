/*
 * Returns the lazily resolved owner's ViewModelStore; the first invoke resolves ownerDelegate, and
 * later calls reuse that same owner.
 */
package com.elmetor.modmain.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreProvider6(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override operator fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
