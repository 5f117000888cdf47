/*
 * Adapter entity holding a mutable promo code and its state.
 */
package io.galrerio.rentals.refactor.data.inbox

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023

class ChatApartmentPromoItem(
    var promoCode: String,
    var promoCodeStatus : ApartmentPromoCodeView2023.PromoCodeState,
) : AdapterEntity {
    /**
     * Every instance shares the constant id 1, and the content joins the code with the state's
     * text.
     */
    override fun id(): Any = 1
    override fun content(): Any = promoCode + promoCodeStatus
}
