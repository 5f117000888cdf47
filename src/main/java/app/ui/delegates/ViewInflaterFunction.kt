/*
 * Inflates the given layout id with the parent's context and layout params, without attaching the
 * view to the parent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object ViewInflaterFunction : Function2<ViewGroup, Int, View> {
  override fun invoke(parent: ViewGroup, layoutId: Int): View {
    val inflater = LayoutInflater.from(parent.context)
    return inflater.inflate(layoutId, parent, false)
  }
}
