/*
 * Inflates the select-data row and builds its binding by hand. It looks up the check-in, check-out
 * and guest views in that order and throws if any one is missing.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.SelectDataBinding
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.SelectBreakdownPriceView

object SelectDataInflater : (LayoutInflater, ViewGroup) -> SelectDataBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): SelectDataBinding {
        val view = layoutInflater.inflate(R.layout.adapter_apartment_inbox_select_data, root, false)
        // id is advanced before each lookup so the thrown message names the first missing view;
        // for example, if only guest_view is absent, id is guest_view when the throw runs.
        var id = R.id.check_in_view
        val checkInView = ViewBindings.findChildViewById<SelectBreakdownPriceView>(view, R.id.check_in_view)
        if (checkInView != null) {
            id = R.id.check_out_view
            val checkOutView = ViewBindings.findChildViewById<SelectBreakdownPriceView>(view, R.id.check_out_view)
            if (checkOutView != null) {
                id = R.id.guest_view
                val guestView = ViewBindings.findChildViewById<SelectBreakdownPriceView>(view, R.id.guest_view)
                if (guestView != null) {
                    return SelectDataBinding(view as ConstraintLayout, checkInView, checkOutView, guestView)
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns that id into its resource
        // name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
