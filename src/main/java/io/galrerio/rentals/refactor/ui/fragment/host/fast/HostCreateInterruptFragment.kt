/*
 * Shows an interruption screen in the host creation flow, with a close area and one button, and
 * both of them take the user back. onCreateView inflates the layout and checks by hand that each
 * required view exists. Only the close frame and the button are kept in the binding.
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
import androidx.viewbinding.ViewBindings
import app.calendar.views.BaseFragment
import com.karta.R
import databinding.ButtonBarBinding
import app.calendar.state.BaseViewModel

class HostCreateInterruptFragment : BaseFragment() {
    lateinit var binding: ButtonBarBinding

    override fun getDataSources(): Array<BaseViewModel>
        = arrayOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the root must be a LinearLayout for the cast further down.
        val view = inflater.inflate(R.layout.fragment_host_become_interrupt, container, false)
        // Binds the layout's views, failing with the id of the first one that is missing
        var missingId = R.id.close
        // Header, image and toolbarMain are only checked for presence and are not kept. A missing
        // one still fails with its own id; for example, a layout without image throws an error
        // naming image.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.close) != null) {
            missingId = R.id.close_frame
            val closeFrame = ViewBindings.findChildViewById<FrameLayout>(view, R.id.close_frame)
            if (closeFrame != null) {
                missingId = R.id.header
                if (ViewBindings.findChildViewById<TextView>(view, R.id.header) != null) {
                    missingId = R.id.image
                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.image) != null) {
                        missingId = R.id.next
                        val next = ViewBindings.findChildViewById<Button>(view, R.id.next)
                        if (next != null) {
                            missingId = R.id.toolbarMain
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbarMain) != null) {
                                val root = view as LinearLayout
                                binding = ButtonBarBinding(root, closeFrame, next, 0)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close frame pops this entry and the button navigates up, so either control leaves
        // the screen.
        binding.frame.setOnClickListener { navController?.popBackStack() }
        binding.button.setOnClickListener { navController?.navigateUp() }
    }
}
