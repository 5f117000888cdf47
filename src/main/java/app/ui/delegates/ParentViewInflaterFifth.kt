/*
 * Returns a LayoutInflater obtained from the given parent view's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflaterFifth: Function1<ViewGroup, LayoutInflater> {
  override fun invoke(it: ViewGroup): LayoutInflater = LayoutInflater.from(it.context)
}
