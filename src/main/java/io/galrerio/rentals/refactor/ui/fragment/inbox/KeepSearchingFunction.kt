/*
 * When invoked, starts keepSearchingCoroutine for the fragment's current apartment details in the
 * view model's scope. If no details are loaded, it does nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.inbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.chat.keepSearchingCoroutine

internal class KeepSearchingFunction(private val fragment: ApartmentInboxFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel

        val apartment = viewModel.apartmentDetails.value ?: return

        viewModel.viewModelScope.launch { viewModel.keepSearchingCoroutine(apartment) }
    }
}
