/*
 * Holds the add-credit-card form state as LiveData: the card, the selected index, the country and
 * the cardholder name. It also holds a button state that it exposes as its progress, so request
 * helpers can drive the button. LoadCreditCardCoroutine reads the card, country and name from here
 * when it submits the card.
 */
package app.verify

import androidx.lifecycle.MutableLiveData as x_2
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.repository.BillingRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard

class AddCreditCardViewModel(
    val billingRepository: BillingRepository,
    val userUtilService: UserUtilService,
    val profileRepository: ProfileRepository
) : BaseViewModel(), BaseViewModel.ProgressProvider {

    /**
     * getProgress returns this same object, so progress shown by requests and the button's look
     * stay in sync.
     */
    val buttonState = x_2<ButtonState>()

    val creditCard = x_2<AddCreditCard>()
    val selectedIndex = x_2<Int>()
    val country = x_2<CountryItem>()
    val cardholderName = x_2<String>()

    init {
        // Every field except cardholderName gets a value at construction, so observers start with
        // an empty card, index 0 and the user's nationality.
        creditCard.setValue(AddCreditCard.EMPTY_CREDIT_CARD)
        selectedIndex.setValue(0)
        // LoadCreditCardCoroutine reads the country with !!, so this value must stay non-null.
        country.setValue(userUtilService.currentUser.nationality)
        buttonState.setValue(ButtonState.DEFAULT)
    }

    override fun getProgress(): x_2<ButtonState> = buttonState

    /**
     * Names the card form fields that can be reported as invalid.
     */
    enum class CardError {
        ERROR_CARD_NUMBER,
        ERROR_CARD_EXPIRE,
        ERROR_COUNTRY,
        ERROR_NAME,
        ERROR_CVD
    }
}
