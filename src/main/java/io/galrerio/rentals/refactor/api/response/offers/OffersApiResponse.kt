/*
 * Holds one page of offers with its pager and exposes both through PagerResponseContainer, so
 * generic paging code can read cursor and items.
 */
package io.galrerio.rentals.refactor.api.response.offers

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.data.common.PagerResponseContainer

data class OffersApiResponse(
    val list: List<OfferApiEntity>,
    val pager: PagerApiEntity,
):PagerResponseContainer<OfferApiEntity>{
    override val cursorApi: PagerApiEntity
        get() = pager
    override val responseItems: List<OfferApiEntity> get() = list
}
