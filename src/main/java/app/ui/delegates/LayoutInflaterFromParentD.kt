/*
 * Creates a LayoutInflater from the parent's context, so inflated rows use that context's theme.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterFromParentD : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
