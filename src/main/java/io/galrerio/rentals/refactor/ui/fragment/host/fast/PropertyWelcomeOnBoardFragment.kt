/*
 * Shows the host welcome screen. onCreateView binds its views by hand into a ToolbarBinding and
 * must finish before onViewCreated reads the lateinit binding. onViewCreated then attaches two
 * click listeners. Going on through onContinue or onContinueClick calls becomeHost, which sets the
 * account type to HOST in the shared MainMenuViewModel and navigates with GlobalToMain.
 */
package io.galrerio.rentals.refactor.ui.fragment.host.fast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.views.BaseFragment
import com.karta.R
import app.databinding.ToolbarBinding
import app.host.fragment.FragmentClickListener as HostViewClickListener
import androidx.viewbinding.ViewBindings
import app.directions.GlobalToMain
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.utils.profile.AccountType
import app.calendar.state.BaseViewModel
import app.viewmodel.MainMenuViewModel

class PropertyWelcomeOnBoardFragment : BaseFragment() {
    lateinit var binding: ToolbarBinding

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so the account type set
     * here lives in the same instance that other fragments of that activity use.
     */
    val viewModel: MainMenuViewModel by sharedViewModel()

    override fun getDataSources(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_property_welcome_onboard, container, false)
        // id tracks the view being looked up, so a null lookup leaves the chain and the exception
        // reports that ID's resource name. For example, it reports R.id.icon_karta if the icon is
        // missing.
        var id = R.id.bottomLayout
        val bottomLayout: LinearLayout? = ViewBindings.findChildViewById(view, id)
        if (bottomLayout != null) {
            id = R.id.close
            val close: FrameLayout? = ViewBindings.findChildViewById(view, id)
            if (close != null) {
                id = R.id.header
                // The header is only checked for presence; it is not passed to ToolbarBinding.
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = R.id.icon_karta
                    val icon: ImageView? = ViewBindings.findChildViewById(view, id)
                    if (icon != null) {
                        id = R.id.next
                        val next: Button? = ViewBindings.findChildViewById(view, id)
                        if (next != null) {
                            id = R.id.shadowBottom
                            val shadowBottom: View? = ViewBindings.findChildViewById(view, id)
                            if (shadowBottom != null) {
                                // The root must be a ConstraintLayout, or the cast throws a
                                // ClassCastException.
                                val root = view as ConstraintLayout
                                binding = ToolbarBinding(root, bottomLayout, close, icon, next, shadowBottom)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarName.setOnClickListener(
            HostViewClickListener(
                this,
                2
            )
        )
        binding.button.setOnClickListener(ClickActionListener(this, 13))
    }

    /** Both the next button and the close go on as a host. */
    fun onContinue() = becomeHost()

    fun onContinueClick() = becomeHost()

    fun becomeHost() {
        viewModel.setAccountType(AccountType.HOST)
        // The account type is set even when navController is null and navigation is skipped.
        navController?.navigate(GlobalToMain(5))
    }

    companion object {
        const val defaultArg = 0
    }
}
