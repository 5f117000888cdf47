/*
 * Bind callback for a report option. The title and subtitle are string resource ids looked up
 * through the holder's context, and the checkbox mirrors the item's selected flag. Payloads are
 * ignored, so every bind sets all three.
 */
package app.ui.delegates

import app.databinding.ReportSubtitleItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.review.ReviewReportItem

class ReviewReportBinder(
    val holder: AdapterDelegateViewBindingViewHolder<ReviewReportItem, ReportSubtitleItemBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        with(holder.item) {
            holder.binding.reportTitle.text = holder.context.getString(reportText)
            holder.binding.reportSubtitle.text = holder.context.getString(reportDescription)
            holder.binding.reportCheckBox.isChecked = selected
        }
    }
}
