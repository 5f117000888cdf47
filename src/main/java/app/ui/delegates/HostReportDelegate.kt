package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import androidx.viewbinding.ViewBinding
import app.databinding.ReportItemBinding
import io.galrerio.rentals.refactor.data.host.HostReportItem
import io.galrerio.rentals.refactor.ui.fragment.inbox.HostReportSelectFunction

/**
 * On click report item [onReportClick] delegate
 *
 * @property [onReportClick] action called with the clicked report item
 */
class HostReportDelegate(
    private val onReportClick: HostReportSelectFunction
) : (AdapterViewHolder<HostReportItem, ViewBinding>) -> Unit {

    /**
     * Invoke attach click listeners and bind view holder
     *
     * @param [holder] View holder
     */
    override operator fun invoke(
        holder: AdapterViewHolder<HostReportItem, ViewBinding>
    ) = with(holder) {
        (binding as ReportItemBinding).container.setOnClickListener {
            // The cast above throws ClassCastException unless the holder's binding is a
            // ReportItemBinding. The item is read when the click fires, so the holder's current
            // item is reported.
            onReportClick(item)
        }
        bind(HostReportBinder(holder.typed()))
    }
}
