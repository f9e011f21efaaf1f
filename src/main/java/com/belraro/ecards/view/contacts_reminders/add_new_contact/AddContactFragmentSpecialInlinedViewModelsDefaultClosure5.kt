/*
 * Picks the ViewModel factory for a lazily resolved store owner, falling back to the fragment's
 * own factory.
 */
package com.belraro.ecards.view.contacts_reminders.add_new_contact

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AddContactFragmentSpecialInlinedViewModelsDefaultClosure5(
  private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

  /**
   * If the owner offers no default factory, the fragment's defaultViewModelProviderFactory is used
   * instead, so a factory is always returned.
   */
  override fun invoke(): ViewModelProvider.Factory =
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: thisViewModels.defaultViewModelProviderFactory
}
