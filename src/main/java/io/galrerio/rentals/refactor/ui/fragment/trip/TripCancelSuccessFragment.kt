/*
 * Shows the screen that follows a cancelled trip. onCreateView inflates a fixed layout, checks
 * that its views are present and keeps the root, description, OK button and toolbar in a
 * ToolbarContainerBinding held in binding. onViewCreated depends on that binding, so it must run
 * after onCreateView. It makes the toolbar the activity's action bar, links it to the navigation
 * controller with a close icon, registers a back callback, and wires the action button to
 * GlobalToMain(2).
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import app.calendar.views.BaseFragment
import com.google.android.material.button.MaterialButton
import com.karta.R
import app.databinding.ToolbarContainerBinding
import app.navigation.TripCancelSuccessBackCallback
import app.directions.GlobalToMain
import app.calendar.state.BaseViewModel

class TripCancelSuccessFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ToolbarContainerBinding

    // Every view of the layout is required; a missing one fails with its resource name.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_trip_cancel_success_guest, container, false)
        // id is reassigned before each lookup and passed to nullPointerMissing, so the exception
        // names whichever view was absent.
        var id = R.id.description
        val descriptionView = ViewBindings.findChildViewById<TextView>(rootView, R.id.description) ?: throw nullPointerMissing(rootView, id)
        id = R.id.header
        // The header, success icon and title are only checked for presence; the found views are
        // discarded.
        ViewBindings.findChildViewById<TextView>(rootView, R.id.header) ?: throw nullPointerMissing(rootView, id)
        id = R.id.ok_btn
        val okButtonView = ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.ok_btn) ?: throw nullPointerMissing(rootView, id)
        id = R.id.success_icon
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.success_icon) ?: throw nullPointerMissing(rootView, id)
        id = R.id.text_title
        ViewBindings.findChildViewById<TextView>(rootView, R.id.text_title) ?: throw nullPointerMissing(rootView, id)
        id = R.id.toolbar
        val toolbarView = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.toolbar) ?: throw nullPointerMissing(rootView, id)

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        val root = rootView as ConstraintLayout
        val generatedBinding = ToolbarContainerBinding(
            root,
            descriptionView,
            okButtonView,
            toolbarView,
            0
        )
        binding = generatedBinding
        return root
    }

    private fun nullPointerMissing(rootView: View, id: Int): NullPointerException {
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException for an unknown id.
        val resourceName = rootView.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the fragment has no activity or the host is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)


        // When navController is null the whole toolbar setup below is skipped, so neither the
        // close icon nor the click listener is installed.
        navController?.let { controller ->
            val startId = controller.graph.findStartDestination().id
            val topLevelDestinationIds = setOf(startId)


            // With the start destination as the only top-level id, every other destination shows a
            // navigation icon; the fallback returns false, so a failed navigate-up reports that it
            // was not handled.
            val toolbarAppBarConfig = AppBarConfiguration.Builder(topLevelDestinationIds)
                .setFallbackOnNavigateUpListener { false }
                .build()
            binding.toolbar.setupWithNavController(controller, toolbarAppBarConfig)


            // Set after setupWithNavController, which manages the navigation icon itself;
            // getDrawable may return null, which clears the icon.
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_close).also {
                binding.toolbar.navigationIcon = it
            }

            // Replaces the listener installed by setupWithNavController, so taps go through the
            // activity's back handling, which reaches the callback registered below, instead of
            // navigating up.
            binding.toolbar.setNavigationOnClickListener {
                activity.onBackPressed()
            }
        }

        // Bound to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, TripCancelSuccessBackCallback(this))

        binding.actionButton.setOnClickListener {
            // Uses a safe call, so nothing happens without a navigation controller.
            navController?.navigate(GlobalToMain(2))
        }
    }

    /**
     * The screen registers no view models as data sources.
     */
    override fun getDataSources(): Array<BaseViewModel> = arrayOf()
}
