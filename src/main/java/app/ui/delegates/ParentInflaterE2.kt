/*
 * Builds a LayoutInflater from the context of the parent view group it is given.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterE2 : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(
        parent: ViewGroup,
    ): LayoutInflater { return LayoutInflater.from(parent.context) }
}
