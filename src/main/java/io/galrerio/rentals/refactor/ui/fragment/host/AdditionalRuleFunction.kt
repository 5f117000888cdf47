/*
 * Stores any text it receives as the editable listing's house_manual; if editableListing or
 * listing is null, the text is dropped.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.properties.PropertiesAmenitiesViewModel

class AdditionalRuleFunction(private val receiver: PropertiesAmenitiesViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        receiver.editableListing?.listing?.house_manual = text
    }
}
