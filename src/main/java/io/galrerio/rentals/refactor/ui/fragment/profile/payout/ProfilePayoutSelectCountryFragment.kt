/*
 * A searchable country picker built on BaseSearchFragment. Each change to the query launches a
 * CountrySearchCoroutine in the view model's viewModelScope. A single delegate draws the country
 * rows and hands clicks to CountrySelectReference.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payout

import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import androidx.lifecycle.viewModelScope
import app.profile.BaseSearchFragment
import app.ui.delegates.CountryClickDelegate
import app.ui.delegates.CountryItemMatcher
import app.ui.delegates.ParentViewInflaterFour2
import app.ui.delegates.ProfileCountryBindingFactory
import app.viewmodel.CountrySearchCoroutine
import app.viewmodel.ProfilePayoutCountryViewModel
import callbacks.DelegatingAdapter
import com.karta.R
import kotlinx.coroutines.launch
import app.calendar.state.BaseViewModel

class ProfilePayoutSelectCountryFragment : BaseSearchFragment() {

    /**
     * Created on first use, either by getDataSources or by a search, without synchronization.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<ProfilePayoutCountryViewModel>() }

    private val adapterLazy = lazy {
        DelegatingAdapter(
            AdapterDelegate(ProfileCountryBindingFactory, CountryItemMatcher, CountryClickDelegate(CountrySelectReference(this)), ParentViewInflaterFour2)
        )
    }

    /**
     * The base class reads this array, and that read creates the view model if no search has done
     * so yet.
     */
    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf(viewModelLazy.value)

    override fun onSearchQueryChanged(message: String) {
        viewModelLazy.apply {
            // The coroutine runs in viewModelScope, so it is cancelled when the view model is
            // cleared, not when this view goes away.
            value.viewModelScope.launch(block = CountrySearchCoroutine(value, message, null))
        }
    }

    override fun getSearchHint(): String = getString(R.string.profile_edit_country_title)

    override fun createPresenter(): DelegatingAdapter = adapterLazy.value

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
