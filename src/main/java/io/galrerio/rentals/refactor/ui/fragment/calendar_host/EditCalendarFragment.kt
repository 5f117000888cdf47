/*
 * Edits a chosen range of nights in a host's calendar: the host opens or closes the period, sets a
 * price and a note, then saves. The navigation arguments seed a view model shared across the edit
 * calendar graph. The screen writes the period state, price and note into that view model and
 * observes its live data back into the views. The radio buttons and the price dialog both write to
 * live data, and the observers then render it. Save is handed to the view model, and three handler
 * objects react to its price, saved calendar and save events.
 */
package io.galrerio.rentals.refactor.ui.fragment.calendar_host

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.EditText
import android.text.InputType
import androidx.appcompat.app.AlertDialog

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import app.calendar.nav.EditCalendarDataHandler
import app.calendar.nav.EditCalendarPriceHandler
import app.calendar.nav.EditCalendarSaveHandler
import app.calendar.nav.EditCalendarFragmentArgs
import com.karta.R
import app.databinding.EditCalendarBinding
import app.media2.formatFloatOrEmpty
import app.calendar.views.BaseFragment
import app.host.calendar.CalendarHostEditViewModel
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.BaseViewModel
import views.setVisible

class EditCalendarFragment : BaseFragment() {

    /**
     * Navigation arguments for this screen; detailsViewModel below returns this same object.
     */
    private val listingViewModel: EditCalendarFragmentArgs by navArgs()
    val detailsViewModel: EditCalendarFragmentArgs
        get() = listingViewModel

    // Shared with the other screens of the edit calendar navigation graph
    val calendarViewModel: CalendarHostEditViewModel by koinNavGraphViewModel(R.id.edit_host_calendar_graph) {
        // Koin uses these parameters only when it first creates the view model in the graph scope,
        // so later screens of the graph get the instance built from this screen's listing id,
        // modified and disabled values turned into lists, and start and end.
        parametersOf(
            detailsViewModel.listing.listingId,
            detailsViewModel.modified.toList(),
            detailsViewModel.disabled.toList(),
            detailsViewModel.start,
            detailsViewModel.end
        )
    }

    /**
     * Empty, so this screen names no view model as a data source for the base fragment.
     */
    override fun getDataSources(): Array<BaseViewModel>? = emptyArray()

    lateinit var binding: EditCalendarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditCalendarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding
        // Without a nav controller the toolbar keeps its default setup and icon.
        navController()?.let { navController ->
            binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
            binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_close))
        }
        // nightCount both picks the plural form and fills in the number, so in English 1 gives the
        // singular title and 3 the plural one showing 3.
        binding.textTitle.text = resources.getQuantityString(
            R.plurals.host_calendar_edit_action_mode_title,
            calendarViewModel.nightCount,
            calendarViewModel.nightCount
        )
        binding.saveEdit.setOnClickListener(this::onSaveClick)
        binding.openPeriod.setOnClickListener(this::onActionClick)
        binding.closePeriod.setOnClickListener(this::onActionClick)
        // When the listing's total formats to a blank string, the currency hint is hidden rather
        // than showing a prefix with no amount.
        val priceString = listingViewModel.listing.totalUsd.formatFloatOrEmpty()
        if (priceString.isNotBlank()) {
            binding.currency.text = getString(
                R.string.host_calendar_edit_special_currency_hint,
                getString(R.string.price_prefix),
                priceString
            )
        } else {
            binding.currency.setVisible(false)
        }
        binding.priceText.apply {
            // With no key listener the field can't be typed into; a tap opens the price dialog
            // instead.
            keyListener = null

            setOnClickListener {
                openKeyboard()
            }
        }
        binding.noteText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Every change stores the trimmed text, so the view model holds the note without
                // leading or trailing spaces.
                calendarViewModel.note = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Checking a button in code does not fire its click listener, so onActionClick writing the
        // state and this observer rendering it cannot loop. Null or any other state leaves the
        // buttons as they are.
        calendarViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                CalendarHostEditViewModel.CalendarListingState.CLOSED -> {
                    binding.closePeriod.isChecked = true
                }
                CalendarHostEditViewModel.CalendarListingState.OPEN -> {
                    binding.openPeriod.isChecked = true
                }
                else -> Unit
            }
        }

        calendarViewModel.priceLiveData.observe(viewLifecycleOwner, EditCalendarPriceHandler(this))
        // Saved under "calendar data" for the previous screen, then the edit leaves (once saved).
        calendarViewModel.hostCalendarLiveData.observe(viewLifecycleOwner, EditCalendarDataHandler(this))
        // The save button follows the update: a spinner while it is on its way, its label after.
        calendarViewModel.eventLiveData.observe(viewLifecycleOwner, EditCalendarSaveHandler(this))
    }

    // Switches the edited period between open and closed
    private fun onActionClick(view: View?) {
        // Only radio buttons count; any other view, or a radio id other than the two period
        // buttons, changes nothing.
        when (view) {
            is RadioButton -> {
                when (view.id) {
                    R.id.close_period -> calendarViewModel.stateLiveData.value =
                        CalendarHostEditViewModel.CalendarListingState.CLOSED
                    R.id.open_period -> calendarViewModel.stateLiveData.value =
                        CalendarHostEditViewModel.CalendarListingState.OPEN
                }
            }
        }
    }

    private fun onSaveClick(view: View?) {
        calendarViewModel.save()
    }

    /**
     * Nullable, so callers skip the toolbar setup when there is none.
     */
    private fun navController() = navController

    companion object {
        /** A tap on the save button or on a period button of [fragment], as the click hubs pass it. */
        fun handleClick(fragment: EditCalendarFragment, view: View?) {
            // Any view other than the save button goes to onActionClick, which ignores it unless
            // it is one of the period radio buttons.
            if (view?.id == R.id.save_edit) fragment.onSaveClick(view) else fragment.onActionClick(view)
        }
    }

    /** The price is typed in a small dialog; the field shows what the view model holds. */
    private fun openKeyboard() {
        val input = EditText(requireContext()).apply {
            // Number input with the decimal flag, so a value such as 12.5 can be entered.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            // Starts from the current price, or empty when there is none.
            setText(calendarViewModel.priceLiveData.value?.formatFloatOrEmpty().orEmpty())
        }
        // On OK, text that doesn't parse as a float, including an empty field, stores null: "12.5"
        // sets 12.5 and "" clears the price. Cancel leaves the price unchanged.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.host_calendar_edit_price)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                calendarViewModel.priceLiveData.value = input.text.toString().toFloatOrNull()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
