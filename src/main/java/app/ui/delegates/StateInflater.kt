/*
 * Inflates the state row layout against the parent without attaching it, requires its title view
 * and builds a StateItemBinding from the title and the root.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.databinding.StateItemBinding
import com.karta.R

object StateInflater : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ViewBinding {
        val view = layoutInflater.inflate(R.layout.adapter_state, root, false)
        // The root is cast before the title lookup, so a root that is not a ConstraintLayout fails
        // first; the same root then fills two constructor slots.
        val layout = view as ConstraintLayout
        val title = view.findViewById<TextView>(R.id.state_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.state_title))
        return StateItemBinding(
            title,
            layout,
            layout
        )

    }
}
