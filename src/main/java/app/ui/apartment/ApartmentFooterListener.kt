package app.ui.apartment

/**
 * Receives the clicks of an apartment footer view; each screen's view model handles the ones its
 * footer shows and leaves the others as they are.
 */
interface ApartmentFooterListener {
    fun onBookClick() {}

    fun showPriceBreakdown() {}

    fun onDatesClick() {}

    fun onDetailsClick() {}

    fun onFooterReady() {}
}
