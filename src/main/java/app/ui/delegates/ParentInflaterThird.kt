/*
 * Produces a LayoutInflater from the given parent's context, so inflated views inherit that
 * context's theme.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterThird : Function1<ViewGroup,LayoutInflater> {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
