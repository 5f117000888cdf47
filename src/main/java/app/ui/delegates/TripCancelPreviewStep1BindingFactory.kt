/*
 * Inflates the host step-one trip-cancel preview row without attaching it and builds a
 * TripCancelPreviewBinding from its message and title views. An included layout must also be
 * present. A missing view produces a NullPointerException naming the first one missing, checked in
 * the order include, message, title.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.RecyclerDialogBinding
import app.databinding.TripCancelPreviewBinding
import androidx.viewbinding.ViewBindings
import com.karta.R

object TripCancelPreviewStep1BindingFactory : Function2<LayoutInflater, ViewGroup, TripCancelPreviewBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup):TripCancelPreviewBinding                    {
        val root = inflater.inflate(R.layout.adapter_trip_cancel_preview_host_step1, parent, false)
        // The included layout is bound only to validate its children.
        val includedView = ViewBindings.findChildViewById<android.view.View>(root, R.id.include1)?.also { RecyclerDialogBinding.bind(it) }

        val messageView = ViewBindings.findChildViewById(root, R.id.trip_cancel_preview_host_step1_message) as TextView?
        val titleView = ViewBindings.findChildViewById(root, R.id.trip_cancel_preview_host_step1_title) as TextView?
        if (includedView != null) {
            if (messageView != null) {
                if (titleView != null) {
                    // The constructor takes the root, which must be a ConstraintLayout, then the
                    // message and the title. The included view is not passed.
                    return TripCancelPreviewBinding(
                        root as ConstraintLayout,
                        messageView,
                        titleView)
                }
            }
        }
        // With include1 present but both message and title missing, the message names
        // trip_cancel_preview_host_step1_message.
        val missingId = when {
            includedView == null -> R.id.include1
            messageView == null -> R.id.trip_cancel_preview_host_step1_message
            titleView == null -> R.id.trip_cancel_preview_host_step1_title
            else -> R.id.include1
        }
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
