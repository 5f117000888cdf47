package app.ui.delegates

import app.databinding.ReportSubtitleItemBinding
import io.galrerio.rentals.refactor.data.review.ReviewReportItem
import jd.b_2

/**
 * The whole reason container is tappable and passes holder.s() as read at tap time.
 */
fun ReviewReportItemBinder(onReportClick: (ReviewReportItem) -> Unit): Function1<b_2<ReviewReportItem, ReportSubtitleItemBinding>, Unit> = { holder ->
    holder.z.reasonContainer.setOnClickListener { onReportClick(holder.s()) }
    holder.r(ReviewReportBinder(holder))
}
