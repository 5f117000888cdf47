/*
 * Holds a listing's bathroom count, occupancy and bedrooms, made parcelable by Parcelize.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Allotment(
	var bathrooms: Int,
	var occupancy: Int,
	var bedrooms: ArrayList<AllotmentBedroomsItem>
) : Parcelable {

	/**
	 * Builds new bedroom objects, but each copy shares its name map and beddings list with the
	 * original.
	 */
	fun cloneBedrooms(): ArrayList<AllotmentBedroomsItem> {
		val list = arrayListOf<AllotmentBedroomsItem>()

		this@Allotment.bedrooms.forEach {
			list.add(
				AllotmentBedroomsItem(
					it.id, it.type, it.name, it.beddings
				)
			)
		}

		return list
	}
}
