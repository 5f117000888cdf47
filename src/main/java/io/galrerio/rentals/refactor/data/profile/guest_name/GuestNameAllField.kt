/*
 * Parcelable guest name record with an optional age that can be passed between Android components.
 */
package io.galrerio.rentals.refactor.data.profile.guest_name

import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestNameAllField(
    val first: String,
    val last: String,
    val age: Int? = null
) : AdapterEntity, Parcelable {

    /**
     * Every instance shares this id, so only content tells two records apart.
     */
    override fun id(): Any = GuestNameAllField::class.java.name

    override fun content(): Any {
        // A null age shows up as the text null.
        return "${id()}$first$last$age"
    }
}
