/*
 * Shows the guest's trip-cancel form and reacts to its state. The layout
 * fragment_cancel_booking_guest is bound through ListingDetailsBinding. Clicks and text changes go
 * to action objects that are built with this fragment. The view model is built by Koin with the
 * trip from the navigation arguments. Its selectedReason and cancelState LiveData feed binder
 * observers, and a reason posted to this back stack entry's saved state goes to
 * TripReasonSelectedObserver. The system back button and the toolbar arrow both go through
 * navigateBack.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.databinding.ListingDetailsBinding
import navigation.navigateTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.navigation.TripCancelButtonBinder
import app.navigation.TripCancelDialogAction
import app.navigation.TripCancelFragmentArgs
import app.navigation.TripCancelReasonBinder
import app.navigation.TripCancelRefreshAction
import app.navigation.TripCancelStateAction
import trip.TripCancelTextWatcher
import app.navigation.TripReasonSelectedObserver
import app.trips.viewmodel.TripCancelViewModel
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem
import androidx.navigation.fragment.findNavController

class TripCancelFragment: BaseFragment() {
    /**
     * The view model factory below reads trip from these arguments when the view model is first
     * requested.
     */
    val navArgs: TripCancelFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ListingDetailsBinding

    /**
     * Gives this property's getter its own JVM name, so it cannot clash with getViewModel() below,
     * which returns the same object.
     */
    @get:JvmName("viewModelValue")
    private val viewModel: TripCancelViewModel by viewModel { parametersOf(navArgs.trip) }

    /**
     * Created enabled and never disabled here, so it takes every back press while registered.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    /**
     * Runs only when the cancel request succeeds (its NoErrorState): the success screen opens.
     */
    override fun onPrepareLoad() {
        findNavController()?.let { navigateTo(R.id.trip_cancel_success, it) }
    }

    fun navigateBack() {
        // While cancelState is LOADING, back presses and the toolbar arrow do nothing. The callback
        // is always enabled, so the system back action is consumed either way.
        if (viewModel.cancelState.value != ButtonState.LOADING)
            findNavController()?.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is inflated with attachToParent false, and the binding is stored before the
        // root is returned.
        return ListingDetailsBinding.bind(inflater.inflate(R.layout.fragment_cancel_booking_guest, container, false))
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        findNavController()?.let { navController ->
            binding.toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph))
            // Set after setupWithNavController, so this icon replaces any icon that call chose.
            binding.toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            // Set after setupWithNavController, so this listener replaces the NavController's
            // default up handling and the arrow gets the loading check.
            binding.toolbar.setNavigationOnClickListener { navigateBack() }
        }

        binding.messageText.text = getString(R.string.trip_cancel_message2)

        // Each click builds a new action object with this fragment and invokes it at once.
        binding.reason.setOnClickListener { TripCancelDialogAction(this)() }

        binding.reasonMessage.addTextChangedListener(TripCancelTextWatcher(this))

        binding.notCancel.setOnClickListener { TripCancelRefreshAction(this)() }
        binding.cancel.setOnClickListener { TripCancelStateAction(this)() }
        // Registers the cancel button with the progress-button library, tied to this fragment's
        // lifecycle, so progress can be drawn on it.
        bindProgressButton(binding.cancel)

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        // Result posted under "update" to this destination's saved state
        findNavController()?.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle.getLiveData<TripReasonCancelItem>("update")
                .observe(viewLifecycleOwner, TripReasonSelectedObserver(this))
        }

        // Observers bound to viewLifecycleOwner stop when the view is destroyed, which keeps them
        // from touching a dead binding.
        viewModel.selectedReason.observe(viewLifecycleOwner, TripCancelReasonBinder(this))

        // Observe cancel button state
        viewModel.cancelState.observe(viewLifecycleOwner, TripCancelButtonBinder(this))
    }

    /**
     * Public accessor for the private view model, for code that holds a reference to this
     * fragment.
     */
    fun getViewModel() = viewModel

    /** "Not cancel": back to the preview, whatever the request's state. */
    fun refresh() {
        findNavController().popBackStack()
    }

    /**
     * This screen reports only its own view model as a data source.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }
}
