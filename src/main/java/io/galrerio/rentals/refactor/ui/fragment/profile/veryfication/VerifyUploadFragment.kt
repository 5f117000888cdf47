/*
 * Lets the user supply the front and back pages of an identity document and submit them for
 * verification. Each page's buttons check permissions, then open either an attachment sheet (with
 * id 0 or 1) or the camera (with request code 103 or 104). Camera results come back through
 * onActivityResult. The capture callback stores the file path in the view model, and
 * onActivityResult reads it back, so that shared path links the two steps. After a page changes,
 * the options menu is rebuilt, and it shows the verify action only once the pages that this
 * document type needs are present. That action calls upload on the view model.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import app.calendar.views.BaseFragment
import app.media2.ImageFileFactory
import app.media2.observeAndUnsubscribe
import navigation.navigateTo as navigateSafely
import permissions.checkPermissions
import app.verify.VerifyUploadViewModel
import app.verification.VerifyUploadFragmentArgs
import app.verification.VerifyUploadAttachmentCallback
import app.calendar.state.BaseViewModel

import com.karta.R
import app.databinding.UploadPhotoBinding as FragmentVerifyUploadBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import java.io.File
import navigation.getNavController

class VerifyUploadFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: FragmentVerifyUploadBinding
    private val navArgs: VerifyUploadFragmentArgs by navArgs()
    /**
     * The view model is built with navArgs.verifyType, so the document kind stays fixed for each
     * navigation to this screen.
     */
    val viewModel: VerifyUploadViewModel by viewModel { parametersOf(navArgs.verifyType) }
    /**
     * Created on first use, which is the first camera capture.
     */
    private val uploadHelper: ImageFileFactory by lazy { ImageFileFactory() }

    /**
     * Exposes only the upload view model to the base class.
     */
    override fun getDataSources(): Array<BaseViewModel> {
        return arrayOf(viewModel)
    }

    override fun onPrepareLoad() {
        // Goes to the success destination, and does nothing if there is no nav controller.
        getNavController()?.let { navigateSafely(R.id.action_verify_success, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting the lifecycle owner lets the layout's LiveData bindings update while the view
        // lives.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_upload, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarBinding.toolBar)
        // Without this, onCreateOptionsMenu would never run and the verify action could not
        // appear.
        setHasOptionsMenu(true)
        getNavController()?.let {
            // The top-level destinations come from the whole graph, and the next line replaces the
            // navigation icon with a back arrow.
            binding.toolbarBinding.toolBar.setupWithNavController(it, AppBarConfiguration(it.graph))
            binding.toolbarBinding.toolBar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }

        // Both buttons on a page view start the same request, so either one restarts selection for
        // that page.
        binding.backPhotoView.binding.primaryButton.setOnClickListener { requestBackPhoto() }
        binding.backPhotoView.binding.secondaryButton.setOnClickListener { requestBackPhoto() }

        binding.frontPhotoView.binding.primaryButton.setOnClickListener { requestFrontPhoto() }

        binding.frontPhotoView.binding.secondaryButton.setOnClickListener { requestFrontPhoto() }

        // The attachment result is observed only when a nav controller exists, and it is tied to
        // the view lifecycle.
        getNavController()?.apply {
            // The attachment sheet's id (0 front, 1 back) comes back as the attachment's requestCode.
            observeAndUnsubscribe("attachment_result", viewLifecycleOwner, VerifyUploadAttachmentCallback(this@VerifyUploadFragment))
        }

        // Every UI state change rebuilds the menu, so the verify action tracks which pages are
        // set.
        viewModel.uiState.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    override fun showToast(message: String) {
        super.showToast(message)
        // Any toast also hides the progress bar.
        binding.progressBar.visibility = View.GONE
    }

    /** The click hubs' names for the two pages' upload buttons. */
    fun makeChoice() = requestFrontPhoto()

    /**
     * Another entry point that leads to the back page request.
     */
    fun requestCapturePermissions() = requestBackPhoto()

    // File type 1 picks an attachment for the page, file type 2 takes a camera photo (request code 104).
    fun requestBackPhoto() {
        // File types other than 1 and 2 do nothing. Sheet id 1 marks the back page. The camera
        // callback saves the path before the result arrives, and onActivityResult reads it.
        when (navArgs.verifyType.fileType) {
            1 -> checkPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                getNavController()?.navigate(R.id.action_attachment, bundleOf("id" to 1))
            }
            2 -> checkPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                uploadHelper.captureImage(this, 104) { path -> viewModel.currentPhotoPath = path }
            }
        }
    }

    // File type 1 picks an attachment for the page, file type 2 takes a camera photo (request code 103).
    fun requestFrontPhoto() {
        // Same as the back request, but with sheet id 0 and request code 103 for the front page.
        when (navArgs.verifyType.fileType) {
            1 -> checkPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                getNavController()?.navigate(R.id.action_attachment, bundleOf("id" to 0))
            }
            2 -> checkPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                uploadHelper.captureImage(this, 103) { path -> viewModel.currentPhotoPath = path }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are not OK, such as a cancelled capture, leave the pages unchanged, but the
        // menu is still refreshed below.
        when (resultCode) {
            Activity.RESULT_OK ->
                when (requestCode) {
                    103 -> {
                        // Page index 0 is the front. This relies on currentPhotoPath having been
                        // set by the capture callback.
                        viewModel.setDocumentPage(requireContext(), Uri.fromFile(File(viewModel.currentPhotoPath)), 0, false)
                        // Broadcasts the new file so the media scanner indexes it.
                        scanPhotoFile()
                    }

                    104 -> {
                        viewModel.setDocumentPage(requireContext(), Uri.fromFile(File(viewModel.currentPhotoPath)), 1, false)
                        scanPhotoFile()
                    }
                }
        }
        // Runs for every result, so menu visibility is checked again even after a cancel.
        requireActivity().invalidateOptionsMenu()
    }

    @Suppress("DEPRECATION")
    private fun scanPhotoFile() {
        // This broadcast action is deprecated, hence the suppression above.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = Uri.fromFile(File(viewModel.currentPhotoPath))
        requireActivity().sendBroadcast(mediaScanIntent)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_verify) {
            // Starts the upload and still falls through to the superclass, returning its value.
            viewModel.upload()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first so that repeated invalidations do not stack duplicate items.
        menu.clear()
        // Drivers and id need both pages and passport needs only the front. A page counts if it
        // has a uri or a bitmap. For example, an id with uriFront set but no back uri or bitmap
        // hits the second check, giving false, so no menu is shown.
        val stateMenu = when (viewModel.verifyTypeState.value?.docType) {
            "drivers", "id" -> {
                when {
                    viewModel.verifyTypeState.value?.uriFront == null
                            && viewModel.verifyTypeState.value?.bitmapFront == null -> false
                    viewModel.verifyTypeState.value?.uriBack == null
                            && viewModel.verifyTypeState.value?.bitmapBack == null -> false
                    else -> true
                }
            }
            "passport" -> when {
                viewModel.verifyTypeState.value?.uriFront == null
                        && viewModel.verifyTypeState.value?.bitmapFront == null -> false
                else -> true
            }
            // No document type yet hides the menu, and any unknown type throws.
            null -> false
            else -> throw IllegalStateException("Illegal document type")
        }
        // The verify menu is inflated only when the required pages are present.
        if (stateMenu)
            inflater.inflate(R.menu.menu_verify, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
}
