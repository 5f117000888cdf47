package io.galrerio.rentals.refactor.ui.fragment.profile.reviews

import common.MiscUtils
import a6.FragmentEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.r0_2
import views.ViewFinder
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavGraph
import fb.ParameterUtils
import h4.AppBarConfiguration
import app.reviews.ReplyFalseProvider
import app.reviews.TripReviewReplyArgs
import app.reviews.TripReviewSendButtonObserver
import app.reviews.TripReviewTextWatcher
import ii.Lazy
import io.galrerio.rentals.refactor.data.common.action.trip.TripReviewRatingReplyAction
import app.trips.viewmodel.TripReviewReplyViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.calendar.nav.NavigateUpAdapter
import app.host.fragment.FragmentClickListener2
import app.media2.putSavedValue
import y2.ResourcesHelper
import app.databinding.FragmentReviewsReplyBinding

/**
 * Reply editor for a trip review; binding is assigned in onCreateView and read from onViewCreated
 * on.
 */
class TripReviewReplyFragment : BaseFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var binding: FragmentReviewsReplyBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(
            binding.toolbarView.toolBar
        )

        val creatorOfTripReviewBaseObject = navController

        // Without a nav controller the toolbar is still the action bar, but it gets no up
        // navigation and no back icon.
        if (creatorOfTripReviewBaseObject != null) {

            // The graph's start destination is the only top-level destination
            val topLevelDestinations = HashSet<Int>()
            topLevelDestinations.add(NavGraph.findStartDestination(creatorOfTripReviewBaseObject.graph).id)
            val toolbarBaseConfig = AppBarConfiguration(
                topLevelDestinations,
                null,
                NavigateUpAdapter(ReplyFalseProvider, 14)
            )

            FragmentEventLogger.setupWithNavController(
                binding.toolbarView.toolBar,
                creatorOfTripReviewBaseObject,
                toolbarBaseConfig
            )

            // Keep this after setupWithNavController so this icon is applied last.
            binding.toolbarView.toolBar.navigationIcon =
                ResourcesHelper.DrawableResolver.getDrawable(requireContext(), R.drawable.ic_arrow_back)

        }

        // The first read of the lazy view model builds it from the review in the nav arguments;
        // missing arguments throw IllegalStateException here.
        val creatorOfTripReplyCardHolderView = viewModel.value

        val replyText = creatorOfTripReplyCardHolderView.replyText

        binding.reviewReplyEdit.setText(replyText)
        // The listener is added after setText so the prefilled reply does not reach the watcher.
        binding.reviewReplyEdit.addTextChangedListener(TripReviewTextWatcher(this))

        val clickListener = FragmentClickListener2(this, 22)

        binding.reviewReplySend.setOnClickListener(clickListener)

        // Ties the send button to this fragment's lifecycle so progress shown on it is cleaned up
        // with the fragment.
        bindProgressButton(binding.reviewReplySend)

        // Observed with the view lifecycle so the observer is dropped when the view is destroyed
        // and not doubled when it is recreated.
        viewModel.value.ratingState.observe(
            viewLifecycleOwner,
            TripReviewSendButtonObserver(this)
        )

    }

    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        when (data) {
            is TripReviewRatingReplyAction.ReplySuccess -> {
                val navController = navController
                // Flag the result for the previous screen, then go back
                navController?.also { navControllerValue ->
                    navControllerValue.putSavedValue("update", true)
                    navControllerValue.q()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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

    private val viewModel: Lazy<TripReviewReplyViewModel> =
        ViewFinder.lazy(3, ViewModelCreator(this, ReplyArgsProvider(this)))
    private val navArgs = NavArgsLazy(TripReviewReplyArgs::class, ArgumentsProvider(this))

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel.value)
    }

    private class ViewModelCreator(
        private val owner: r0_2,
        private val creator: ReplyArgsProvider,
    ) : () -> TripReviewReplyViewModel {
        override fun invoke(): TripReviewReplyViewModel = MiscUtils.resolveViewModel(owner, TripReviewReplyViewModel::class, creator)
    }

    private class ReplyArgsProvider(private val fragment: TripReviewReplyFragment) : () -> Any {
        override fun invoke(): Any {
            return ParameterUtils.parametersOf(fragment.navArgs.value.review)
        }
    }

    private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
