/*
 * Turns each emitted count of further property types into the text of the fragment's
 * propertyTypesOther label.
 */
package app.listeners

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.search.FilterFragment2023

/**
 * Shows the count of other property types.
 */
class FilterPropertyTypeLabel(val fragment: FilterFragment2023) : Function1<Int?, Unit> {
    override fun invoke(count: Int?) {
        // The count goes into the string resource as text, not as a number.
        fragment.binding.propertyTypesOther.text = fragment.getString(R.string.filter_property_type_other, count.toString())
    }
}
