/*
 * One step-2 row of the host cancel preview, built from two string resources, optional value and
 * price strings, and an earned or charged TYPE.
 */
package io.galrerio.rentals.refactor.data.trip

import android.os.Parcelable

import androidx.annotation.StringRes

import io.galrerio.rentals.refactor.data.AdapterEntity

import kotlinx.parcelize.Parcelize

@Parcelize data class TripCancelPreviewHostStep2Item(
    @StringRes val title: Int,
    @StringRes val message: Int,
    val value: String = "",
    val price: String = "",
    val type: TYPE
) : AdapterEntity, Parcelable {

    override fun id(): Any = title

    /**
     * Joins every field into one string, for example ids 1 and 2 with value "3", an empty price
     * and ITEM_EARNED give "123ITEM_EARNED".
     */
    override fun content(): Any = "$title$message$value$price$type"

    enum class TYPE {
        ITEM_EARNED,
        ITEM_CHARGED
    }

}
