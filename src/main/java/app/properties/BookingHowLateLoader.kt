/*
 * Fetches the how-late booking preferences from the view model's repository and, on success,
 * publishes them to bookingHowLate.
 */
package app.properties

class BookingHowLateLoader(private val viewModel: PropertiesBookingHowLateViewModel) {
    suspend fun load() {
        val result = viewModel.repository.allBookingPreferencesHowLate()
        viewModel.postActionResultSilently(result, onSuccess = { items ->
            viewModel.bookingHowLate.value = items
        })
    }
}
