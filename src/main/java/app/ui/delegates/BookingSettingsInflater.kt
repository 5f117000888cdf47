/*
 * Inflates the booking settings row, detached from its parent, and checks seven children in turn:
 * instant-book radio, description, radio group, title, recommended label, reservation-request
 * radio and a text spacer. Only the two radios, the group and the recommended label reach
 * BookingSettingsBinding along with the root. The description, title and spacer are checked for
 * presence alone. The first missing child stops the chain and is named in a NullPointerException.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.radiobutton.MaterialRadioButton
import com.karta.R
import app.databinding.BookingSettingsBinding
import androidx.viewbinding.ViewBindings

object BookingSettingsInflater : Function2<LayoutInflater, ViewGroup, BookingSettingsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BookingSettingsBinding = inflater.inflate(
        R.layout.adapter_properties_how_can_book,
        parent,
        false
    ).let { view ->
        // Resolve every required child; the id of the first missing one is reported
        var id = R.id.instant_book_radio_button
        val instantBook = ViewBindings.findChildViewById(view, R.id.instant_book_radio_button) as MaterialRadioButton?
        if (instantBook != null) {
            // The cast comes after the first lookup, so a missing instant-book radio is reported
            // as a missing view even if the root type is wrong; otherwise a non-ConstraintLayout
            // root throws ClassCastException here.
            val root = view as ConstraintLayout
            id = R.id.properties_booking_settings_description
            if (ViewBindings.findChildViewById(view, R.id.properties_booking_settings_description) as TextView? != null) {
                id = R.id.properties_booking_settings_group
                val settingsGroup = ViewBindings.findChildViewById(view, R.id.properties_booking_settings_group) as RadioGroup?
                if (settingsGroup != null) {
                    id = R.id.properties_booking_settings_title
                    if (ViewBindings.findChildViewById(view, R.id.properties_booking_settings_title) as TextView? != null) {
                        id = R.id.recommended
                        val recommended = ViewBindings.findChildViewById(view, R.id.recommended) as TextView?
                        if (recommended != null) {
                            id = R.id.reservation_request_radio_button
                            // For example, if the recommended label exists but this radio does
                            // not, id was just set to reservation_request_radio_button, and that
                            // name appears in the error.
                            val reservationRequest = ViewBindings.findChildViewById(
                                view,
                                R.id.reservation_request_radio_button
                            ) as MaterialRadioButton?
                            if (reservationRequest != null) {
                                id = R.id.text_space
                                if (ViewBindings.findChildViewById(view, R.id.text_space) as TextView? != null) {
                                    return@let BookingSettingsBinding(
                                        root,
                                        instantBook,
                                        settingsGroup,
                                        recommended,
                                        reservationRequest
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id always names the lookup that failed, because it is advanced just before each
        // findChildViewById.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
