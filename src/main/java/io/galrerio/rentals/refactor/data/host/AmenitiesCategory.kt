/*
 * Holds a localized name map and an icon id as an adapter entity whose id is the whole name map.
 */
package io.galrerio.rentals.refactor.data.host

import io.galrerio.rentals.refactor.data.AdapterEntity

data class AmenitiesCategory(var name: HashMap<String, String>, var icon: Int) : AdapterEntity {

    override fun id(): HashMap<String, String> {
        return name
    }

    override fun content(): String {
        // The icon comes first, then the map's text form, e.g. icon 5 with {en=Wifi} gives
        // "5{en=Wifi}".
        return "" + icon + name
    }
}
