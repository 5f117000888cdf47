/*
 * Shows an editable reply to a trip review, prefilled from the view model's replyText, with a
 * toolbar wired to navigation and a send button that can show progress. onCreateView must run
 * first because it assigns binding, which onViewCreated then reads. The view model is built lazily
 * through Koin, with tripReviewRatingItem from the navigation arguments as its parameter, so its
 * first use also parses those arguments. When a ReplySuccess action arrives, the fragment records
 * "update" as true on the navigation controller and pops itself off the back stack.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reviews

import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.ui.NavigationUI
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavGraph
import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import androidx.navigation.ui.AppBarConfiguration
import app.reviews.ReplyFalseProvider
import app.reviews.TripReviewReplyArgs
import app.reviews.TripReviewSendButtonObserver
import app.reviews.TripReviewTextWatcher
import androidx.navigation.NavGraph.Companion.findStartDestination
import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewRatingReplyAction
import app.trips.viewmodel.TripReviewReplyViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import androidx.appcompat.content.res.AppCompatResources
import app.host.fragment.FragmentClickListener2
import app.media2.putSavedValue
import app.databinding.EditFormBinding as FragmentReviewsReplyBinding

class TripReviewReplyFragment : BaseFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReviewsReplyBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(
            binding.toolbarView.toolBar
        )

        val creatorOfTripReviewBaseObject = navController

        if (creatorOfTripReviewBaseObject != null) {

            // The graph's start destination is the only top-level destination
            val topLevelDestinations = HashSet<Int>()
            topLevelDestinations.add(creatorOfTripReviewBaseObject.graph.findStartDestination().id)
            // No drawer layout is given, and ReplyFalseProvider is passed as the fallback for up
            // navigation that the controller does not handle itself.
            val toolbarBaseConfig = AppBarConfiguration(
                topLevelDestinations,
                null,
                ReplyFalseProvider
            )

            NavigationUI.setupWithNavController(
                binding.toolbarView.toolBar,
                creatorOfTripReviewBaseObject,
                toolbarBaseConfig
            )

            // Set after setupWithNavController, which installs its own up icon when it attaches;
            // setting it first would let that icon replace ic_arrow_back.
            binding.toolbarView.toolBar.navigationIcon =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_back)

        }

        // The first use of viewModel creates it, which reads the navigation arguments and throws
        // IllegalStateException if the fragment has none.
        val creatorOfTripReplyCardHolderView = viewModel

        val replyText = creatorOfTripReplyCardHolderView.replyText

        binding.reviewReplyEdit.setText(replyText)
        // The watcher is added after setText, so the prefilled text does not pass through it.
        binding.reviewReplyEdit.addTextChangedListener(TripReviewTextWatcher(this))

        val clickListener = FragmentClickListener2(this, 22)

        binding.reviewReplySend.setOnClickListener(clickListener)

        bindProgressButton(binding.reviewReplySend)

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never reach a
        // binding from a dead view.
        viewModel.ratingState.observe(
            viewLifecycleOwner,
            TripReviewSendButtonObserver(this)
        )

    }

    /**
     * The base class sees every event first; only ReplySuccess gets extra handling here, and any
     * other event is left to the base class.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            is TripReviewRatingReplyAction.ReplySuccess -> {
                val navController = navController
                // Flag the result for the previous screen, then go back
                navController?.also { navControllerValue ->
                    navControllerValue.putSavedValue("update", true)
                    // If navController is null, neither step runs and the fragment stays on
                    // screen.
                    navControllerValue.popBackStack()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        return DataBindingUtil.inflate<FragmentReviewsReplyBinding>(
            inflater,
            R.layout.fragment_reviews_reply,
            container,
            false,
            null
        ).also {
            binding = it
        }.root
    }

    /**
     * NONE skips locking; the instance is created on first read, normally in onViewCreated, and
     * Koin keeps it in this fragment's view model store.
     */
    val viewModel: TripReviewReplyViewModel by
        lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(this, ReplyArgsProvider(this)))
    private val navArgs = NavArgsLazy(TripReviewReplyArgs::class, ArgumentsProvider(this))

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    private class ViewModelCreator(
        private val owner: ViewModelStoreOwner,
        private val creator: ReplyArgsProvider,
    ) : () -> TripReviewReplyViewModel {
        override fun invoke(): TripReviewReplyViewModel = (owner as androidx.fragment.app.Fragment).getViewModel(parameters = creator)
    }

    private class ReplyArgsProvider(private val fragment: TripReviewReplyFragment) : () -> ParametersHolder {
        override fun invoke(): ParametersHolder {
            // Reading navArgs.value parses the argument bundle on first use and reuses the result
            // after that.
            return parametersOf(fragment.navArgs.value.tripReviewRatingItem)
        }
    }

    private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
