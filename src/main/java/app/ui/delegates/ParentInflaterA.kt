/*
 * Returns a LayoutInflater created from the context of the given parent view group.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterA : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(
        parent: ViewGroup,
    ): LayoutInflater { return LayoutInflater.from(parent.context) }
}
