/*
 * Lets a host set weekdays and a special price for the period chosen on the host calendar, then
 * save them. The navigation arguments build editViewModel, which is shared across the edit graph
 * and seeds calendarViewModel with the listing and base price. Price input and the selected period
 * feed calendarViewModel's validity, which enables the save button. Saving copies the weekdays and
 * price into editViewModel and marks the period OPEN. When the SAVE_CALENDAR action later reaches
 * handleAction, onCalendarSaved navigates back to the host calendar.
 */
package io.galrerio.rentals.refactor.ui.fragment.calendar_host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import app.calendar.state.BaseViewModel
import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.common.action.SaveHostAndExit
import app.calendar.nav.EditCalendarFragmentArgs as AdvancedEditCalendarFragmentArgs
import calendarhost.AdvancedEditCalendarFragmentDirections
import com.karta.R
import app.databinding.SpecialPriceBindingBase
import app.host.calendar.CalendarHostEditViewModel
import app.host.calendar.SelectedWeekDaysViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.util.MinMaxInputFilter
import app.media2.formatFloatOrEmpty

/**
 * Fragment for setting a special price on the selected calendar period.
 */
class AdvancedEditCalendarFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SpecialPriceBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_edit_date_advanced, container, false, null)
        return binding.root
    }

    override fun getDataSources() = arrayOf<BaseViewModel>(editViewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The weekday edit shows the listing's base price and hands the listing back.
        editViewModel.listing = navArgsLazy.listing
        // Reading calendarViewModel here creates it, so its factory sees the listing assigned just
        // above and the current base price.
        binding.weekView.container = calendarViewModel
        // With no nav controller the toolbar keeps its defaults. Otherwise the graph's start
        // destination counts as top level, and the navigation icon is replaced with a close icon.
        navController?.let { controller ->
            binding.toolBar.toolBar.setupWithNavController(controller, AppBarConfiguration(controller.graph))

            binding.toolBar.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
        }

        // A null price leaves text null, so the field starts empty.
        val text: String? = calendarViewModel.priceLiveData.value?.formatFloatOrEmpty()

        binding.specialPrice.setText(text)
        // On each input the text is parsed with toFloatOrNull, so empty or non-numeric text stores
        // null before validity is recomputed.
        MinMaxInputFilter(binding.specialPrice, 9999999) { input ->
            calendarViewModel.priceLiveData.value = input.toFloatOrNull()
            calendarViewModel.updateValidity()
        }
        // The period is copied in before updateValidity so the check covers the dates being
        // edited.
        calendarViewModel.selectedPeriod = editViewModel.selectedDatePeriod
        calendarViewModel.updateValidity()

        binding.saveButton.setOnClickListener { saveWeekDays() }
        // Once the period is saved (SAVE_CALENDAR), the edit returns to the host calendar.
        onCalendarSaved = {
            findNavController().navigate(
                AdvancedEditCalendarFragmentDirections.actionCalendarEditDateAdvancedToHostCalendarFragment(editViewModel.listing,
                    editViewModel.basePrice.value!!, editViewModel.startDate!!, editViewModel.endDate!!)
            )
        }

        // nightCount is both the plural quantity and the format argument; for 3 nights it picks
        // the plural form and fills in 3.
        binding.daysText.setText(resources.getQuantityString(R.plurals.host_calendar_edit_action_mode_title,
            editViewModel.nightCount, editViewModel.nightCount))

        calendarViewModel.weekDaysLiveData.observe(viewLifecycleOwner) { weekDays ->
            binding.weekDays = weekDays
        }
        calendarViewModel.validLiveData.observe(viewLifecycleOwner) {
            binding.saveButton.isEnabled = it
        }
    }

    /**
     * Stays a no-op until onViewCreated replaces it, so SAVE_CALENDAR handled before then does
     * nothing. The replacement throws if the base price or either date is null.
     */
    private var onCalendarSaved: () -> Unit = {}

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data == SaveHostAndExit.SAVE_CALENDAR) onCalendarSaved()
    }

    /**
     * Save: the picked weekdays and their price go to the period's edit, which sends them as an
     * open period (POST listings/calendar/update).
     */
    private fun saveWeekDays() {
        // Clearing before addAll replaces the stored weekdays instead of merging with earlier
        // ones.
        editViewModel.weekDays.clear()
        editViewModel.weekDays.addAll(calendarViewModel.weekDays)
        editViewModel.price.value = calendarViewModel.price.value
        // The state is set before saveChanges so the save runs with the period marked open.
        editViewModel.stateLiveData.value = CalendarHostEditViewModel.CalendarListingState.OPEN
        editViewModel.saveChanges()
    }

    private val navArgsLazy by navArgs<AdvancedEditCalendarFragmentArgs>()

    val calendarViewModel: SelectedWeekDaysViewModel by viewModel {
        parametersOf(editViewModel.listing, editViewModel.basePrice.value)
    }

    // Shared by all screens of the edit calendar navigation graph
    internal val editViewModel: CalendarHostEditViewModel by koinNavGraphViewModel(R.id.edit_host_calendar_graph) {
        // Parameters are used only when the graph-scoped instance is first created; later screens
        // in the graph get the existing one. The modified and disabled arrays are passed as lists.
        parametersOf(navArgsLazy.listing.listingId, navArgsLazy.modified.toList(), navArgsLazy.disabled.toList(), navArgsLazy.start, navArgsLazy.end)
    }

    private companion object {
        const val DEFAULT_INDEX = 0
    }

}
