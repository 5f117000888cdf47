/*
 * Holds a bedroom as an adapter entry keyed by its numeric id, and content joins the string forms
 * of all four fields, so a change to any of them changes it.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllotmentBedroomsItem(
	var id: Int,
	var type: String,
	var name: HashMap<String, String>,
	var beddings: List<AllotmentBedItem>
) : AdapterEntity,
	Parcelable {
	override fun id(): Any {
		return id
	}

	override fun content(): Any {
		return "$id$type$name$beddings"
	}
}
