/*
 * Inflates the step-two trip-cancel preview layout without attaching it and returns a binding with
 * the root, message, title and value views. The included layout is found and bound for checking
 * only. Every lookup throws NullPointerException naming the missing resource, so a layout mismatch
 * fails here rather than when the row is filled.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.karta.R
import databinding.TripCancelPreviewInclude
import databinding.TripCancelPreviewStep2Binding
import kotlin.Function2

object TripCancelPreviewStep2ViewBinder :
    Function2<LayoutInflater, ViewGroup, TripCancelPreviewStep2Binding> {
    /**
     * The root must be a ConstraintLayout. The cast in the return throws ClassCastException
     * otherwise, and only after every id check has passed.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): TripCancelPreviewStep2Binding {
        // Inflate the item layout without attaching it to the parent
        val rootView =
            inflater.inflate(R.layout.adapter_trip_cancel_preview_host_step2, root, false)

        // The include is looked up and checked before the message, title and value. A broken
        // include is therefore reported first, even when those views are missing too.
        val include1 = ViewBindings.findChildViewById<View>(rootView, R.id.include1)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.include1))
        // Binding the included layout validates its views; the result is not kept
        TripCancelPreviewInclude.bind(include1)
        val message = ViewBindings.findChildViewById<TextView>(rootView, R.id.trip_cancel_preview_host_step2_message)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.trip_cancel_preview_host_step2_message))
        val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.trip_cancel_preview_host_step2_title)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.trip_cancel_preview_host_step2_title))
        val value = ViewBindings.findChildViewById<TextView>(rootView, R.id.trip_cancel_preview_host_step2_value)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.trip_cancel_preview_host_step2_value))

        // Create the binding and initialize views
        return TripCancelPreviewStep2Binding(
            rootView as ConstraintLayout,
            message,
            title,
            value
        )
    }

}
