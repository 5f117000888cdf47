/*
 * Stateless parcelable list entity for the host's cancel-preview action row, where every instance
 * reports the same id and content.
 */
package io.galrerio.rentals.refactor.data.trip

import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

import kotlinx.parcelize.Parcelize

@Parcelize
class TripCancelPreviewHostActionItem : AdapterEntity, Parcelable {

    /**
     * The class name, so all instances share one id.
     */
    override fun id(): Any = TripCancelPreviewHostActionItem::class.java.name

    override fun content(): Any = TripCancelPreviewHostActionItem::class.java.name

}
