/*
 * Sets up a report row so that a click on its container sends the row's item to the report
 * selector, and registers a binder that fills the row.
 */
package app.ui.delegates

import app.databinding.ReportItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentReportItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.ReportItemSelector

class ApartmentReportDelegate(
    onReportClick: ReportItemSelector
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * Assigning ReportItemSelector to this function type requires it to be a subtype of
     * (ApartmentReportItem) -> Unit.
     */
    private val onReportClick: (ApartmentReportItem) -> Unit = onReportClick

    /**
     * The lambda reads holder.item at click time, so each click reports the item bound at that
     * moment.
     */
    override operator fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        (holder.binding as ReportItemBinding).container.setOnClickListener(
            { onReportClick(holder.item as ApartmentReportItem) }
        )
        holder.bind(ReportItemBinder(holder))
    }
}
