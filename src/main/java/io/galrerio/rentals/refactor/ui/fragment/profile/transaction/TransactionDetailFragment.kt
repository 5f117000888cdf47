/*
 * Shows the details of one transaction: the view model's transactionData is observed and each
 * value goes to TransactionDetailBinder, while the toolbar is tied to navigation with a close
 * icon. onCreateView builds the binding by hand, looking up every required child view by ID and
 * throwing a NullPointerException naming the first missing one, so the lateinit binding is set
 * before onViewCreated reads it. The view model is created lazily through Koin, with
 * transactionData from the navigation arguments as its parameter, and a null argument bundle
 * raises IllegalStateException on first use.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.transaction

import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.ui.NavigationUI as FragmentEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.karta.R
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import org.koin.core.parameter.parametersOf
import viewmodel.TransactionDetailViewModel
import androidx.navigation.ui.AppBarConfiguration
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import androidx.appcompat.content.res.AppCompatResources
import app.databinding.FragmentProfileTransactionDetailBinding
import app.databinding.TransactionDetailItemBinding

class TransactionDetailFragment : BaseFragment() {

    /**
     * Set only on the path where every lookup in onCreateView succeeds; otherwise onCreateView
     * throws before returning.
     */
    lateinit var binding: FragmentProfileTransactionDetailBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // Marks the fragment as contributing to the options menu, so its menu callbacks run.
        setHasOptionsMenu(true)

        navController?.also { navController ->
            // The graph's start destination is the only top-level destination
            val topLevelDestinations = HashSet<Int>()
            topLevelDestinations.add(navController.graph.findStartDestination().id)
            // The start destination is the single top-level destination, so no up button is shown
            // there; no drawer layout is passed.
            val appBarConfiguration = AppBarConfiguration(
                topLevelDestinations,
                null,
                { FalseSupplier() as Boolean }
            )
            FragmentEventLogger.setupWithNavController(binding.toolbar, navController, appBarConfiguration)
            // Assigned after setupWithNavController, which sets its own up icon when it attaches,
            // so ic_close replaces that icon.
            binding.toolbar.navigationIcon =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_close)
        }

        // viewModel.value creates the view model here if nothing has yet; the observer is tied to
        // the view lifecycle, so emissions stop once the view is gone.
        viewModel.value.transactionData
            .observe(
                viewLifecycleOwner,
                TransactionDetailBinder(this)
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the fragment machinery attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_profile_transaction_detail, container, false)
        // missingId always holds the ID of the lookup about to run, so an early exit reports
        // exactly that view; for example, if include11 is absent, the app_bar and include10
        // lookups succeed, missingId is R.id.include11, and the message names include11.
        var missingId = R.id.app_bar
        // Looks up every required child view and stops at the first missing one
        run bind@{
            // The nullable casts turn an absent view into an exit, but a view with the right ID
            // and a different type throws ClassCastException instead.
            val appBar = ViewBindings.findChildViewById(view, R.id.app_bar) as AppBarLayout? ?: return@bind
            missingId = R.id.include10
            val include10 = ViewBindings.findChildViewById<View>(view, R.id.include10) ?: return@bind
            // This binding is discarded; only those of include12 and include9 go into the final
            // binding, so include10, include11 and include8 are looked up just to confirm they
            // exist.
            TransactionDetailItemBinding.bind(include10)
            missingId = R.id.include11
            val include11 = ViewBindings.findChildViewById<View>(view, R.id.include11) ?: return@bind
            TransactionDetailItemBinding.bind(include11)
            missingId = R.id.include12
            val include12 = ViewBindings.findChildViewById<View>(view, R.id.include12) ?: return@bind
            val include12Binding = TransactionDetailItemBinding.bind(include12)
            missingId = R.id.include8
            val include8 = ViewBindings.findChildViewById<View>(view, R.id.include8) ?: return@bind
            TransactionDetailItemBinding.bind(include8)
            missingId = R.id.include9
            val include9 = ViewBindings.findChildViewById<View>(view, R.id.include9) ?: return@bind
            val include9Binding = TransactionDetailItemBinding.bind(include9)
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar? ?: return@bind
            missingId = R.id.transaction_detail_booked
            val booked = ViewBindings.findChildViewById(view, R.id.transaction_detail_booked) as TextView?
                ?: return@bind
            missingId = R.id.transaction_detail_booked_value
            val bookedValue = ViewBindings.findChildViewById(view, R.id.transaction_detail_booked_value) as TextView?
                ?: return@bind
            missingId = R.id.transaction_detail_code
            // Found only to confirm it is present; the view is not kept.
            ViewBindings.findChildViewById(view, R.id.transaction_detail_code) as TextView? ?: return@bind
            missingId = R.id.transaction_detail_code_value
            val codeValue = ViewBindings.findChildViewById(view, R.id.transaction_detail_code_value) as TextView?
                ?: return@bind
            missingId = R.id.transaction_detail_dates
            val dates = ViewBindings.findChildViewById(view, R.id.transaction_detail_dates) as TextView?
                ?: return@bind
            missingId = R.id.transaction_detail_dates_value
            val datesValue = ViewBindings.findChildViewById(view, R.id.transaction_detail_dates_value) as TextView?
                ?: return@bind
            missingId = R.id.transaction_detail_id
            val detailId = ViewBindings.findChildViewById(view, R.id.transaction_detail_id) as TextView?
                ?: return@bind
            missingId = R.id.transaction_detail_id_value
            ViewBindings.findChildViewById(view, R.id.transaction_detail_id_value) as TextView? ?: return@bind
            missingId = R.id.transaction_detail_payout
            val payout = ViewBindings.findChildViewById(view, R.id.transaction_detail_payout) as TextView?
                ?: return@bind
            missingId = R.id.transaction_detail_payout_amount_paid
            val payoutAmountPaid =
                ViewBindings.findChildViewById(view, R.id.transaction_detail_payout_amount_paid) as TextView?
                    ?: return@bind
            missingId = R.id.transaction_detail_payout_amount_paid_value
            val payoutAmountPaidValue =
                ViewBindings.findChildViewById(view, R.id.transaction_detail_payout_amount_paid_value) as TextView?
                    ?: return@bind
            missingId = R.id.transaction_detail_payout_dates
            val payoutDates = ViewBindings.findChildViewById(view, R.id.transaction_detail_payout_dates) as TextView?
                ?: return@bind
            missingId = R.id.transaction_detail_payout_paid_with
            val payoutPaidWith =
                ViewBindings.findChildViewById(view, R.id.transaction_detail_payout_paid_with) as TextView?
                    ?: return@bind
            missingId = R.id.transaction_detail_title
            val title = ViewBindings.findChildViewById(view, R.id.transaction_detail_title) as TextView?
                ?: return@bind
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            val root = view as ConstraintLayout
            // Arguments are positional and must follow the constructor's order; swapping two
            // TextViews would still compile but bind the wrong view.
            binding = FragmentProfileTransactionDetailBinding(
                root,
                appBar,
                include12Binding,
                include9Binding,
                toolbar,
                booked,
                bookedValue,
                codeValue,
                dates,
                datesValue,
                detailId,
                payout,
                payoutAmountPaid,
                payoutAmountPaidValue,
                payoutDates,
                payoutPaidWith,
                title
            )
            // A non-local return from onCreateView, so the throw below is reached only when some
            // lookup returned null.
            return root
        }
        // getResourceName gives the full resource name, for example one ending in id/toolbar when
        // the toolbar lookup failed.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Held as a Lazy object rather than a delegate, so every use goes through .value; NONE skips
     * locking, and the first .value call creates the view model.
     */
    private val viewModel: Lazy<TransactionDetailViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelCreator(this, NavArgsProvider(this))
    )

    /**
     * Parses TransactionDetailFragmentArgs from the argument bundle on the first access of value
     * and caches the result.
     */
    private val navArgs = NavArgsLazy(TransactionDetailFragmentArgs::class, ArgumentsProvider(this))

    /**
     * Returns the view model as the only data source, creating it if needed.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel.value)
    }

    private class ViewModelCreator(
        private val owner: ViewModelStoreOwner,
        private val creator: NavArgsProvider,
    ) : () -> TransactionDetailViewModel {
        override fun invoke(): TransactionDetailViewModel {
            // The lambda defers reading the navigation arguments until Koin requests the
            // parameters.
            return (owner as Fragment).getViewModel<TransactionDetailViewModel> { creator() }
        }
    }

    private class NavArgsProvider(private val fragment: TransactionDetailFragment) : () -> ParametersHolder {
        override fun invoke(): ParametersHolder {
            // navArgs.value throws IllegalStateException through ArgumentsProvider when the
            // fragment has no arguments.
            return parametersOf(fragment.navArgs.value.transactionData)
        }
    }

    private class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        override fun invoke(): Bundle {
            return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
    }
}
