/*
 * Ignores the selected CountryItem itself and only restyles the fragment's second input, giving
 * inputLayout2 the filter background and secondInput the gray font colour.
 */
package app.booking.nav

import com.karta.R
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class CountrySelectionStyler(
    private val fragment: Booking2023Fragment
) : Function1<CountryItem, Unit> {
    override fun invoke(param: CountryItem) {
        fragment.binding.inputLayout2.setBackgroundResource(R.drawable.bg_filter_edittext)
        
        fragment.binding.secondInput.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorGrayFontMain2))
    }
}
