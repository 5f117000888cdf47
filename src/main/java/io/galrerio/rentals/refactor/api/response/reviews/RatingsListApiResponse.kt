/*
 * Wraps one page of ratings with its pager and exposes both through PagerResponseContainer so
 * paging code can read them generically.
 */
package io.galrerio.rentals.refactor.api.response.reviews

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.data.common.PagerResponseContainer

data class RatingsListApiResponse(
    val pager: PagerApiEntity?,
    val list: List<RatingApiEntity>
) : PagerResponseContainer<RatingApiEntity>{
    /**
     * A null pager is passed on unchanged.
     */
    override val cursorApi: PagerApiEntity?
        get() = pager
    /**
     * This response always supplies a non-null list.
     */
    override val responseItems: List<RatingApiEntity>
        get() = list
}
