/*
 * Resolves a MainMenuViewModel through the given store owner on demand; as a Function0 it backs a
 * lazy delegate, so resolution waits until first read.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import androidx.lifecycle.ViewModelStoreOwner
import lookup.resolveViewModel
import app.viewmodel.MainMenuViewModel

/**
 * Resolves the [MainMenuViewModel] of the given [owner]
 */
internal class ActivityViewModelLazyFactory(private val owner: ViewModelStoreOwner)
    : Function0<MainMenuViewModel> {

    override fun invoke() = resolveViewModel(owner, MainMenuViewModel::class, null)
}
