/*
 * Shows a searchable currency list inside the shared search screen. Typed queries go to the
 * settings list view model, which is also the only data source. Rows are rendered by a delegating
 * adapter whose currency delegate reports choices to a handler bound to this fragment.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import callbacks.DelegatingAdapter
import com.karta.R
import app.calendar.state.BaseViewModel
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import app.profile.BaseSearchFragment
import app.ui.delegates.CurrencySettingDelegate
import app.ui.delegates.ParentLayoutInflater as LayoutInflaterBinder
import app.ui.delegates.profileSettingItemBinder as ParentViewInflater
import app.ui.delegates.ProfileSettingCurrencyMatcher
import app.viewmodel.ProfileSettingsListViewModel

class HowMuchCurrencyFragment : BaseSearchFragment() {


    private val currencyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<ProfileSettingsListViewModel> {
            // The view model is created with parameter 1 on first access and is meant for the main
            // thread only.
            parametersOf(1)
        }
    }
    private val currencyAdapter by lazy {

        // Combines the item inflater, the currency matcher, the currency delegate and the layout
        // binder into one delegate, which is built once and reused by createPresenter.
        val delegate = AdapterDelegate(
            ParentViewInflater,
            ProfileSettingCurrencyMatcher,
            CurrencySettingDelegate(
                CurrencySelectionHandler(
                    this@HowMuchCurrencyFragment
                )
            ),
            LayoutInflaterBinder
        )

        return@lazy DelegatingAdapter(
            delegate
        )
    }

    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf(currencyViewModel)

    override fun onSearchQueryChanged(message: String) {
        currencyViewModel.search(message)
    }

    override fun createPresenter(): DelegatingAdapter = currencyAdapter

    override fun getSearchHint(): String {
        return requireContext().getString(R.string.profile_setting_currency_hint)
    }
}
