package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.BaseViewModel.ProgressProvider
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.api.repository.HostRepository
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.ui.view.CounterViewNew

class HostContactUsViewModel(val repository: HostRepository)
    : BaseViewModel(),
    CounterViewNew.CounterListener,
    ProgressProvider {

    var name: String = ""
    var email: String = ""
    var phoneNumber: String = ""
    var phoneCode: String = ""

    val countryCounter = MutableLiveData<Int>()
    val selectedCountry = MutableLiveData<CountryItem>()

    val buttonState = MutableLiveData<ButtonState>()
    val submitted = MutableLiveData(false)
    /**
     * Returns buttonState itself, so both names refer to one object.
     */
    override fun getProgress(): MutableLiveData<ButtonState>
        = buttonState

    init {
        buttonState.value = ButtonState.DEFAULT
        countryCounter.value = 0
    }

    /**
     * Only COUNTRY events change the counter. If it has no value, the increment gives null.
     */
    override fun onIncrement(event: CounterViewNew.CounterType) = countryCounter.run {
        if (event == CounterViewNew.CounterType.COUNTRY) value = value?.plus(1)
    }

    /**
     * The counter never settles below 0. Example: at 0 the decrement gives -1, which is then reset
     * to 0.
     */
    override fun onDecrement(event: CounterViewNew.CounterType) = countryCounter.run {
        if (event == CounterViewNew.CounterType.COUNTRY) {
            value = value?.minus(1)
            if (value!! < 0) value = 0
        }
    }

    enum class ErrorType {
        PHONE_ERROR,
        EMAIL_ERROR,
        NAME_ERROR,
        COUNTRY_ERROR,
        PROPERTIES_ERROR
    }

    fun selectCountry(item: CountryItem): Unit { selectedCountry.value = item }

    /**
     * Sends the call-back request (POST leads): the chosen country, e-mail, name, phone with its
     * dialling code and the number of properties. The screen shows its success part once
     * submitted is true; a failed call leaves the form as it was and shows the error.
     */
    suspend fun submit() = OnSubmitCoroutine(this)()
}
