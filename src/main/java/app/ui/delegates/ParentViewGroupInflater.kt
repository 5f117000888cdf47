/*
 * Hands back a LayoutInflater bound to the parent's context and theme, for inflating child rows.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewGroupInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
