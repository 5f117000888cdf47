package delegates

import app.ui.delegates.AmenitiesSectionBinder2
import app.ui.delegates.ParentLayoutInflater
import app.ui.delegates.SearchResultSortBinder
import app.ui.delegates.SortTypeMatcher2
import app.ui.delegates.bindingAdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.ui.fragment.search.SearchClickReference

/**
 * The sort row above the search results: the results' sort type as a row of chips, a tapped chip
 * hands its sort code to [onSortClick]. The results screen passes false for [flag]; no part of the
 * row reads it.
 */
@Suppress("UNUSED_PARAMETER")
fun searchAdDelegate(onSortClick: SearchClickReference, flag: Boolean): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(SearchResultSortBinder, SortTypeMatcher2, AmenitiesSectionBinder2(onSortClick), ParentLayoutInflater)
