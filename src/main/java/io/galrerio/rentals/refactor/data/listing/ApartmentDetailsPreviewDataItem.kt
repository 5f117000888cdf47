/*
 * Immutable pair of image strings and adapter entities for the details preview.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity

data class ApartmentDetailsPreviewDataItem(
    val images: List<String>,
    val items: List<AdapterEntity>
)
