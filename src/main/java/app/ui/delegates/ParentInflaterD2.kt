/*
 * Returns the LayoutInflater obtained from the supplied parent view group's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterD2 : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(
        parent: ViewGroup,
    ): LayoutInflater { return LayoutInflater.from(parent.context) }
}
