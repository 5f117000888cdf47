/*
 * Binds one guest requirement row in the booking settings. The title and description are shown
 * only when present. The checkbox takes its checked state, enabled flag and text colour from the
 * container, so the container holds the state while the item supplies text resources and flags.
 */
package app.ui.delegates

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import app.databinding.GuestRequirementsBinding
import views.setVisible
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingGuestRequirementItem
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingGuestRequirementItemContainer

internal class GuestRequirementBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<PropertyBookingGuestRequirementItem, GuestRequirementsBinding>,
    private val container: PropertyBookingGuestRequirementItemContainer
) : (List<Any>) -> Unit {

    override fun invoke(payload: List<Any>) = with(holder) {
        binding.title.apply {
            // Title and description are nullable string resources, and a null leaves the text
            // null.
            text = item.title?.let { getString(it) }
            setVisible(item.haveTitle())
        }

        binding.description.apply {
            text = item.description?.let { getString(it) }
            setVisible(item.haveDescription())
        }

        binding.checkBox.apply {
            text = getString(item.checkBoxTitle)
            // Both checks ask the container rather than the item, so a recycled row shows the
            // container's current state.
            isChecked = container.isGuestRequirementChecked(item)
            isEnabled = container.isGuestRequirementEnabled(item)
            // The new listener is attached only after isChecked is set, so restoring the stored
            // state does not go through it.
            setOnCheckedChangeListener(CheckedChangeListener(holder, container))
            // The colour follows the same enabled check: primary text when enabled, grey
            // otherwise.
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (container.isGuestRequirementEnabled(item))
                        R.color.colorTextPrimary
                    else R.color.colorGreyText
                )
            )
        }

        // checkBoxHint is a Boolean that alone decides whether the instant-book view is shown.
        binding.propertiesGuestRequirementsInstantBook.setVisible(item.checkBoxHint)

    }
}
