package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem

/** The house rules section of a listing's details, with its title when [showTitle]. */
object ApartmentButtonFactory {
    /** "Show more" hands the listing's rules to [onRulesClick]. */
    fun create(showTitle: Boolean, onRulesClick: (ApartmentRulesDataItem) -> Unit): AdapterDelegate<List<AdapterEntity>> =
        rulesAdapterDelegate(null, onRulesClick, true, showTitle)
}
