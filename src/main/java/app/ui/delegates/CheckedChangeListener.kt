/*
 * Forwards a checkbox change for the holder's current item to one of two receivers, chosen by
 * which constructor was used: a guest-requirement container or a FilterSelectListener. The item is
 * read from the holder when the change happens, so it follows whatever the holder was last bound
 * to.
 */
package app.ui.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingGuestRequirementItem
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingGuestRequirementItemContainer
import io.galrerio.rentals.refactor.data.search.FilterItem
import logging.AppLogger as Logger

class CheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    // 0: guest requirement checkbox, 1: filter checkbox
    private val type: Int
    /**
     * Holds either the container or the listener, and onCheckedChanged casts it back according to
     * type.
     */
    private val target: Any
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>

    constructor(
        holder: AdapterDelegateViewBindingViewHolder<*, *>,
        container: PropertyBookingGuestRequirementItemContainer,
    ) {
        type = 0
        target = container
        this.holder = holder
    }

    constructor(
        holder: AdapterDelegateViewBindingViewHolder<*, *>,
        listener: FilterSelectListener,
    ) {
        type = 1
        this.holder = holder
        target = listener
    }

    override fun onCheckedChanged(cb: CompoundButton, isChecked: Boolean) {
        when (type) {
            // The holder's item must be a PropertyBookingGuestRequirementItem, or the cast throws.
            0 -> {
                (target as PropertyBookingGuestRequirementItemContainer).onGuestRequirementChecked(
                    holder.item as PropertyBookingGuestRequirementItem,
                    isChecked
                )
            }
            else -> {
                val listener = target as FilterSelectListener
                Logger.log("Item ${holder.item} now have state $isChecked")
                // The holder's item must be a FilterItem, or this cast throws ClassCastException.
                listener.onItemSelected(holder.item as FilterItem, isChecked)
            }
        }
    }
}
