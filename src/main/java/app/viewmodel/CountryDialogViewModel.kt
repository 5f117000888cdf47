package app.viewmodel

import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import io.galrerio.rentals.refactor.data.profile.CountryItem

class CountryDialogViewModel(
    internal val requestCode: Int,
    dialogDefaultId: String,
    internal val profileRepository: ProfileRepository
) : BaseViewModel() {

    internal val countries = ArrayList<AdapterEntity>()

    /** The countries (or phone codes) the list shows, without its spacer rows. */
    val items: List<AdapterEntity> get() = countries
    /**
     * Events the dialog can emit: a chosen CountryItem or a chosen CountryPhoneItem, each sent as
     * an ActionEvent.
     */
    abstract class DialogAction : ActionEvent {
        data class SelectDialogCountry(val country: CountryItem) : DialogAction()
        data class SelectDialogCountryPhone(val countryPhoneItem: CountryPhoneItem) : DialogAction()
    }
}
