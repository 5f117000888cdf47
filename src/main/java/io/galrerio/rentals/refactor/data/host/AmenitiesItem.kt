/*
 * Holds one amenity with its check state as an adapter entity, built from an API amenity entity
 * through parse. Its id is the code, and its content joins the code, the name and the check state.
 */
package io.galrerio.rentals.refactor.data.host

import io.galrerio.rentals.refactor.api.response.entity.AmenityApiEntity
import io.galrerio.rentals.refactor.data.AdapterEntity

data class AmenitiesItem(var code: String,
                         var name: HashMap<String, String>?,
                         var bubble: HashMap<String, String>,
                         var placeHolder: HashMap<String, String>,
                         var isChecked: Boolean = false) : AdapterEntity {

    override fun id(): String {
        return code
    }

    override fun content(): String {
        // A null name shows as the text null, e.g. code wifi, no name and checked gives
        // "wifinulltrue".
        return code + name + isChecked
    }

    companion object {

        fun parse(amenity: AmenityApiEntity, isChecked: Boolean): AmenitiesItem {
            return amenity.run {
                // A missing bubble or placeholder becomes an empty map, so those fields are never
                // null, while name.hashMap is kept as it is.
                AmenitiesItem(code, name.hashMap, bubble?.hashMap ?: HashMap(), placeholder?.hashMap
                        ?: HashMap(), isChecked)
            }
        }
    }
}
