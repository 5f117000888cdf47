package app.booking.nav

import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

// Observers and result handlers of the booking screen (Booking2023Fragment.onViewCreated).

/** The listing's title, when the view model names it. */
class NameChangeHandler(private val fragment: Booking2023Fragment) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.binding.destinationText.text = name
    }
}

/** The phone number, when the view model fills it in. */
class PhoneChangeHandler(private val fragment: Booking2023Fragment) : (String) -> Unit {
    override fun invoke(phone: String) {
        if (fragment.binding.phone.text.toString() != phone) fragment.binding.phone.setText(phone)
    }
}

/** The saved cards and "New card", with the selected one shown. */
class PaymentCardsChangeHandler(private val fragment: Booking2023Fragment) : (List<DropDownString>) -> Unit {
    override fun invoke(cards: List<DropDownString>) {
        fragment.binding.dropDown.setItems(cards, fragment.viewModel.selectedCardOption.value, false)
    }
}

/** A change of the promo code's currency prices the stay again. */
class PromoCodeCurrencyChangeHandler(private val fragment: Booking2023Fragment) : (Boolean) -> Unit {
    override fun invoke(changed: Boolean) {
        if (changed) fragment.viewModel.setAuthorizing(true)
    }
}

/** The quick account was confirmed ("login success"): the guest's cards load and booking goes on. */
class LoginSuccessResultHandler(private val fragment: Booking2023Fragment) : (String) -> Unit {
    override fun invoke(email: String) {
        BookingToggleHandler(fragment).invoke(false)
    }
}

/** The bank page answered that the booking is still being processed ("booking delay"). */
class BookingDelayResultHandler(private val fragment: Booking2023Fragment) : (String) -> Unit {
    override fun invoke(offerId: String) {
        fragment.navController?.navigate(ActionBookingWait(offerId))
    }
}
