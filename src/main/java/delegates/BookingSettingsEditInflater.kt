package delegates

import app.booking.settings.BookingSettingsViewModel
import app.ui.delegates.BookingPreferencesEditInflater
import app.ui.delegates.CalendarPredicate
import app.ui.delegates.DividerDelegate
import app.ui.delegates.ParentInflaterLambda3
import app.ui.delegates.bindingAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.properties.settings.BookingSettingsTimeListener

/**
 * The booking preferences row (nights, how far, how late, check-in and check-out hours) of the
 * host creation flow's preferences step: the first row of the property booking settings list.
 */
@Suppress("FunctionName")
fun BookingSettingsEditInflater(
    listener: BookingSettingsTimeListener,
    viewModel: BookingSettingsViewModel
): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(BookingPreferencesEditInflater, CalendarPredicate, DividerDelegate(listener, viewModel), ParentInflaterLambda3)
