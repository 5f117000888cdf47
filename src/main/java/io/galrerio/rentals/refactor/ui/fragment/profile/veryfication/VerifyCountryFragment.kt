/*
 * Searchable country list for user verification. Typed queries go to a list view model created
 * with parameter 3, which is the fragment's only data source. Rows are shown through a delegating
 * adapter whose binder gets a country selection handler built with this fragment. The public
 * viewModel property exposes the verify-type view model, which is scoped to the verify user graph
 * and so is shared with that graph's other destinations.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.calendar.state.BaseViewModel
import app.profile.BaseSearchFragment
import app.ui.delegates.BindingInflateLambda
import app.ui.delegates.CountryItemPredicate2
import app.ui.delegates.ParentLayoutInflater as ParentViewBindingFactory7
import app.ui.delegates.ProfileVerificationBinder
import app.verify.VerifyTypeViewModel
import app.viewmodel.ProfileSettingsListViewModel
import callbacks.DelegatingAdapter
import com.karta.R
import org.koin.core.parameter.parametersOf
import app.ui.delegates.bindingAdapterDelegate as ViewBindingAdapterDelegate

import math.CoroutineUtils

class VerifyCountryFragment : BaseSearchFragment() {

    // view model shared by the destinations of the verify user graph
    private val verifyViewModel by lazy {
        val viewModelStore = findNavController().getBackStackEntry(R.id.verify_user_graph)
        getViewModel<VerifyTypeViewModel>(
            owner = { viewModelStore },
        )
    }

    /** The shared view model under the name the country handler reads. */
    val viewModel: VerifyTypeViewModel get() = verifyViewModel

    /**
     * Created without thread-safety locking, so it must only be read on one thread, as the
     * main-thread callbacks do. No owner is given here, unlike verifyViewModel.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProfileSettingsListViewModel> {
            parametersOf(3)
        }
    }

    /**
     * Kept as a Lazy so that the adapter with its single delegate is built on the first
     * createPresenter call and reused after that.
     */
    private val adapterHolder = lazy {
        DelegatingAdapter(
            *arrayOf(
                ViewBindingAdapterDelegate(
                    BindingInflateLambda,
                    CountryItemPredicate2,
                    ProfileVerificationBinder(CountrySelectionHandler(this)),
                    ParentViewBindingFactory7,
                )
            )
        )
    }

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(presenter)

    override fun onSearchQueryChanged(query: String) {
        presenter.search(query)
    }

    override fun createPresenter() = adapterHolder.value

    override fun getSearchHint(): String =
      getString(R.string.user_verification_country_selection_title)

}
