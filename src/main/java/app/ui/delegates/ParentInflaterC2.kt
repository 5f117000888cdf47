/*
 * Gives back a LayoutInflater built from the context that the parent view group carries.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterC2 : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(
        parent: ViewGroup,
    ): LayoutInflater { return LayoutInflater.from(parent.context) }
}
