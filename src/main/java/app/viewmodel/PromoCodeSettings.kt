package app.viewmodel

import app.profile.settings.UserUtilService

/*
 * The two promo codes PromoCodeViewModel reads and writes on the user service: the code a link
 * brought, unchecked until the home screen checks it, and the code that passed the check, which
 * searches then carry.
 */
internal var UserUtilService.promoCode: String
    get() = getPromoCodeUnchecked()
    set(value) = setPromoCodeUnchecked(value)

internal var UserUtilService.savedPromoCode: String
    get() = getPromoCodeSaved()
    set(value) = setPromoCodeSaved(value)
