package io.galrerio.rentals.refactor.ui.fragment.host

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import com.karta.R
import app.databinding.ListingDetailsBinding2 as FragmentHostGalleryBinding
import app.ui.delegates.ClickListenerBinder
import app.ui.delegates.HostGalleryAddInflater
import app.ui.delegates.HostGalleryAddPredicate
import app.ui.delegates.LayoutInflaterFactory2 as HostGalleryItemInflater
import app.ui.delegates.HostGalleryItemPredicate
import app.ui.delegates.ListenerViewBinder
import app.ui.delegates.ParentLayoutInflater
import app.ui.delegates.ProfileInflater
import io.galrerio.rentals.refactor.data.common.action.UpdateListingAction
import app.calendar.state.ActionEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.calendar.state.BaseViewModel
import app.viewmodel.GalleryViewModel
import app.viewmodel.HostLandingViewModel

abstract class HostGalleryFragment : BaseFragment() {
    /**
     * Gallery view model, created with the current listing
     */
    val galleryViewModel: GalleryViewModel by viewModel {
        // The listing is read only when the view model is first created, so later listing changes
        // don't reach it.
        parametersOf(hostViewModel.listingLiveData.value)
    }

    /**
     * Host landing view model
     */
    abstract val hostViewModel: HostLandingViewModel

    /**
     * Fragment binding instance holder
     */
    lateinit var binding: FragmentHostGalleryBinding

    /**
     * Photos adapter instance
     */
    internal val adapter by lazy {
        // Two delegates share one list: photo tiles bound to the gallery view model, and an add
        // tile whose click opens the picker.
        ListDelegationAdapter(
            DslViewBindingListAdapterDelegate(
                HostGalleryItemInflater,
                HostGalleryItemPredicate,
                ListenerViewBinder(galleryViewModel),
                ParentLayoutInflater
            ),
            DslViewBindingListAdapterDelegate(
                HostGalleryAddInflater,
                HostGalleryAddPredicate,
                ClickListenerBinder {
                    // Open gallery picker here
                    launchImagePicker()
                },
                ProfileInflater,
            )
        )
    }

    /**
     * Contextual Action bar menu provider instance
     */
    internal var menuProvider: ActionMode? = null

    /**
     * Menu item host listener
     */
    internal var menuItem: MenuItem? = null

    /**
     * Screen title getter
     */
    abstract fun getScreenTitle(): String

    /**
     * Action models holder
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(hostViewModel, galleryViewModel)
    }

    /**
     * Fragment menu callbacks
     */
    internal val callbacks = lazy { GalleryActionModeCallback(this) }

    /**
     * Back pressed handler
     */
    abstract fun onBackRequested()

    /**
     * Setup navigation
     */
    open fun setupViews() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.toolBar)

        setHasOptionsMenu(true)

        (navController)?.let {
            // Only the start destination counts as top level, so every other screen shows Up. The
            // fallback returns false, so a failed navigateUp is left unhandled.
            binding.toolbar.toolBar.setupWithNavController(
                it,
                AppBarConfiguration(
                    setOf(
                        it.graph.findStartDestination().id
                    )
                ) {
                    false
                }
            )

            // The icon and listener are set after setupWithNavController so they replace what it
            // installed, and Up goes through onBackRequested.
            binding.toolbar.toolBar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            binding.toolbar.toolBar.setNavigationOnClickListener {
                onBackRequested()
            }

            binding.toolbar.setTitle(getScreenTitle())
        }

        // Add callback to cancel on back event
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // System back also goes through onBackRequested. The callback is tied to
                // viewLifecycleOwner, so it is removed with the view.
                override fun handleOnBackPressed() {
                    onBackRequested()
                }
            }
        )

        // Button next
        binding.next.setOnClickListener {
            // Saves the listing the gallery belongs to; each photo change was saved when made.
            hostViewModel.updateListing(
                galleryViewModel.listingData,
                UpdateListingAction.UPDATE_LISTING_ACTION
            )
        }

        // The empty gallery's upload button: the add tile is hidden until there is a photo
        // (ListVisibilityUpdater), so the first photo is picked here.
        binding.outlinedButton.setOnClickListener { launchImagePicker() }

        // Recycler view
        binding.recyclerList.apply {

            // Init adapter
            adapter = this@HostGalleryFragment.adapter

            // Set layout manager
            layoutManager = GridLayoutManager(context, 3)
        }

        // Fetch photos library
        galleryViewModel.fetchGalleryPhotos()

        // Bind the progress button to the fragment lifecycle
        bindProgressButton(binding.next)
    }

    /** The gallery's listing is saved (Next): the screen goes on as when it is done (onPrepareLoad). */
    override fun handleAction(data: ActionEvent) {
        super.handleAction(data)
        if (data == UpdateListingAction.UPDATE_LISTING_ACTION) onPrepareLoad()
    }

    /** Next: saves the listing the gallery belongs to (the click hubs' entry). */
    fun onContinue() {
        hostViewModel.updateListing(galleryViewModel.listingData, UpdateListingAction.UPDATE_LISTING_ACTION)
    }

    /** Reloads the photos once the selection mode has ended. */
    fun refresh() {
        galleryViewModel.fetchGalleryPhotos()
    }

    /**
     * The result comes back through onActivityResult with request code 0x01, and that check must
     * use the same code.
     */
    fun launchImagePicker() {
        val intent = Intent(Intent.ACTION_PICK)

        // The MIME data type filter
        intent.type = "image/*"

        // Restrict the picker to JPEG and PNG images
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))

        // Launch intent
        startActivityForResult(intent, 0x01)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes are ignored, and a result without a URI adds
        // nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x01) {
            data?.let { data ->
                data.data?.let { path ->
                    // Save image in VM level
                    galleryViewModel.addGalleryPhoto(path)
                }
            }
        }
    }

    /**
     * Inflate the layout
     *
     * @return inflated view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here because setupViews in onViewCreated reads it.
        return DataBindingUtil.inflate<FragmentHostGalleryBinding>(
            inflater,
            R.layout.fragment_host_gallery,
            container,
            false
        ).also {
            binding = it
        }.run {
            root
        }
    }

    /**
     * Set up the views and observe the view models
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are set up before any observer is attached, so the first values delivered find the
        // adapter and buttons ready.
        setupViews()

        // Every observer uses viewLifecycleOwner, so observers are dropped with the view and not
        // stacked when the view is recreated.
        hostViewModel.stateLiveData.observe(viewLifecycleOwner, NextButtonStateBinder(this))

        hostViewModel.secondaryStateLiveData.observe(viewLifecycleOwner, RoomStateBinder(this))

        galleryViewModel.entries.observe(viewLifecycleOwner, ListVisibilityUpdater(this))

        galleryViewModel.selectedGalleryItem.observe(viewLifecycleOwner, GalleryDataBinder(this))

        galleryViewModel.selectedCount.observe(viewLifecycleOwner, GalleryCountHandler(this))
    }
}
