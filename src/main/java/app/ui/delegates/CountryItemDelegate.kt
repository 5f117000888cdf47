/*
 * Prepares a country row. It hides the flag, routes row clicks to the country-select callback
 * through ItemClickListener with mode 5, and registers CountryBinder as the bind action.
 */
package app.ui.delegates

import android.view.View
import app.databinding.CountryWithFlagBinding
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.fragment.host.address.CountrySelectListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class CountryItemDelegate(onCountryClick: CountrySelectListener) :
    (Any?) -> Unit {
    /**
     * Holding it as a function type requires CountrySelectListener to be a (CountryItem) -> Unit.
     */
    private val onCountryClick: (CountryItem) -> Unit = onCountryClick

    override fun invoke(holder: Any?) {
        (holder as AdapterDelegateViewBindingViewHolder<*, *>).let {
            (holder.binding as CountryWithFlagBinding).apply {
                countryFlag.visibility = View.GONE
                // The cast widens the parameter type with no runtime check on the argument that is
                // later passed in.
                layout.setOnClickListener(ItemClickListener(onCountryClick as (Any?) -> Unit, holder, 5))
            }
            holder.bind(CountryBinder(holder.typed()))
        }
    }
}
