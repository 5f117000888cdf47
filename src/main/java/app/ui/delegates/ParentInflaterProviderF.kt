/*
 * Produces a LayoutInflater from the parent group's context, so inflated views pick up its theme.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterProviderF : Function1<ViewGroup, LayoutInflater> {
  override fun invoke(p1: ViewGroup): LayoutInflater {
    return LayoutInflater.from(p1.context)
  }
}
