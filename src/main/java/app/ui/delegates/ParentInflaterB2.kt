/*
 * Produces a LayoutInflater from the parent view group's context, with nothing else involved.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterB2 : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(
        parent: ViewGroup,
    ): LayoutInflater { return LayoutInflater.from(parent.context) }
}
