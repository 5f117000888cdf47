/*
 * Shows a guest-count picker and keeps the counts in a view model seeded from the search header
 * selection. The layout is inflated by hand, and each required child view is looked up before the
 * binding is built. Once the view exists, the toolbar is tied to navigation, the picker reports
 * changes to the guests view model, and LiveData observers push adult counts, child ages and the
 * add-enabled flag back to the screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.karta.R
import app.databinding.ApartmentFooterBinding
import app.listeners.AdultsCountListener
import app.listeners.GuestChildAgesListener
import app.listeners.GuestSelectorEnabledObserver
import app.listeners.GuestSelectorFragmentArgs
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import io.galrerio.rentals.refactor.ui.view.ViewGuestsSelect
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.BaseViewModel
import app.viewmodel.GuestsViewModel
import app.viewmodel.SearchCalendarViewModel
import app.calendar.views.BaseFragment

class GuestSelectorFragment : BaseFragment() {

    /**
     * Created lazily on first access, keyed by the header item passed in the navigation arguments.
     */
    val searchViewModel by viewModel<SearchCalendarViewModel> {
        parametersOf(navArgs.topSearchHeaderItem)
    }
    /**
     * Built on first access from the search view model's current header selection; the non-null
     * assertions throw if that selection has no value yet. Max guests comes from the navigation
     * arguments.
     */
    val guestsViewModel by stateViewModel<GuestsViewModel> {
        parametersOf(
            searchViewModel.headerSelection.value!!.adults,
            searchViewModel.headerSelection.value!!.childrenAges,
            navArgs.maxGuests
        )
    }
    private val navArgs: GuestSelectorFragmentArgs by navArgs()
    /**
     * Assigned only in onCreateView, so reading it earlier throws.
     */
    lateinit var binding: ApartmentFooterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment manager adds the returned view to the container.
        val root = inflater.inflate(R.layout.fragment_guests_select, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.apply_guests
        // Before each lookup, missingId is set to that view's ID, so the first lookup that fails
        // leaves its ID there for the error message.
        val applyButton = ViewBindings.findChildViewById<Button>(root, missingId)
        if (applyButton != null) {
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, missingId)
            if (toolbar != null) {
                missingId = R.id.toolbar_title
                val toolbarTitle = ViewBindings.findChildViewById<TextView>(root, missingId)
                if (toolbarTitle != null) {
                    missingId = R.id.view_select_guests
                    val selectGuests = ViewBindings.findChildViewById<ViewGuestsSelect>(root, missingId)
                    if (selectGuests != null) {
                        // The cast fails if the layout's root is not a ConstraintLayout.
                        binding = ApartmentFooterBinding(
                            1,
                            applyButton,
                            toolbar,
                            toolbarTitle,
                            selectGuests,
                            root as ConstraintLayout
                        )
                        return binding.layout
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing toolbar reports the
        // resource name of R.id.toolbar.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no NavController, the toolbar is left without navigation wiring or the close icon.
        navController?.let {
            // Treats the graph's start destination as top level.
            val appBarConfiguration = AppBarConfiguration(it.graph)
            (binding.imageView as MaterialToolbar).setupWithNavController(it, appBarConfiguration)
            (binding.imageView as MaterialToolbar).navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
        }

        (binding.footerView as ViewGuestsSelect).callback = guestsViewModel
        (binding.sourceView as Button).setOnClickListener(ReservationClickRouter(this, 7))

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again when it is recreated.
        guestsViewModel.adultsData.observe(viewLifecycleOwner, AdultsCountListener(this))
        guestsViewModel.childrenAgesData.observe(viewLifecycleOwner, GuestChildAgesListener(this))
        guestsViewModel.canAdd.observe(viewLifecycleOwner, GuestSelectorEnabledObserver(this))
    }

    /**
     * This fragment contributes no view models to the base class's data sources.
     */
    public override fun getDataSources(): Array<BaseViewModel> = emptyArray<BaseViewModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
