package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import androidx.appcompat.widget.j1_2
import androidx.lifecycle.v0_2
import androidx.navigation.fragment.navArgs
import app.media2.putSavedValue
import app.verification.ApartmentCountryListFragmentArgs
import app.verification.CountryListFragment
import app.verify.VerifyPhoneViewModel
import com.karta.R
import di.ViewModelRequest
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import math.CoroutineUtils

class ApartmentCountryListFragment: CountryListFragment() {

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

  private val args by navArgs<ApartmentCountryListFragmentArgs>()

  /**
   * A non-blank result tag sends the country back through the navigation controller under that
   * tag. A blank tag sets it on the shared view model instead, so only one of the two ever
   * receives it.
   */
  override fun onCountrySelect(item: CountryPhoneItem) {
    if (args.navigationResultTag.isNotBlank()) {
      navController?.putSavedValue(args.navigationResultTag, item)
    } else {
      viewModel.setCountry(item)
    }
    // The base handler runs only after the country has been stored in either branch.
    super.onCountrySelect(item)
  }
}
