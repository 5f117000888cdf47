/*
 * Gets a LayoutInflater from the parent's context, for inflating rows into that parent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflaterFactory : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
