/*
 * Inflates the host bedrooms row without attaching it to the parent and builds a
 * HostBedroomsBinding from its buttons, list and text field. A missing child view stops the
 * inflation with a NullPointerException whose message holds the resource name of the absent ID.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HostBedroomsBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.karta.R

object HostBedroomsInflater :
    (LayoutInflater, ViewGroup) -> HostBedroomsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): app.databinding.HostBedroomsBinding {
        val root = inflater.inflate(R.layout.adapter_host_bedrooms, parent, false)
        val addBad: Button = root.findViewById(R.id.add_bad) ?: run {
            val missingId = root.resources.getResourceName(R.id.add_bad)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val delete: Button = root.findViewById(R.id.delete) ?: run {
            val missingId = root.resources.getResourceName(R.id.delete)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // The recycler view is passed on as found. No adapter or layout manager is set here.
        val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view) ?: run {
            val missingId = root.resources.getResourceName(R.id.recycler_view)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        val typeRoom: TextInputEditText = root.findViewById(R.id.type_room) ?: run {
            val missingId = root.resources.getResourceName(R.id.type_room)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        // type_room_layout is only checked for presence. The binding keeps the edit text inside
        // it, not the layout.
        root.findViewById<TextInputLayout>(R.id.type_room_layout) ?: run {
            val missingId = root.resources.getResourceName(R.id.type_room_layout)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }

        // Arguments are positional, so their order must match the binding constructor. The cast
        // throws ClassCastException if the layout root is not a ConstraintLayout.
        return app.databinding.HostBedroomsBinding(
            root as ConstraintLayout,
            addBad,
            delete,
            recyclerView,
            typeRoom,
        )
    }
}
