package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailBaseFragment as AllotmentFragment
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.host.HostAddBadRoomItem

class BadRoomItemsUpdater(private val fragment: AllotmentFragment) : Function1<List<*>, Unit> {
    /**
     * An empty list still leaves just the add-room item.
     */
    override fun invoke(list: List<*>) {
        val adapter = fragment.adapter.value
        // The "add room" item always stays at the top of the list.
        adapter.submit(listOf(HostAddBadRoomItem()) + list.filterIsInstance<AdapterEntity>())
    }
}
