/*
 * A searchable state picker for the country passed in the navigation arguments. That country,
 * together with STATE_API, is handed to Koin as the constructor parameters of the list view model.
 * Search queries go to the view model's search method, and a single delegate draws the state rows
 * and passes clicks to StateSelectReference.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payout

import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import androidx.navigation.fragment.navArgs
import app.profile.BaseSearchFragment
import app.profile.payout.StatesFragmentArgs
import app.ui.delegates.ParentInflaterFactory
import app.ui.delegates.payoutStateItemDelegate as PayoutStateDelegate
import app.ui.delegates.StateInflater
import app.ui.delegates.StateItemPredicate
import app.viewmodel.ProfileSettingsApiListWithParamViewModel
import callbacks.DelegatingAdapter
import com.karta.R
import math.CoroutineUtils
import app.calendar.state.BaseViewModel

open class StatesFragment : BaseSearchFragment() {

    /**
     * navArgs reads the arguments lazily; reading value with no arguments set throws
     * IllegalStateException.
     */
    private val viewModelDelegate = navArgs<StatesFragmentArgs>()

    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProfileSettingsApiListWithParamViewModel> {
            // Koin uses these parameters only when it first creates the view model in this
            // fragment's store; an existing instance keeps the country it was built with.
            parametersOf(ProfileSettingsApiListWithParamViewModel.SearchApiType.STATE_API, viewModelDelegate.value.country)
        }
    }

    private val adapterLazy = lazy {
        DelegatingAdapter(
            AdapterDelegate(StateInflater, StateItemPredicate, PayoutStateDelegate(StateSelectReference(this)), ParentInflaterFactory)
        )
    }

    override fun onSearchQueryChanged(message: String) {
        // Every query change reaches the view model, whose search decides how to use it.
        viewModelLazy.value.search(message)
    }

    override fun getSearchHint(): String = getString(R.string.profile_payout_state_hint)

    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(viewModelLazy.value)

    override fun createPresenter(): DelegatingAdapter = adapterLazy.value
}
