/*
 * Produces the CreationExtras for creating a ViewModel, as a zero-argument function.
 */
package com.elmetor.modmain.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class ViewModelExtrasProvider7(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  /**
   * A non-null extrasProducer always wins and leaves the lazy owner unresolved; otherwise an owner
   * without HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
   */
  override operator fun invoke(): CreationExtras =
      (extrasProducer?.invoke())
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
