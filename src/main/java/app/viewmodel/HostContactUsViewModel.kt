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

    var firstName: String = ""
    var email: String = ""
    var phoneNumber: String = ""
    var dialCode: String = ""

    val countryCounter = MutableLiveData<Int>()
    val selectedCountry = MutableLiveData<CountryItem>()

    val buttonState = MutableLiveData<ButtonState>()
    val submitted = MutableLiveData(false)
    /**
     * Returns buttonState itself, so both names refer to one object.
     */
    override val progressData: MutableLiveData<ButtonState>
        get() = buttonState

    init {
        buttonState.j(ButtonState.DEFAULT)
        countryCounter.j(0)
    }

    /**
     * Only COUNTRY events change the counter. If it has no value, the increment gives null.
     */
    override fun onIncrement(event: CounterViewNew.CounterType) = countryCounter.run {
        if (event == CounterViewNew.CounterType.COUNTRY) j(value?.plus(1))
    }

    /**
     * The counter never settles below 0. Example: at 0 the decrement gives -1, which is then reset
     * to 0.
     */
    override fun onDecrement(event: CounterViewNew.CounterType) = countryCounter.run {
        if (event == CounterViewNew.CounterType.COUNTRY) {
            j(value?.minus(1))
            if (value!! < 0) j(0)
        }
    }

    enum class ContactError {
        PHONE_ERROR,
        EMAIL_ERROR,
        NAME_ERROR,
        COUNTRY_ERROR,
        PROPERTIES_ERROR
    }

    fun selectCountry(item: CountryItem): Unit = selectedCountry.j(item)
}
