/*
 * Resolves BookingSettingsViewModel against the given store owner and passes the parameters
 * supplier on unchanged. Used as a lazy initializer, it runs once, on first access.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.lifecycle.ViewModelStoreOwner
import app.booking.settings.BookingSettingsViewModel
import lookup.resolveViewModel
import org.koin.core.parameter.ParametersHolder

class BookingViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val parameters: () -> ParametersHolder
) : () -> BookingSettingsViewModel {
    override fun invoke(): BookingSettingsViewModel {
        return resolveViewModel(owner, BookingSettingsViewModel::class, parameters)
    }
}
