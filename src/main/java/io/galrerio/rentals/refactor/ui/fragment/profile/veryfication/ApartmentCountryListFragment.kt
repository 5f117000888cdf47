/*
 * Country picker for the apartment booking flow that passes the chosen country either back to the
 * caller as a saved navigation value or into the phone view model shared across the booking graph.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.media2.putSavedValue
import app.verification.ApartmentCountryListFragmentArgs
import app.verification.CountryListFragment
import app.verify.VerifyPhoneViewModel
import com.karta.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import org.koin.core.parameter.parametersOf

class ApartmentCountryListFragment: CountryListFragment() {

  // view model shared by the destinations of the apartment booking graph
  private val viewModel by lazy {
    val viewModelStore = findNavController().getBackStackEntry(R.id.apartment_booking_graph)
    getViewModel<VerifyPhoneViewModel>(
      null,
      { viewModelStore },
      { parametersOf(1, false) },
    )
  }

  private val args by navArgs<ApartmentCountryListFragmentArgs>()

  override fun onCountrySelect(item: CountryPhoneItem) {
    // A non-blank result tag sends the item to the caller under that tag and leaves the shared
    // view model unchanged. A blank tag stores the item in the view model instead.
    if (args.navigationResultTag.isNotBlank()) {
      navController?.putSavedValue(args.navigationResultTag, item)
    } else {
      viewModel.setCountry(item)
    }
    super.onCountrySelect(item)
  }
}
