/*
 * Adapter entity for a gallery entry, holding an image url and a selection number.
 */
package io.galrerio.rentals.refactor.data.common

import io.galrerio.rentals.refactor.data.AdapterEntity

interface GalleryItem : AdapterEntity {
    val url: String
    val selectedNumber: Int
}
