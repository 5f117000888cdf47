/*
 * Returns a LayoutInflater from the parent's context, so views inflated with it share that theme.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterProviderC : Function1<ViewGroup, LayoutInflater> {
  override fun invoke(p1: ViewGroup): LayoutInflater {
    return LayoutInflater.from(p1.context)
  }
}
