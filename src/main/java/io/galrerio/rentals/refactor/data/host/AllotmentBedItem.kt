/*
 * Holds a bed type and its count as an adapter entry keyed by the Bed value, and content joins the
 * count with the Bed's text.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllotmentBedItem(
	var beds: Bed,
	var count: Int
) : AdapterEntity,
	Parcelable {
	override fun id(): Bed {
		return beds
	}

	override fun content(): String {
		return "$count$beds"
	}
}
