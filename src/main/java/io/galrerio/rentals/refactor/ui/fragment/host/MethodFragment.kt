/*
 * Handles the host's choice of listing method, with both view models scoped to the create-listing
 * navigation graph so the fragments in that graph share them. handleAction runs the base handling
 * first and then either stores the chosen listing and moves on, or hides the keyboard and starts
 * the import timer. onNextClick branches on the shared inProgress flag.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import org.koin.androidx.navigation.koinNavGraphViewModel

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.calendar.state.ActionEvent
import app.host.landing.HostMethodViewModel
import navigation.navigateTo
import app.viewmodel.HostLandingViewModel
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateMethodAction
import kotlinx.coroutines.launch
import app.host.landing.timerStart
import navigation.getNavController

class MethodFragment : HostMethodBaseFragment() {

    private val hostMethodViewModel: HostMethodViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)

    val listingViewModel: HostLandingViewModel by koinNavGraphViewModel(R.id.host_create_listing_graph)

    fun getHostViewModel(): HostMethodViewModel = hostMethodViewModel

    override fun getMethodViewModel(): HostMethodViewModel = getHostViewModel()

    override fun onDismiss() {
        // Returns to the previous destination, and does nothing when no NavController is found.
        getNavController()?.popBackStack()
    }


    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            is UpdateMethodAction.MethodCreate -> {
                // The listing is stored in the graph-scoped view model before navigating, so it is
                // already set when the next destination starts.
                listingViewModel.setHostListing(data.hostListingData)
                getNavController()?.let { navigateTo(R.id.to_kind_place, it) }
            }
            is UpdateMethodAction.MethodImport -> {
                requireActivity().apply {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    //Find the currently focused view, so we can grab the correct window token from it.
                    val view: View? = currentFocus
                    // currentFocus may be null, and in that case a null window token is passed
                    // here.
                    imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
                getHostViewModel().also {
                    // timerStart runs in viewModelScope, so it keeps running after this fragment's
                    // view is gone, until the view model is cleared.
                    it.viewModelScope.launch { it.timerStart() }
                }
            }
        }
    }

    override fun onNextClick() {
        // True navigates on and false starts the import timer. A null inProgress matches neither
        // check, so the click does nothing.
        if (getHostViewModel().inProgress.value == true) {
            getNavController()?.let { navigateTo(R.id.to_air_graph, it) }
        }
        if (getHostViewModel().inProgress.value == false) {
            getHostViewModel().startTimerImport()
        }
    }
}
