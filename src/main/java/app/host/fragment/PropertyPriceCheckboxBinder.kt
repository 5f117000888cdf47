/*
 * Shows the active checkbox image on the price screen when given true, and the inactive image when
 * given false.
 */
package app.host.fragment

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyPriceFragment

internal class PropertyPriceCheckboxBinder(val fragment: PropertyPriceFragment) :
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it)
        fragment.binding.image.setImageResource(R.drawable.ic_checkbox_active)
                else
        fragment.binding.image.setImageResource(R.drawable.ic_checkbox_inactive)
        return
    }
}
