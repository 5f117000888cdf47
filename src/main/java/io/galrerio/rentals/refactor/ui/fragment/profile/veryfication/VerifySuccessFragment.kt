/*
 * Confirmation screen shown after verification. It binds the success layout by hand, puts its
 * toolbar in the action bar with a back arrow, and offers a done menu action. Choosing done stores
 * true under the key "verification finish" through putSavedValue and then navigates up.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import app.calendar.state.BaseViewModel
import app.calendar.views.BaseFragment
import app.databinding.ApartmentFooterBinding
import app.media2.putSavedValue
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.ToolbarViewNew

class VerifySuccessFragment : BaseFragment() {

  override fun getDataSources(): Array<BaseViewModel> = arrayOf()

  private lateinit var binding: ApartmentFooterBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.fragment_verify_success, container, false)
    // id of the view looked up last; reported when that view is missing
    var missingId = R.id.description
    val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
    // Lookups run in order and stop at the first null; that view's id is then named in the thrown
    // message.
    if (description != null) {
      missingId = R.id.header
      val header = ViewBindings.findChildViewById<TextView>(view, R.id.header)
      if (header != null) {
        missingId = R.id.success_icon
        val successIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.success_icon)
        if (successIcon != null) {
          missingId = R.id.toolbar_view
          val toolbarView = ViewBindings.findChildViewById<ToolbarViewNew>(view, R.id.toolbar_view)
          if (toolbarView != null) {
            // onViewCreated casts footerView back to ToolbarViewNew, so the binding must carry the
            // toolbar view there.
            binding = ApartmentFooterBinding(
              4,
              description,
              header,
              successIcon,
              toolbarView,
              view as ConstraintLayout
            )
            return binding.root
          }
        }
      }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val activity = activity as AppCompatActivity
    with(binding) {
      activity.setSupportActionBar((footerView as ToolbarViewNew).toolBar)
      // Needed for onCreateOptionsMenu to be called, which is where the done action is added.
      setHasOptionsMenu(true)
      navController?.let { controller ->
        val configuration = AppBarConfiguration(
          controller.graph,
          null
        ) { false }
        (footerView as ToolbarViewNew).toolBar.setupWithNavController(
          controller,
          configuration
        )
        (footerView as ToolbarViewNew).toolBar.navigationIcon =
          ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    // Cleared first so that items added by the activity or other fragments do not appear beside
    // the done action.
    menu.clear()
    inflater.inflate(R.menu.menu_verify_done, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // With no navigation controller, done does nothing here.
      R.id.action_verify_done -> {
        navController?.run {
          putSavedValue("verification finish", true)
          navigateUp()
        }
      }
    }
    // super runs for every item, including done, and its result is what gets returned.
    return super.onOptionsItemSelected(item)
  }
}
