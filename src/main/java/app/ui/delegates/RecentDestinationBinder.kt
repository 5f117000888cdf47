/*
 * Fills a recent destination row from its RecentDestinationItem: the region name, a period string,
 * and a title that appears only above the first row. On every bind it also logs the raw check-in
 * and check-out values and the period formatted with the MMM dd pattern.
 */
package app.ui.delegates

import android.view.View
import app.databinding.RecentDestinationBinding
import views.ViewFinder
import androidx.viewbinding.ViewBindings
import io.galrerio.rentals.refactor.data.RecentDestinationItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class RecentDestinationBinder(
    private val binding: AdapterDelegateViewBindingViewHolder<RecentDestinationItem, RecentDestinationBinding>
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val binding = this.binding
        // Only the row at adapter position 0 shows the title; every other position hides it with
        // GONE, so it takes no space.
        binding.binding.titleView.visibility =
            if (binding.bindingAdapterPosition == 0) View.VISIBLE else View.GONE

        binding.binding.regionNameText.text =
            binding.item.regionItem.name

        val checkIn = binding.item.checkIn
        val checkOut = binding.item.checkOut
        logging.AppLogger.log("Check in $checkIn - check Out $checkOut")


        logging.AppLogger.log("Period " +
                ViewFinder.formatPeriod(binding.item.checkIn, binding.item.checkOut, format = "MMM dd")
        )

        // The period text has three outcomes: empty when no period is selected; a formatted date
        // range when both dates are set; otherwise formatPeriod with MMM dd, receiving whichever
        // date may be null.
        binding.binding.periodText.text =

            if (binding.item.periodSelected())
                // The !! operators below rely on this check that neither date is null.
                if (binding.item.checkIn != null && binding.item.checkOut != null)
                    ViewFinder.formatDateRange(
                        binding.item.checkIn!!,
                        binding.item.checkOut!!
                    )
                else
                    ViewFinder.formatPeriod(
                        binding.item.checkIn,
                        binding.item.checkOut, format = "MMM dd")
            else
                ""
    }


}
