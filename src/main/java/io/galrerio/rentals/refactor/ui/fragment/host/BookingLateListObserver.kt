/*
 * Observer that replaces the fragment adapter's items with each list it receives, so the adapter
 * always shows the latest emission.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData

class BookingLateListObserver(private val fragment: BookingPreferencesHowLateBottomFragment) : Observer<List<HostCalendarHowLateData>> {
    override fun onChanged(list: List<HostCalendarHowLateData>) {
        fragment.adapter.setItems(list)
    }
}
