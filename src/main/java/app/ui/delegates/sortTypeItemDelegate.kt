package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.SortTypeItem

/** The rows of the sort screen: one per sort type, a tap hands its item to [onItemClick]. */
fun sortTypeItemDelegate(onItemClick: (SortTypeItem) -> Unit): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(SortTypeInflater, SortTypeItemPredicate, SortTypeDelegate2(onItemClick), ParentLayoutInflater)
