/*
 * Puts an observed, possibly null list into the beds fragment's adapter, cast unchecked to adapter
 * entities.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

class BedsListUpdater(
    private val fragment: PropertyDetailTypeBedsFragment
) : Function1<List<*>?, Unit> {
    override fun invoke(bedsList: List<*>?) {
        @Suppress("UNCHECKED_CAST")
        fragment.adapter.setItems(bedsList as List<io.galrerio.rentals.refactor.data.AdapterEntity>?)
    }
}
