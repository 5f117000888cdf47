package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import androidx.appcompat.widget.j1_2
import androidx.lifecycle.v0_2
import app.verification.CountryListFragment
import app.verify.VerifyPhoneViewModel
import com.karta.R
import di.ViewModelRequest
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import math.CoroutineUtils

class SwitchCountryListFragment: CountryListFragment() {

  // view model shared by the destinations of the apartment booking graph
  private val viewModel by lazy {
    val viewModelStore = j1_2.b(this, R.id.apartment_booking_graph)
    CoroutineUtils.getViewModel(
      v0_2.l(),
      ViewModelRequest(
        VerifyPhoneViewModel::class,
        { CoroutineUtils.parametersOf(1, false) },
        null,
        viewModelStore,
        null,
      ),
    )
  }

  /**
   * Unlike ApartmentCountryListFragment there is no result tag here. The country always goes to
   * the shared view model, after the base handler has run.
   */
  override fun onCountrySelect(item: CountryPhoneItem) {
    super.onCountrySelect(item)
    viewModel.setCountry(item)
  }
}
