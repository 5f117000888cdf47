/*
 * Inflates the sort type row unattached and builds a SortTypeItemBinding from the FrameLayout root
 * and its sort_name text view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.SortTypeItemBinding
import com.karta.R

internal object SortTypeInflater : (LayoutInflater, ViewGroup) -> SortTypeItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SortTypeItemBinding {
        val root = inflater.inflate(R.layout.adapter_sort_type_2023, parent, false)
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        val rootRoot: FrameLayout = root as FrameLayout
        val sortName: TextView = root.findViewById<TextView?>(R.id.sort_name) ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.sort_name))
        // rootRoot is passed twice, so the same FrameLayout fills both the root slot and the
        // second frame slot of the binding.
        return SortTypeItemBinding(rootRoot, rootRoot, sortName)
    }
}
