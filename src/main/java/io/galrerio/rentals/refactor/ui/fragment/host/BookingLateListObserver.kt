package io.galrerio.rentals.refactor.ui.fragment.host

/**
 * Replaces the adapter's items with each newly emitted list of late options.
 */
class BookingLateListObserver(private val fragment: BookingPreferencesHowLateBottomFragment) : Function1<List<LateOptions>, Unit> {
    override fun invoke(list: List<LateOptions>) {
        fragment.adapter.value.setItems(list)
    }
}
