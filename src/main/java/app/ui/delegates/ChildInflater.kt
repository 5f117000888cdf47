/*
 * Returns a LayoutInflater built from the given view group's context, for inflating its children.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ChildInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(viewGroup: ViewGroup): LayoutInflater {
        return LayoutInflater.from(viewGroup.context)
    }
}
