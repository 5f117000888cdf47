/*
 * Owner callbacks for guest requirement checkboxes. They report each item's checked and enabled
 * state and receive changes to the checked state.
 */
package io.galrerio.rentals.refactor.data.properties.settings

interface PropertyBookingGuestRequirementItemContainer {
    fun isGuestRequirementChecked(item: PropertyBookingGuestRequirementItem): Boolean
    fun onGuestRequirementChecked(item: PropertyBookingGuestRequirementItem, checked: Boolean)
    fun isGuestRequirementEnabled(item: PropertyBookingGuestRequirementItem): Boolean
}
