/*
 * Gets a LayoutInflater from the parent's context, so inflated views use that context's theme.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterProvider2 : Function1<ViewGroup, LayoutInflater> {
  override fun invoke(p1: ViewGroup): LayoutInflater {
    return LayoutInflater.from(p1.context)
  }
}
