package io.galrerio.rentals.refactor.ui.fragment.search

import app.listeners.ActionOpenSwitchDetails2
import io.galrerio.rentals.refactor.data.SwitchResultItem

class SearchResultSwitchClickFunction(
    private val fragment: SearchResultFragment,
) : (SwitchResultItem) -> Unit {

    override fun invoke(switch: SwitchResultItem) {
        with(fragment) {
            // Logged before canNavigate, so it runs even when navigation is refused.
            tl.a_2.a("onSwitchClicked promocode -> ${switch.promoCodeStatus?.promoCode}")
            // Promo code kept only for a "success" resultCode; otherwise an empty string.
            if (canNavigate()) navController?.o(
                ActionOpenSwitchDetails2(
                    switch,
                    topSearchHeaderItem = searchCalendarViewModel.requireHeaderItem().copy(
                        promoCode = if (switch.promoCodeStatus?.resultCode == "success") switch.promoCodeStatus.promoCode else ""
                    ),
                )
            )
        }
    }
}
