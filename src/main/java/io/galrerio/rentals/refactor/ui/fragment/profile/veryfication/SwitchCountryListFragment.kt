/*
 * Country picker that stores the chosen country in the phone view model scoped to the apartment
 * booking graph, so other destinations of that graph see the same selection.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import androidx.navigation.fragment.findNavController
import app.verification.CountryListFragment
import app.verify.VerifyPhoneViewModel
import com.karta.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem
import org.koin.core.parameter.parametersOf

class SwitchCountryListFragment: CountryListFragment() {

  // view model shared by the destinations of the apartment booking graph
  private val viewModel by lazy {
    val viewModelStore = findNavController().getBackStackEntry(R.id.apartment_booking_graph)
    getViewModel<VerifyPhoneViewModel>(
      null,
      { viewModelStore },
      { parametersOf(1, false) },
    )
  }

  override fun onCountrySelect(item: CountryPhoneItem) {
    // Unlike the apartment picker, the base handling runs first and the view model is updated
    // after it.
    super.onCountrySelect(item)
    viewModel.setCountry(item)
  }
}
