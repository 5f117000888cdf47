/*
 * Supplies a LayoutInflater taken from the parent view group's own context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
