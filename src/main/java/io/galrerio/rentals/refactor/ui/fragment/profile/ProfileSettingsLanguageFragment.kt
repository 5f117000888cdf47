/*
 * Shows a bottom sheet of language settings through a single delegate, whose binder gets
 * SelectLanguageFunction with this fragment. The base sheet reads getSections, getAdapter,
 * getViewModel and getTitleText. The list view model is created with parameter 2, where the
 * currency sheet passes 1. ProfileSettingsViewModel is requested without parameters.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import adapterdelegate.AdapterDelegate
import callbacks.DelegatingAdapter
import com.karta.R
import app.ui.delegates.ParentLayoutInflater as LanguageParentInflater
import app.ui.delegates.ProfileLanguageDelegate
import app.ui.delegates.ProfileSettingLanguageFilter
import app.ui.delegates.SimpleBindingInflater
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.profile.BaseBottomSheetFragment
import app.calendar.state.BaseViewModel
import app.viewmodel.ProfileSettingsListViewModel
import app.viewmodel.ProfileSettingsViewModel

class ProfileSettingsLanguageFragment : BaseBottomSheetFragment() {

    private val scopedViewModel by viewModel<ProfileSettingsListViewModel>(parameters = { parametersOf(2) })
    val settingsViewModel by viewModel<ProfileSettingsViewModel>()

    /**
     * Lazy, so the adapter and its delegate are built on the first getAdapter call rather than at
     * construction.
     */
    private val languageAdapter by lazy {
        DelegatingAdapter(
            AdapterDelegate(
                bindingInflatorFactory = SimpleBindingInflater,
                itemMatcher = ProfileSettingLanguageFilter,
                binderFunction = ProfileLanguageDelegate(SelectLanguageFunction(this)),
                viewInflator = LanguageParentInflater
            )
        )
    }

    /**
     * Returns settingsViewModel first, then the list view model; getViewModel returns only the
     * list one.
     */
    override fun getSections(): kotlin.Array<BaseViewModel> =
        arrayOf<BaseViewModel>(settingsViewModel, scopedViewModel)

    override fun getAdapter(): DelegatingAdapter = languageAdapter

    override fun getViewModel(): BaseViewModel =
        scopedViewModel

    override fun getTitleText(): String =
        requireContext().getString(R.string.profile_setting_language_title)
}
