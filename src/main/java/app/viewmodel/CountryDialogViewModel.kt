/*
 * Holds the list for a country picker dialog. launchBottomSheet fetches either countries or phone
 * country codes from profileRepository, chosen by requestCode, replaces countries with the result
 * and publishes it through state, and items exposes that same list. DialogAction subclasses carry
 * the item a user picks.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.profile.CountryItem
import kotlinx.coroutines.launch

class CountryDialogViewModel(
    internal val requestCode: Int,
    dialogDefaultId: String,
    internal val profileRepository: ProfileRepository
) : BaseViewModel() {

    internal val countries = ArrayList<AdapterEntity>()

    /** The countries (or phone codes) the list shows, without its spacer rows. */
    val items: List<AdapterEntity> get() = countries

    /** Loads the dialog's list into [state]: countries for request code 1, phone country codes otherwise. */
    fun launchBottomSheet(context: Context) {
        viewModelScope.launch {
            // A country result that is not ResultWrapper.Success becomes an empty list, while
            // phone codes are used as returned.
            val list = if (requestCode == 1) (profileRepository.getListCountry("") as? ResultWrapper.Success)?.value.orEmpty()
            else profileRepository.getListCountryPhoneCodes("")
            // Clearing first makes a repeated launch replace the list rather than append to it.
            countries.clear()
            countries.addAll(list)
            state.value = itemsState(countries)
        }
    }

    abstract class DialogAction : ActionEvent {
        data class SelectDialogCountry(val country: CountryItem) : DialogAction()
        data class SelectDialogCountryPhone(val countryPhoneItem: CountryPhoneItem) : DialogAction()
    }
}
