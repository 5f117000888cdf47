package app.ui.delegates

import app.databinding.ReportItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.listing.ApartmentReportItem

/** Binds a listing report reason row: its text (a string resource id) and whether it is the selected one. */
class ReportItemBinder(private val holder: AdapterDelegateViewBindingViewHolder<*, *>) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        val item = holder.item as ApartmentReportItem
        val binding = holder.binding as ReportItemBinding
        binding.titleView.text = holder.context.getString(item.reportText)
        binding.checkBox.isChecked = item.selected
    }
}
