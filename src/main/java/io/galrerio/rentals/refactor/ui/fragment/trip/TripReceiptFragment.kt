/*
 * Shows a trip receipt as a scrolling list whose state comes from TripReceiptViewModel, which Koin
 * builds from the trip in the navigation arguments. Rows are drawn by a DelegatingAdapter made of
 * fourteen AdapterDelegate entries, each built from four parts. Row clicks return as ActionEvents
 * in handleAction, which opens a help link or a host profile. PaymentDetailsView callbacks open
 * info dialogs. onCreateView must run before getContentView or onViewCreated, because both read
 * the binding it assigns.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.karta.R
import app.databinding.LoadingToolbarBindingBase as FragmentTripRecieptBinding
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseListFragment
import app.directions.GlobalToUserProfile
import app.navigation.TripItineraryFragmentArgs
import app.trips.viewmodel.TripReceiptViewModel
import app.ui.PositionDividerDecoration
import app.ui.delegates.*
import app.ui.delegates.SimpleBinderPhoto as SimpleBinder
import callbacks.DelegatingAdapter
import uicallbacks.BaseListStateView
import io.galrerio.rentals.refactor.data.common.action.trip.TripAction
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView
import io.galrerio.rentals.refactor.utils.profile.AccountType
import app.ui.delegates.bindingAdapterDelegate as AdapterDelegate
import org.osmdroid.config.Configuration
import dialogs.InfoDialogDirections
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import navigation.getNavController
import app.navigation.TripReceiptListLambda
import kotlin.math.roundToInt

class TripReceiptFragment: BaseListFragment(), PaymentDetailsView.Callback {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTripRecieptBinding

    /**
     * The receipt view model is the only data source given to the base list fragment, and the same
     * instance is returned as listViewModel.
     */
    override fun getDataSources(): Array<BaseViewModel> =
        arrayOf<BaseViewModel>(viewModel)

    override val listViewModel: BaseViewModel
        get() = viewModel

    /**
     * Depends on binding, so the base class may call this only after onCreateView has inflated the
     * layout.
     */
    override fun getContentView(): BaseListStateView {
            return binding.loadView

        }



    private  val args: TripItineraryFragmentArgs by navArgs()

    /**
     * Koin passes args.trip as the creation parameter, so the first access needs the fragment's
     * navigation arguments to be set.
     */
    val viewModel: TripReceiptViewModel by viewModel {
        parametersOf(args.trip)
    }

    /**
     * Lazy because several delegates capture viewModel and this; building the adapter on the first
     * getAdapter call avoids touching viewModel, and through it args, while the fragment is still
     * being constructed.
     */
    private val delegates: Lazy<DelegatingAdapter> = lazy {
        DelegatingAdapter(
            AdapterDelegate(
                ReceiptHeaderViewBinder,
                ReceiptHeaderFilter,
                ChildDelegateBinder,
                ParentViewInflater42
            ),
            AdapterDelegate(
                BindingInflater2,
                TripTextItemPredicate,
                ApartmentHeaderDelegateInitializer,
                LayoutInflaterFromParent2
            ),
            AdapterDelegate(
                ItemBindingInflater,
                UserEntityFilter,
                TripHostAdapterBinding(true, viewModel),
                ParentViewInflaterThird3
            ),
            AdapterDelegate(
                LayoutInflaterBinding,
                HostReceiptMatcher,
                TripHostDelegate(
                    viewModel
                ),
                ParentViewBindingInflaterC
            ),
            AdapterDelegate(
                ListItemBindingInflater,
                TripStayFilter,
                DelegateBinding,
                ParentLayoutInflater8
            ),
            AdapterDelegate(
                TripRulesItemInflater,
                TripRulesFilter,
                ActionClickDelegate(
                    {}
                ),
                ParentViewInflater10
            ),
            AdapterDelegate(
                PaymentItemInflater,
                TripPaymentMatcher,
                AdapterRegistrar,
                ReviewItemInflater
            ),
            AdapterDelegate(
                TripHelpSectionInflater,
                TripHelpCenterMatcher,
                ItemClickDelegateBinder2(
                    TripHelpRef(
                        viewModel
                    )
                ),
                ParentLayoutInflater6
            ),
            AdapterDelegate(
                TripReceiptCancelationInflater,
                TripCancellationFilter,
                EmptyItemBinder,
                ParentLayoutInflater4
            ),
            AdapterDelegate(
                TripChargeItemInflater,
                ApartmentPaymentDataPredicate,
                PaymentDetailsDelegate2(this, false),
                ParentViewInflaterThird2
            ),
            AdapterDelegate(
                ReceiptPaymentInflater,
                TripAmountTypeMatcher,
                ListingDetailsDelegate,
                ParentViewBindingInflaterD
            ),
            AdapterDelegate(
                TripReceiptCompanyInfoInflater,
                TripCompanyInfoMatcher,
                EmptyDelegateInit,
                ParentInflaterProvider4
            ),
            AdapterDelegate(
                SpecialRequestItemInflater,
                TripSpecialInfoMatcher,
                SimpleItemBinder2,
                ParentLayoutInflaterAlt2
            ),
            AdapterDelegate(
                TripReceiptHeaderPackageInflater,
                TripReceiptHeaderPredicate,
                SimpleBinder,
                ParentViewInflaterFive
            )
        )
    }


    /**
     * The base handling runs first; only the help and host events get extra handling here, and any
     * other event is left to the superclass.
     */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)

        when(data){
            is TripAction.TRIP_HELP -> {
             // Hands the help URL from string resources to whatever app handles ACTION_VIEW, so
             // the link leaves this app.
             requireContext()!!.apply {
                 startActivity(
                     Intent(
                         Intent.ACTION_VIEW,
                         Uri.parse(getString(R.string.url_help))
                     )
                 )
             }
            }
            is TripAction.TRIP_HOST -> {
               // With no NavController found, the host tap does nothing; otherwise it opens the
               // profile with HOST as the account type.
               getNavController()?.let{
                   it.navigate(GlobalToUserProfile(data.accountId,data.profileId,AccountType.HOST))
               }
            }
        }
    }


    /**
     * Packaged trips get no dividers. A null or blank packageId gets dividers for positions 0 to
     * 8. Example: packageId "" is blank, so it gets dividers, yet it is not null, so the check in
     * onViewCreated still observes itinerary data.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? {
        return if (!args.trip.packageId.isNullOrBlank()) {
            null
        } else {
            val context = requireContext()!!

            PositionDividerDecoration(
                ContextCompat.getDrawable(context, R.drawable.divider)!!,
                arrayOf(0, 1, 2, 3, 4,5,6,7,8).asList(),
                true
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // osmdroid's configuration is loaded from the default shared preferences before inflation,
        // so map views created by the layout see it.
        Configuration.getInstance().load(
            context,
            PreferenceManager.getDefaultSharedPreferences(context)
        )
        // attachToRoot is false because the fragment's container adds the returned root itself.
        binding = DataBindingUtil.inflate<FragmentTripRecieptBinding>(inflater, R.layout.fragment_trip_reciept, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)
        // Setup the toolbar with the NavController
        getNavController()?.let {
            // Building AppBarConfiguration from the whole graph makes the graph's start
            // destination the top-level one for up navigation.
            val configuration = AppBarConfiguration(it.graph)

            binding.toolbar.toolBar.setupWithNavController(it, configuration)
            // Set after setupWithNavController, which assigns its own navigation icon; reversing
            // the order would lose the close icon.
            binding.toolbar.toolBar.navigationIcon = ContextCompat.getDrawable(
                requireContext()!!, R.drawable.ic_close
            )
        }

        // Uses a null check, unlike the blank check in createItemDecoration. The observer is tied
        // to viewLifecycleOwner, so it stops when the view is destroyed.
        if(args.trip.packageId != null) viewModel.itineraryIndexesData.observe(viewLifecycleOwner, TripReceiptListLambda(this))
    }

    override fun getAdapter(): DelegatingAdapter {
        // The first call builds the adapter; later calls return the same instance.
        return delegates.value
    }

    override fun onInfoClicked() {
        // Passes two string resources, a null and an empty string to the info dialog. As in the
        // other callbacks, nothing happens if no NavController is found.
        getNavController()?.let { nav ->
            nav.navigate(
                InfoDialogDirections.actionToInfo(
                    R.string.payment_info_tax_expedia,
                    R.string.payment_info_approx_explain,
                    null,
                    ""
                )
            )
        }
    }

    /**
     * Retrying after an error and the empty-state action both reload the package data through the
     * view model.
     */
    override fun onErrorRetry() {
        viewModel.loadPackageData()
    }

    override fun onEmptyAction() {
        viewModel.loadPackageData()
    }

    override fun onAmountChanged(amount: Float) {
        // The amount is rounded before the resource text is appended: 12.4f gives "12", and 12.5f
        // gives "13", since roundToInt rounds halves up.
        val formatted = amount.roundToInt().toString() + getString(R.string.payment_info_welcome_explain)

        getNavController()?.let { nav ->
            nav.navigate(InfoDialogDirections.actionToInfo(R.string.payment_info_welcome, 0, formatted, ""))
        }
    }

    override fun onLinkClicked(message: String) {
        // The caller's message text is passed unchanged as the dialog's third argument.
        getNavController()?.let { nav ->
            nav.navigate(InfoDialogDirections.actionToInfo(
                R.string.payment_info_service_fee_discount, 0,message, ""))
        }
    }

    override fun onDismissed() {
        // The explanation text is read here and passed as the fourth argument, with title and
        // message given as resources.
        val subtitle = getString(R.string.payment_info_service_fee_explain2)

        getNavController()?.let { nav ->
            nav.navigate(
                InfoDialogDirections.actionToInfo(
                    R.string.payment_info_service_fee,
                    R.string.payment_info_service_fee_explain,
                    null,
                    subtitle
                )
            )
        }
    }
}
