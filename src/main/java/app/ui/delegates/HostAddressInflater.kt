/*
 * Inflates the host address row and wraps it in an ActionItemBinding. If a required child view is
 * missing, it throws a NullPointerException that names the view's resource.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ActionItemBinding
import com.karta.R

object HostAddressInflater :
    (LayoutInflater, ViewGroup) -> ActionItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): app.databinding.ActionItemBinding {
        val root = inflater.inflate(R.layout.adapter_host_address, parent, false)
        val address: TextView = root.findViewById(R.id.address) ?: run {
            val missingId = root.resources.getResourceName(R.id.address)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // The address_second view fills the binding's second text slot.
        val actionEnd: TextView = root.findViewById(R.id.address_second) ?: run {
            val missingId = root.resources.getResourceName(R.id.address_second)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // image must exist, but it is discarded and not passed to the binding.
        root.findViewById<ImageView>(R.id.image) ?: run {
            val missingId = root.resources.getResourceName(R.id.image)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }

        // The same root is passed twice, cast to ConstraintLayout each time. Arguments are
        // positional, so their order must match the constructor.
        return app.databinding.ActionItemBinding(
            address,
            actionEnd,
            root as ConstraintLayout,
            root as ConstraintLayout,
        )
    }
}
