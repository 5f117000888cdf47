/*
 * Shows a settings menu for one listing, passed in through the navigation arguments, as a list
 * with a toolbar and a publish button. The listing item from the arguments goes into the Koin view
 * model. That view model's data feeds the delegating adapter, and its publish flags drive whether
 * the button is enabled and clickable. Menu taps and publish results come back as action events to
 * handleAction, which opens a dialog, calls the view model or moves through the NavController. The
 * binding must be inflated in onCreateView before onViewCreated or the base list helpers touch it.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import callbacks.DelegatingAdapter
import app.calendar.views.BaseListFragment
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.databinding.ToolbarLoadBinding
import app.ui.DividerDecoration as InsetDividerDecoration
import app.ui.delegates.ProfileMenuItemPredicate
import app.ui.delegates.ApartmentDetailsHeaderFilter
import app.ui.delegates.ResourceLayoutInflater
import app.ui.delegates.ParentInflaterOne
import app.ui.delegates.TitleItemInflater
import app.ui.delegates.ProfileMenuItemDelegate
import app.ui.delegates.TripCancelDelegateInitializer
import app.ui.delegates.bindingAdapterDelegate as ApartmentDetailsHeaderAdapterDelegate
import app.ui.delegates.layoutAdapterDelegate as MenuAdapterDelegate
import app.viewmodel.HostLandingViewModel
import io.galrerio.rentals.refactor.data.common.action.property.PropertiesMenuAction
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.ext.android.viewModel
import lookup.resolveViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import app.media2.CancelDialogs
import app.media2.observeAndUnsubscribe
import app.media2.putSavedValue
import app.properties.PropertiesMenuViewModel
import navigation.getNavController
import navigation.navigateTo

class PropertiesMenuFragment : BaseListFragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Read lazily from the fragment's arguments; view model creation and the detail and pricing
     * routes all take apartmentDetailsHeaderItem from here.
     */
    private val args by navArgs<PropertiesMenuFragmentArgs>()

    // Shared with the other screens of the host properties navigation graph
    private val hostNavigator: HostLandingViewModel by lazy {
        val viewModelStore = findNavController()
            .getViewModelStoreOwner(R.id.host_properties_graph)
            .viewModelStore
        // Scoped to the host_properties_graph back stack entry rather than to this fragment, so
        // one instance lives as long as that graph stays on the back stack; the lookup throws if
        // the graph is not on the stack when first read.
        resolveViewModel(findNavController().getViewModelStoreOwner(R.id.host_properties_graph),
            HostLandingViewModel::class
        )
    }

    /**
     * Created by Koin with the listing item as its parameter, so the menu it loads belongs to the
     * listing this screen was opened for.
     */
    internal val viewModel: PropertiesMenuViewModel by viewModel {
        parametersOf(args.apartmentDetailsHeaderItem)
    }

    private val adapterSet by lazy {
        // Two delegates share one list: the first renders menu rows with the properties menu
        // layout and is built around the view model, and the second renders the listing header
        // row.
        DelegatingAdapter(
            MenuAdapterDelegate(
                R.layout.adapter_profile_menu_properties_items,
                ProfileMenuItemPredicate.instance,
                ProfileMenuItemDelegate(viewModel),
                ResourceLayoutInflater.instance
            ),
            ApartmentDetailsHeaderAdapterDelegate(
                TitleItemInflater.instance,
                ApartmentDetailsHeaderFilter.instance,
                TripCancelDelegateInitializer.instance,
                ParentInflaterOne.instance
            )
        )
    }

    /**
     * Set in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ToolbarLoadBinding

    /** The names the screen's helpers read. */
    internal val menuViewModel get() = viewModel
    /**
     * Reading this runs the lazy lookup, so it needs the fragment to sit in a NavController whose
     * back stack holds the host properties graph.
     */
    internal val landingViewModel get() = hostNavigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ToolbarLoadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun handleAction(data: ActionEvent) {
        // The base class handles every event first; events that match no branch below get only
        // that base handling.
        super.handleAction(data)
        when (data) {
            is PropertiesMenuAction.ReadyForPublish -> {
                // Confirming the dialog starts the publish through the view model, while closing
                // it leaves the screen without publishing.
                requireContext().let { context ->
                    CancelDialogs.create(
                        context,
                        R.string.properties_menu_success_ready_title,
                        R.string.properties_menu_success_ready,
                        R.string.properties_menu_success_ready_ok,
                        R.string.properties_menu_success_ready_close,
                        onReadyOk = {
                            viewModel.publish()
                        },
                        onReadyClose = {
                            getNavController()?.navigateUp()
                        }
                    ).show()
                }
            }
            is PropertiesMenuAction.Success -> {
                // The published item is stored on the controller before navigateUp pops this
                // screen; with no controller, neither step happens.
                getNavController()?.let { controller ->
                    controller.putSavedValue(
                        "property publish",
                        data.apartmentDetailsHeaderItem
                    )
                    controller.navigateUp()
                }
            }
            // Menu items also arrive as action events and are matched by equality; detail and
            // pricing pass the same listing item on, while rules and booking settings navigate by
            // id with no arguments.
            ProfileMenuItem.PROPERTIES_APARTMENT_DETAIL -> {
                this.getNavController()?.let { controller ->
                    controller.navigate(
                        PropertiesMenuFragmentDirections.actionToDetail(
                            args.apartmentDetailsHeaderItem
                        )
                    )
                }
            }
            ProfileMenuItem.PROPERTIES_PRICING -> {
                val controller = getNavController()
                if (controller != null) {
                    controller.navigate(PropertiesMenuFragmentDirections.actionToPrice(
                        args.apartmentDetailsHeaderItem))
                }

            }
            ProfileMenuItem.PROPERTIES_RULES -> {
                val controller = getNavController()
                if (controller != null) {
                    navigateTo(R.id.toRulesPolicy,controller)
                }
            }
            ProfileMenuItem.PROPERTIES_FOR_GUEST -> {

            }
            ProfileMenuItem.PROPERTIES_BOOKING_SETTING -> {
                val controller = getNavController()
                if (controller != null) {
                    navigateTo(R.id.open_book_settings,controller)
                }

            }
            ProfileMenuItem.PROPERTIES_LOCAL_LAW -> {

            }
            ProfileMenuItem.PROPERTIES_STATUS -> {

            }

        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // The !! makes a missing divider drawable throw here rather than silently draw no divider.
        return InsetDividerDecoration(
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!,
            0, 6
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getNavController()?.let { controller ->
            val appBarConfiguration = AppBarConfiguration(controller.graph)
            binding.toolbar.setupWithNavController(controller, appBarConfiguration)
            binding.toolbar.setNavigationIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_white)
            )
        }
        viewModel.data.observe(viewLifecycleOwner, Observer {
            // Each emission replaces the whole item list.
            adapterSet.items = it
        })
        // The loaded listing seeds the graph's shared model, which the section editors read.
        viewModel.listingData.observe(viewLifecycleOwner, MenuPhotoBinder(this)::invoke)
        // Any status other than the exact text published, such as draft, gives the publish label,
        // and published gives the published label; only the label depends on this, while enabling
        // comes from publishEnabled.
        val notPublished = args.apartmentDetailsHeaderItem.status != "published"
        // Starts disabled so the button cannot be tapped before publishEnabled delivers its first
        // value.
        binding.publish.isEnabled = false
        binding.publish.text =
            getString(if (notPublished) R.string.properties_menu_bt_publish else R.string.properties_menu_bt_published)
        viewModel.publishEnabled.observe(viewLifecycleOwner, Observer {
            binding.publish.isEnabled = it
        })
        viewModel.publishing.observe(viewLifecycleOwner, Observer {
            // While publishing is true the button ignores taps, so extra taps during a publish
            // never reach onPublishClicked, though it still looks enabled.
            binding.publish.isClickable = !it
        })
        getNavController()?.let { controller ->
            controller.observeAndUnsubscribe("update", viewLifecycleOwner, MenuUpdateCallback(this))
        }
        binding.publish.setOnClickListener {
            viewModel.onPublishClicked()
        }
        // Ties the progress button's animations to this fragment's lifecycle so they are released
        // when it is destroyed.
        bindProgressButton(binding.publish)
    }

    override fun getDataSources(): Array<BaseViewModel> {
        // The menu view model is both the only data source and the base model the list screen
        // reports on.
        return arrayOf(viewModel)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getAdapter() = adapterSet

    override fun getContentView() = binding.propertyMenuLoadView
    /**
     * Both the error retry and the empty-state action reload the menu the same way, through
     * loadMenu.
     */
    override fun onErrorRetry() {
        viewModel.loadMenu()
    }

    override fun onEmptyAction() {
        viewModel.loadMenu()

    }


}
