/*
 * Lets the host pick a photo from the device gallery and then continue in the listing flow. The
 * picked image comes back through onActivityResult and goes to the photo view model. That model's
 * photoUri and editData LiveData then redraw the photo and activate Next. The listing state and
 * the photo saving flag update the Next button through two binders. Up runs onPrepareLoad, which
 * pops this screen and routes by the user's verification. Destroying the view cancels the photo
 * model's child jobs and clears its saving flag.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.calendar.views.BaseFragment
import com.github.razir.progressbutton.bindProgressButton
import androidx.core.content.ContextCompat
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import kotlinx.coroutines.cancelChildren
import com.karta.R
import app.calendar.state.BaseViewModel
import app.databinding.PhotoUploadBindingBase
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.profile.ProfileAccountEditData
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import ui.onboarding.ToConfirmPhone as VerifyDirections
import app.viewmodel.HostLandingViewModel
import app.viewmodel.ProfileEditViewModel
import java.util.HashSet
import navigation.getNavController
import navigation.navigateTo

/**
 * Photo step of the host listing flow. Both view models are shared across
 * host_intro_graph.
 */
class UploadPhotoFragment : BaseFragment() {

    internal lateinit var binding: PhotoUploadBindingBase

    private val listingViewModel: HostLandingViewModel by lazy(UploadListingViewModelProvider(this))
    internal val photoViewModel: ProfileEditViewModel by lazy(PhotoViewModelProvider(this))

    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(listingViewModel, getPhotoViewModel())
    }

    /**
     * This screen is popped first. Unverified users then go to phone verification with the host
     * flow marker, and verified users go to the method step.
     */
    override fun onPrepareLoad() {
        getNavController()?.popBackStack()
        if (!listingViewModel.userUtilService.isVerified()) {
            getNavController()?.navigate(VerifyDirections(ProfileVerifyFlow.FLOW_FROM_HOST))
        } else {
            getNavController()?.let {
                navigateTo(R.id.toMethod, it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_host_upload_photo,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(activity as AppCompatActivity) {
            // The activity's action bar becomes this screen's toolbar, so the options menu enabled
            // here appears in it.
            setSupportActionBar(binding.toolbar.getToolBar())
            setHasOptionsMenu(true)
        }

        getNavController()?.let { navController ->
            // the start destination of the graph is the only top level destination
            val topLevelDestinations = HashSet<Int>()
            topLevelDestinations.add(navController.graph.findStartDestination().id)
            // The fallback listener returns false, leaving Up unhandled when there is nothing to
            // navigate up to.
            val configuration = AppBarConfiguration(topLevelDestinations, null) { false }
            binding.toolbar.getToolBar().apply {
                NavigationUI.setupWithNavController(this, navController, configuration)
                navigationIcon = ContextCompat.getDrawable(
                    this@UploadPhotoFragment.requireContext(),
                    R.drawable.ic_arrow_back
                )
                // This replaces the click listener that setupWithNavController installed, so Up
                // runs onPrepareLoad instead of a plain navigate-up.
                setNavigationOnClickListener {
                    onPrepareLoad()
                }
            }
        }

        val onBackPressedCallback = UploadPhotoBackCallback(this)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and not registered twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.uploadButton.setOnClickListener { selectImageFromPhoneGallery() }
        binding.photo.setOnClickListener { selectImageFromPhoneGallery() }
        binding.next.setOnClickListener { getPhotoViewModel().onContinueClick() }

        // This binds Next to the view lifecycle so the progress-button library can draw saving
        // progress on it.
        bindProgressButton(binding.next)

        listingViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            binder(state)
        }
        getPhotoViewModel().isSaving.observe(viewLifecycleOwner) { apiBinder(it) }
        // A null URI is skipped, so the previously shown photo stays in place.
        getPhotoViewModel().photoUri.observe(viewLifecycleOwner) { uri ->
            uri?.let { showSelectedPhoto(uri) }
        }
        // Next is shown activated once the edit data holds a photo.
        getPhotoViewModel().editData.observe(viewLifecycleOwner) { data: ProfileAccountEditData? ->
            data?.let { data ->
                binding.apply {
                    next.apply {
                        // Activation depends only on avatar_file. A null editData leaves the
                        // button unchanged.
                        isActivated = data.avatar_file != null
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getPhotoViewModel().apply {
            // cancelChildren stops the model's running child coroutines but leaves its job active
            // for later work. isSaving is then reset so a recreated view does not start in the
            // saving state.
            job.cancelChildren()
            isSaving.setValue(false)
        }
    }

    private fun showSelectedPhoto(uri: Uri?) {
        // The photo is drawn only when editData already holds a value. Otherwise this URI draws
        // nothing.
        getPhotoViewModel().editData.value?.let { data ->
            ImageLoader.loadUserAvatar(binding.photo, data, uri)
        }
    }

    private fun selectImageFromPhoneGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored. it.data is the picked image's
        // content URI and may be null.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            data?.let { getPhotoViewModel().onPhotoSelected(it.data) }
        }
    }

    fun getPhotoViewModel() = photoViewModel

    /** The listing state drives Next; the photo upload drives the progress. */
    private val binder = UploadNextButtonBinder(this)
    /**
     * Both binders are created when the fragment is constructed, before any view exists. They are
     * only invoked from observers registered in onViewCreated, after binding has been set.
     */
    private val apiBinder = UploadPhotoProgressBinder(this)

    /** Where the back callback's cancel dialog leaves to. */
    internal fun cancelTarget() = getNavController()


    companion object {
        internal const val DEFAULT_INDEX = 0
    }
}
