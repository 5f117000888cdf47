/*
 * Supplies a LayoutInflater taken from the parent view's context, for inflating rows.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflater10: Function1<ViewGroup, LayoutInflater> {
    override fun invoke(it: ViewGroup): LayoutInflater = LayoutInflater.from(it.context)
}
