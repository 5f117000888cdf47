/*
 * An adapter entity that can be parceled and exposes an amenity name.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

interface AmenityItem: AdapterEntity, Parcelable {
    val amenityName: String
}
