/*
 * Inflates the trip cancel preview row and builds a CancelPreviewBinding from its root and the
 * cancel and not-cancel buttons.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CancelPreviewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.karta.R

object CancelPreviewInflater : (LayoutInflater, ViewGroup) -> CancelPreviewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): CancelPreviewBinding {
        val view = inflater.inflate(R.layout.adapter_trip_cancel_preview_button_action, parent, false)

        // Each required button is checked in turn, and a missing one throws a NullPointerException
        // naming its resource, so the layout must keep these IDs.
        val cancelButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.cancel)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cancel)}")

        val notCancelButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.not_cancel)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.not_cancel)}")

        // Fails with a ClassCastException if the root view is not a ConstraintLayout.
        return CancelPreviewBinding(
            view as ConstraintLayout,
            cancelButton,
            notCancelButton
        )
    }
}
