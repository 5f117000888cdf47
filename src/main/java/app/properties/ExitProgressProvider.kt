package app.properties

import androidx.lifecycle.MutableLiveData
import app.booking.settings.BookingSettingsViewModel
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState

/**
 * Progress of a "save and exit": the screen's second button (the toolbar's save) shows it, not the
 * next button.
 */
class ExitProgressProvider(private val viewModel: BaseViewModel) : BaseViewModel.ProgressProvider {
    override fun getProgress(): MutableLiveData<ButtonState>? = when (viewModel) {
        is HostAddressViewModel -> viewModel.secondaryState
        is PropertiesSuggestedLocationViewModel -> viewModel.addressEvents
        is BookingSettingsViewModel -> viewModel.navigationEvents
        else -> null
    }
}
