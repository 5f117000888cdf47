/*
 * Screen that shows the trip under review as a one-item list, with a toolbar and a start-review
 * button. The button navigates to the next review step with the same trip. onCreateView builds the
 * binding by hand, so binding exists only after it returns and must be set before onViewCreated
 * reads it. The trip comes from the navigation arguments, which are read lazily.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip.review_guest

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.ApartmentFooterBinding
import app.calendar.state.BaseViewModel as DataSource
import app.ui.delegates.TripReviewHeaderDelegate as TripDetailsDelegate
import app.navigation.trip.TripReviewFragmentArgs
import app.navigation.trip.ActionStarts

class TripReviewFragment : BaseFragment() {
    /**
     * Reading args throws IllegalStateException if the fragment was created without an arguments
     * bundle.
     */
    val args: TripReviewFragmentArgs by NavArgsLazy(TripReviewFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * Assigned only in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ApartmentFooterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_trip_review_guest, container, false)
        // Each required child is looked up in turn; the first missing one is reported by its id
        var id = R.id.shadow
        val shadow = ViewBindings.findChildViewById<View>(view, R.id.shadow)
        if (shadow != null) {
            id = R.id.start_review
            val startReview = ViewBindings.findChildViewById<Button>(view, R.id.start_review)
            if (startReview != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    id = R.id.trips_details_list
                    val tripsDetailsList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.trips_details_list)
                    if (tripsDetailsList != null) {
                        // The binding is assigned and returned only when all four children were
                        // found. The root must be a ConstraintLayout, or the cast throws.
                        binding = ApartmentFooterBinding(3, shadow, startReview, toolbar, tripsDetailsList,
                                view as ConstraintLayout)
                        return binding.root
                    }
                }
            }
        }
        // Reached only when a lookup returned null. At that point id still holds the failed
        // child's id; for example, a missing toolbar reports the toolbar's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The adapter is created on first access and renders items through the review header delegate
     * in guest mode.
     */
    val adapter: DelegatingAdapter by lazy {
        DelegatingAdapter(TripDetailsDelegate(isGuestContext = true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        navController?.let {
            // Only the graph's start destination counts as top level, so the toolbar shows a
            // navigation icon on every other destination.
            val configId = HashSet<Int>().apply {
                add(it.graph.findStartDestination().id)
            }
            // The fallback returns false, meaning an up navigation that the controller cannot
            // handle is reported as not handled.
            val closeBack = { false }
            val appbarConfig = AppBarConfiguration(configId, fallbackOnNavigateUpListener = closeBack)
            binding.toolbar.setupWithNavController(it, appbarConfig)
            // Set after setupWithNavController so the close icon replaces the icon installed
            // during setup.
            binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_white)
        }

        binding.tripsDetailsList.adapter = adapter
        val context = binding.tripsDetailsList.context
        binding.tripsDetailsList.layoutManager = LinearLayoutManager(context)
        // The list always holds exactly one item, the trip from the arguments.
        adapter.items = listOf(args.trip)

        binding.startReview.setOnClickListener {
            navController?.navigate(ActionStarts(args.trip))
        }

    }

    override fun getDataSources() = arrayOf<DataSource>()
}
