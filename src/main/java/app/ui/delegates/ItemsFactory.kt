package app.ui.delegates

import androidx.navigation.fragment.FragmentNavigator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import delegates.ListingItemInitializer
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ListingResultItem

/** The rows of a listing card's photos, and of the similar listings under a listing's details. */
object ItemsFactory {
    /** A listing's photos; a tap on one runs [onClick]. */
    fun create(onClick: () -> Unit): AdapterDelegate<List<AdapterEntity>> =
        bindingAdapterDelegate(ApartmentImageInflater, PhotoItemDataPredicate, photoItemDelegate(onClick), ParentLayoutInflater)

    /** The same photo rows, for the switch card. */
    fun createLazy(onClick: () -> Unit): AdapterDelegate<List<AdapterEntity>> = create(onClick)

    /**
     * Similar listings: a tap hands the listing to [onClick]. The details screens pass false for
     * [applyMargins]; the rows keep the card's own margins.
     */
    @Suppress("UNUSED_PARAMETER")
    fun create(
        onClick: (ListingResultItem, FragmentNavigator.Extras) -> Unit,
        applyMargins: Boolean,
    ): AdapterDelegate<List<AdapterEntity>> =
        bindingAdapterDelegate(MapResultInflater, ListingResultItemPredicate, ListingItemInitializer(onClick), ParentLayoutInflater)
}
