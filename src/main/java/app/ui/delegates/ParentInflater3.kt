/*
 * Returns a LayoutInflater built from the parent's context, so inflated views take on that
 * context's theme.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflater3 : Function1<ViewGroup,LayoutInflater> {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
