package app.ui.delegates

import app.listeners.SortTypeSelectedListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.galrerio.rentals.refactor.data.AdapterEntity

/** The rows of the sort sheet: one per sort type, a tap hands its item to [onSortTypeClick]. */
fun sortTypeDelegate(onSortTypeClick: SortTypeSelectedListener): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(SortTypeBindingFactory, SortTypeMatcher, SortTypeDelegate(onSortTypeClick), ParentLayoutInflater)
