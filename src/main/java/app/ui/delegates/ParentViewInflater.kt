/*
 * Gets a LayoutInflater from the parent's context and returns it as Any.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflater : (ViewGroup) -> Any {

    override fun invoke(parent: ViewGroup): Any {
        return LayoutInflater.from(parent.context)
    }
}
