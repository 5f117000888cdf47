package app.ui.delegates

import android.view.View
import app.databinding.CountryWithFlagBinding
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.host.address.CountrySelectListener
import jd.b_2

class CountryItemDelegate(onCountryClick: CountrySelectListener) :
    (Any?) -> Unit {
    /**
     * Assigning to a function type requires CountrySelectListener to be a (CountryItem) -> Unit.
     */
    private val onCountryClick: (CountryItem) -> Unit = onCountryClick

    override fun invoke(holder: Any?) {
        (holder as b_2<*, *>).let {
            (holder.z as CountryWithFlagBinding).apply {
                // The flag is hidden on every row this delegate wires.
                countryFlag.visibility = View.GONE
                layout.setOnClickListener(SortClickAction(onCountryClick, holder, 5))
            }
            // Click wiring happens here once, and r receives a CountryBinder over the same holder.
            holder.r(CountryBinder(holder))
        }
    }
}
