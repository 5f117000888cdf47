/*
 * Screen offering two ways to supply a verification photo: taking one with the camera or choosing
 * an existing one. onCreateView inflates the layout and binds it by hand, checking each required
 * child view in turn and failing at once if one is absent. onViewCreated then puts the toolbar
 * under navigation control and attaches click listeners carrying codes 23 and 22. When the device
 * reports no camera, the camera row is hidden.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.ListingDetailsBinding
import app.host.fragment.FragmentClickListener
import app.host.fragment.FragmentClickListener2
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew

/**
 * It contains options to choose the file.
 */
class VerifyFragment : BaseFragment() {

  override fun getDataSources(): Array<BaseViewModel> = arrayOf()

  /**
   * Set only in onCreateView; onViewCreated reads it, so nothing may touch it before the view
   * exists.
   */
  private lateinit var binding: ListingDetailsBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_verify, container, false)
    // id of the view looked up last; reported when that view is missing
    var missingId = R.id.camera_group
    // Each lookup runs only if the previous one succeeded, and missingId is advanced before it, so
    // the thrown message names the first absent view. For example, if divider2 is missing, the
    // chain stops with missingId equal to divider2.
    val cameraGroup = ViewBindings.findChildViewById<Group>(view, R.id.camera_group)
    if (cameraGroup != null) {
      missingId = R.id.choose_photo
      val choosePhoto = ViewBindings.findChildViewById<TextView>(view, R.id.choose_photo)
      if (choosePhoto != null) {
        missingId = R.id.choose_photo_icon
        val choosePhotoIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.choose_photo_icon)
        if (choosePhotoIcon != null) {
          missingId = R.id.description
          val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
          if (description != null) {
            missingId = R.id.divider1
            val divider1 = ViewBindings.findChildViewById<View>(view, R.id.divider1)
            if (divider1 != null) {
              missingId = R.id.divider2
              val divider2 = ViewBindings.findChildViewById<View>(view, R.id.divider2)
              if (divider2 != null) {
                missingId = R.id.divider3
                val divider3 = ViewBindings.findChildViewById<View>(view, R.id.divider3)
                if (divider3 != null) {
                  missingId = R.id.header
                  // header and take_photo_icon are only checked for presence; the binding does not
                  // receive them.
                  if (ViewBindings.findChildViewById<TextView>(view, R.id.header) != null) {
                    missingId = R.id.take_photo
                    val takePhoto = ViewBindings.findChildViewById<TextView>(view, R.id.take_photo)
                    if (takePhoto != null) {
                      missingId = R.id.take_photo_icon
                      if (ViewBindings.findChildViewById<ImageView>(view, R.id.take_photo_icon) != null) {
                        missingId = R.id.toolbar_view
                        val toolbarView = ViewBindings.findChildViewById<ToolbarViewNew>(view, R.id.toolbar_view)
                        if (toolbarView != null) {
                          // The cast assumes the layout's root is a ConstraintLayout; any other
                          // root fails here with a ClassCastException.
                          binding = ListingDetailsBinding(
                            view as ConstraintLayout,
                            cameraGroup,
                            choosePhoto,
                            choosePhotoIcon,
                            description,
                            divider1,
                            divider2,
                            divider3,
                            takePhoto,
                            toolbarView
                          )
                          return binding.root
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Throws if the host is not an AppCompatActivity.
    val activity = activity as AppCompatActivity
    with(binding) {
      activity.setSupportActionBar(toolbarView.toolBar)
      // Without a navigation controller the toolbar is still the action bar, but it gets no up
      // handling and no close icon.
      navController?.let { controller ->
        val configuration = AppBarConfiguration(
          controller.graph,
          null
        ) { false }
        toolbarView.toolBar.setupWithNavController(
          controller,
          configuration
        )
        // Set after setupWithNavController so the close icon replaces the icon that call sets for
        // the current destination.
        toolbarView.toolBar.navigationIcon =
          ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
      }
      if (requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
        // Without a camera, the take-photo row is hidden instead of getting a listener. The
        // choose-photo listener below is attached in both cases.
        takePhoto.setOnClickListener(FragmentClickListener2(this@VerifyFragment, 23))
      } else {
        cameraGroup.visibility = View.GONE
      }
      choosePhoto.setOnClickListener(FragmentClickListener(this@VerifyFragment, 22))
    }
  }
}
