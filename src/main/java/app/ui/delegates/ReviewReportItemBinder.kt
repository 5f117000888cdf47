/*
 * Sets up a report reason row: taps on its container pass the holder's current item to
 * onReportClick, and binding is delegated to ReviewReportBinder.
 */
package app.ui.delegates

import app.databinding.ReportSubtitleItemBinding
import io.galrerio.rentals.refactor.data.review.ReviewReportItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

fun ReviewReportItemBinder(onReportClick: (ReviewReportItem) -> Unit): Function1<AdapterDelegateViewBindingViewHolder<ReviewReportItem, ReportSubtitleItemBinding>, Unit> = { holder ->
    holder.binding.reasonContainer.setOnClickListener { onReportClick(holder.item) }
    holder.bind(ReviewReportBinder(holder))
}
