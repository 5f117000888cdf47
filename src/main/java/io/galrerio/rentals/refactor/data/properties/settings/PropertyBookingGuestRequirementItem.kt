/*
 * Describes one guest requirement checkbox through string resource ids, with an optional section
 * title and description and a hint flag. The companion object holds the predefined instances. Only
 * the email entry has a title and description; the others supply just a checkbox label.
 */
package io.galrerio.rentals.refactor.data.properties.settings

import androidx.annotation.StringRes
import com.karta.R

data class PropertyBookingGuestRequirementItem(
    @StringRes val checkBoxTitle: Int,
    @StringRes val title: Int? = null,
    @StringRes val description: Int? = null,
    val checkBoxHint: Boolean = false,
) : IPropertyBookingSettings {

    fun haveTitle(): Boolean = title != null

    fun haveDescription(): Boolean = description != null

    /**
     * The label resource id is the whole identity; the title, description and hint only affect
     * content().
     */
    override fun id(): Any = checkBoxTitle

    /**
     * A null title or description is rendered as "null" here. REQUIREMENT_GOV_ID, for example,
     * gives "truenullnull".
     */
    override fun content(): Any = "$checkBoxHint$description$title"

    companion object {
        val REQUIREMENT_EMAIL = PropertyBookingGuestRequirementItem(
            checkBoxTitle = R.string.properties_guest_requirements_email,
            title = R.string.properties_guest_requirements_section_title,
            description = R.string.properties_guest_requirements_section_description,
            checkBoxHint = false
        )
        val REQUIREMENT_PHONE = PropertyBookingGuestRequirementItem(R.string.properties_guest_requirements_phone)
        val REQUIREMENT_PAYMENT = PropertyBookingGuestRequirementItem(R.string.properties_guest_requirements_payment)
        val REQUIREMENT_RULES = PropertyBookingGuestRequirementItem(R.string.properties_guest_requirements_house_rules)
        val REQUIREMENT_GOV_ID = PropertyBookingGuestRequirementItem(R.string.properties_guest_requirements_gov_id, checkBoxHint = true)
        val REQUIREMENT_CONFIRM = PropertyBookingGuestRequirementItem(R.string.properties_guest_requirements_confirm)
    }
}
