package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import androidx.lifecycle.r0_2
import app.booking.settings.BookingSettingsViewModel

/**
 * Resolves BookingSettingsViewModel for owner. The parameters callback is handed over unevaluated.
 */
class BookingViewModelProvider(
    private val owner: r0_2,
    private val parameters: () -> Any?
) : () -> BookingSettingsViewModel {
    override fun invoke(): BookingSettingsViewModel {
        return a2.a_2.i(owner, BookingSettingsViewModel::class, parameters)
    }
}
