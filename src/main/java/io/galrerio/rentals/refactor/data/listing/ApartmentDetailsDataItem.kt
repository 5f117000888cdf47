/*
 * Bundles an apartment's image URL strings, its short details item and the list of adapter
 * entities shown with it.
 */
package io.galrerio.rentals.refactor.data.listing

import io.galrerio.rentals.refactor.data.AdapterEntity

data class ApartmentDetailsDataItem(
        val images: List<String>,
        val apartmentDetailsData: ApartmentDetailsShortItem,
        val items: List<AdapterEntity>)
