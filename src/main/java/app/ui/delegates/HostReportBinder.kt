/*
 * Binds a report option row, with a string resource as the title and the item's selected flag as
 * the check box state.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostReportItem
import app.databinding.ReportItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class HostReportBinder(
    private val holder: AdapterViewHolder<HostReportItem, ReportItemBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(adapterItems: List<Any>) {
        with(holder) {
            binding.apply {
                // reportText is a resource id, so it is resolved through the context.
                titleView.text = context.getString(item.reportText)
                checkBox.isChecked = item.selected
            }
        }
    }
}
