/*
 * Inflates the inbox cancel-request row and wraps its ConstraintLayout root and its button in a
 * ButtonRowBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ButtonRowBinding
import com.google.android.material.button.MaterialButton
import com.karta.R
import androidx.viewbinding.ViewBindings.findChildViewById

object CancelRequestInflater : (LayoutInflater, ViewGroup) -> ButtonRowBinding {

    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ButtonRowBinding {
        val view = layoutInflater.inflate(R.layout.adapter_apartment_inbox_cancel_request, root, false)
        // A layout without apartment_cancel_request fails at inflation with the resource name in
        // the message, not later when the button is first used.
        val button = findChildViewById(view, R.id.apartment_cancel_request) as MaterialButton?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.apartment_cancel_request))
        return ButtonRowBinding(view as ConstraintLayout, button)
    }

}
