/*
 * Holds a stored image string and an index, and serves as an adapter entity, a gallery item and a
 * payload entity at once. The id is the image string, while the content appends the index, so a
 * change of index alone keeps the id but alters the content. The index is also exposed as
 * selectedNumber, as raw payload data and in a Bundle under SELECTED_INDEX.
 */
package io.galrerio.rentals.refactor.data.files

import android.os.Bundle
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.PayloadAdapterEntity
import io.galrerio.rentals.refactor.data.common.GalleryItem

data class ImageStorageFile(
    val image: String,
    val index: Int = 0,
) : AdapterEntity, GalleryItem, PayloadAdapterEntity {

    companion object {
        /**
         * This key is written by getPayloadBundle, so readers of that Bundle must look up the same
         * string.
         */
        val SELECTED_INDEX = "index"
    }

    override fun id(): Any = image

    override fun content(): Any = image + index
    override val selectedNumber: Int get() = index
    override val url: String get() = image
    override fun getPayloadData(): Any = index
    /**
     * Builds a new Bundle on each call, holding only the index.
     */
    override fun getPayloadBundle(): Bundle =
        Bundle().also {
            it.putInt(SELECTED_INDEX, index)
        }
}
