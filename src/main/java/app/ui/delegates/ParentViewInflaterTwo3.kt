/*
 * Makes a LayoutInflater from the given parent's context and returns it typed as Any.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflaterTwo3 : (ViewGroup) -> Any {
    override fun invoke(p: ViewGroup): Any = LayoutInflater.from(p.context)
}
