/*
 * Fetches the how-far booking preferences from the view model's repository and, on success,
 * publishes them to howFarCalendar.
 */
package app.properties

class BookingHowFarLoader(private val viewModel: PropertiesBookingHowFarViewModel) {
    suspend fun load() {
        val result = viewModel.repository.allBookingPreferencesHowFar()
        viewModel.postActionResultSilently(result, onSuccess = { items ->
            viewModel.howFarCalendar.value = items
        })
    }
}
