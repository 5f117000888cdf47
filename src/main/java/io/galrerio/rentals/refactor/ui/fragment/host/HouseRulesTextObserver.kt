/*
 * Saves the house rules text on every change by launching saveHouseRules in the view model's
 * scope. Each change starts its own coroutine and does not cancel earlier ones.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HouseRulesTextObserver(
    private val fragment: HouseRulesEditFragment
) : Observer<String> {

    override fun onChanged(t: String) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope
            .launch { viewModel.saveHouseRules(t) }
    }
}
