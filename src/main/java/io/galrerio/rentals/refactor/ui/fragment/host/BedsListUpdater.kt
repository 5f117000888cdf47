package io.galrerio.rentals.refactor.ui.fragment.host

class BedsListUpdater(
    private val fragment: PropertyDetailTypeBedsFragment
) : Function1<List<*>?, Unit> {
    /**
     * Passes the list to the adapter unchanged, including null.
     */
    override fun invoke(bedsList: List<*>?) {
        fragment.adapter.setItems(bedsList)
    }
}
