/*
 * Callback that, given a short apartment item, pads the list bottom to match the footer height for
 * the current role, shows the footer only when headEntity is true, and sets the book button text
 * from the item.
 */
package app.inbox

import android.view.View
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.ui.fragment.inbox.ApartmentInboxFragment

class ApartmentFooterBinder(private val fragment: ApartmentInboxFragment): Function1<ApartmentDetailsShortItem, Unit> {

    override fun invoke(short: ApartmentDetailsShortItem) {
        val binding = fragment.binding
        val viewModel = fragment.viewModel
        // headEntity is a nullable Boolean, and null counts as not true, so a null value picks the
        // host dimension.
        val paddingBottom = fragment.requireContext().resources.getDimension(if(viewModel.headEntity == true) R.dimen.apartment_inbox_guest_footer_height else R.dimen.apartment_inbox_host_footer_height).toInt()
        with(binding.list) {
            setPadding(0, 0, 0, paddingBottom)
        }
        binding.footer.visibility = if (viewModel.headEntity != true) View.GONE else View.VISIBLE
        binding.book.setText(short.bookBtnInfo)
    }
}
