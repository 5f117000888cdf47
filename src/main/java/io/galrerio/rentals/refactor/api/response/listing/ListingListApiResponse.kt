/*
 * Adapts a paged listing response to PagerResponseContainer, exposing its pager and list through
 * that interface's properties.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.ListingApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.data.common.PagerResponseContainer

data class ListingListApiResponse(val pager: PagerApiEntity?, val list: List<ListingApiEntity>) :
    PagerResponseContainer<ListingApiEntity>{
        /**
         * A null pager is passed through unchanged as the cursor.
         */
        override val cursorApi: PagerApiEntity?
            get() = pager

        override val responseItems: List<ListingApiEntity>
            get() = list

    }
