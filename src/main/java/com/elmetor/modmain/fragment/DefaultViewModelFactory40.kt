/*
 * Supplies a ViewModelProvider.Factory on demand as a zero-argument function, so it can be passed
 * wherever a factory-producing lambda is expected.
 */
package com.elmetor.modmain.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Invoking it reads ownerDelegate.value, which resolves the lazy owner on first use, so the owner
 * must be obtainable by then.
 */
public class DefaultViewModelFactory40(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  // Uses the owner's default factory when it has one, otherwise the fragment's.
  override operator fun invoke(): ViewModelProvider.Factory =
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
