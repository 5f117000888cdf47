/*
 * Matches adapter rows whose item is a CountryPhoneItem; the list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.common.CountryPhoneItem

val CountryPhonePredicate = { item: Any, _: List<Any>, _: Int ->
    item is CountryPhoneItem
}
