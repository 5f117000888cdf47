/*
 * Generic shape for a paged response: its items plus an optional cursor entity from the API.
 */
package io.galrerio.rentals.refactor.data.common

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity

interface PagerResponseContainer<T> {
    val responseItems: List<T>
    val cursorApi: PagerApiEntity?
}
