package app.ui.delegates

import android.view.View
import app.databinding.RecentDestinationBinding
import bl.ViewFinder
import io.galrerio.rentals.refactor.data.RecentDestinationItem
import jd.b_2

class RecentDestinationBinder(
    private val binding: b_2<RecentDestinationItem, RecentDestinationBinding>
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val binding = this.binding
        // The title is VISIBLE only when binding.c() returns 0. Any other value makes it GONE, so
        // it takes no space.
        binding.z.titleView.visibility =
            if (binding.c() == 0) View.VISIBLE else View.GONE

        binding.z.regionNameText.text =
            binding.s().regionItem.name

        val checkIn = binding.s().checkIn
        val checkOut = binding.s().checkOut
        tl.a_2.a("Check in $checkIn - check Out $checkOut")


        tl.a_2.a("Period " +
                ViewFinder.formatPeriod(binding.s().checkIn, binding.s().checkOut, format = "MMM dd")
        )

        // The text stays empty unless periodSelected() is true. When both dates are non-null, a
        // full date range is shown. Otherwise formatPeriod receives the nullable dates with the
        // "MMM dd" pattern.
        binding.z.periodText.text =

            if (binding.s().periodSelected())
                if (binding.s().checkIn != null && binding.s().checkOut != null)
                    ViewFinder.formatDateRange(
                        binding.s().checkIn!!,
                        binding.s().checkOut!!
                    )
                else
                    ViewFinder.formatPeriod(
                        binding.s().checkIn,
                        binding.s().checkOut, format = "MMM dd")
            else
                ""
    }


}
