/*
 * One step-1 row of the host cancel preview, built from two string resources, an optional value
 * and a TYPE that picks message-only or message-with-value.
 */
package io.galrerio.rentals.refactor.data.trip

import android.os.Parcelable

import androidx.annotation.StringRes

import io.galrerio.rentals.refactor.data.AdapterEntity

import kotlinx.parcelize.Parcelize

@Parcelize
data class TripCancelPreviewHostStep1Item(
    @StringRes val title: Int,
    @StringRes val message: Int,
    val value: String = "",
    val type: TYPE
) : AdapterEntity, Parcelable {

    override fun id(): Any = title

    /**
     * Adds the two resource ids as integers, not their text, so value and type do not affect it.
     */
    override fun content(): Any = title + message

    enum class TYPE {
        ITEM_MESSAGE_WITH_VALUE,
        ITEM_MESSAGE
    }

}
