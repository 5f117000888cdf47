/*
 * Wraps a list of listing types as a single response object.
 */
package io.galrerio.rentals.refactor.api.response.common

import io.galrerio.rentals.refactor.api.response.entity.ListingTypeApiEntity

data class ListingTypeApiResponse(val list: List<ListingTypeApiEntity>)
