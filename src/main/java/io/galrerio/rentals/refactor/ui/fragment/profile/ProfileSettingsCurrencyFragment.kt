/*
 * Shows a bottom sheet of currency settings through a single delegate, whose binder gets
 * SelectCurrencyFunction with this fragment. The base sheet reads getSections, getAdapter,
 * getViewModel and getTitleText. The list view model is created with parameter 1, where the
 * language sheet passes 2. ProfileSettingsViewModel is requested without parameters.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import adapterdelegate.AdapterDelegate
import callbacks.DelegatingAdapter
import com.karta.R
import app.ui.delegates.ParentLayoutInflater as CurrencyParentInflater
import app.ui.delegates.CurrencySettingDelegate
import app.ui.delegates.profileSettingItemBinder as LayoutInflaterBinder
import app.ui.delegates.ProfileSettingCurrencyMatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.BaseBottomSheetFragment
import app.calendar.state.BaseViewModel
import app.viewmodel.ProfileSettingsListViewModel
import app.viewmodel.ProfileSettingsViewModel

class ProfileSettingsCurrencyFragment : BaseBottomSheetFragment() {

    private val scopedViewModel by viewModel<ProfileSettingsListViewModel>(parameters = { parametersOf(1) })
    val settingsViewModel by viewModel<ProfileSettingsViewModel>()

    /**
     * Lazy, so the adapter and its delegate are built on the first getAdapter call rather than at
     * construction.
     */
    private val currencyAdapter by lazy {
        DelegatingAdapter(
            AdapterDelegate(
                bindingInflatorFactory = LayoutInflaterBinder,
                itemMatcher = ProfileSettingCurrencyMatcher,
                binderFunction = CurrencySettingDelegate(SelectCurrencyFunction(this)),
                viewInflator = CurrencyParentInflater
            )
        )
    }

    /**
     * Returns settingsViewModel first, then the list view model; getViewModel returns only the
     * list one.
     */
    override fun getSections(): kotlin.Array<BaseViewModel> = arrayOf<BaseViewModel>(settingsViewModel, scopedViewModel)

    override fun getAdapter(): DelegatingAdapter = currencyAdapter

    override fun getViewModel(): BaseViewModel =
        scopedViewModel

    override fun getTitleText(): String =
        requireContext().getString(R.string.profile_setting_currency)
}
