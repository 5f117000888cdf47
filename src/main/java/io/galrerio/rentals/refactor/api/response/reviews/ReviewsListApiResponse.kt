/*
 * Wraps one page of reviews with its pager for generic paging through PagerResponseContainer.
 */
package io.galrerio.rentals.refactor.api.response.reviews

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.data.common.PagerResponseContainer

data class ReviewsListApiResponse (
    val pager: PagerApiEntity?,
    val list: List<ReviewApiEntity>
) : PagerResponseContainer<ReviewApiEntity>{
    /**
     * A null pager is returned as is, and nothing here fills it in.
     */
    override val cursorApi: PagerApiEntity?
        get() = pager
    /**
     * This response always supplies a non-null list.
     */
    override val responseItems: List<ReviewApiEntity>
        get() = list

}
