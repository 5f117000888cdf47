/*
 * Inflates any layout resource ID using the parent's context, without attaching the result to the
 * parent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object ResourceLayoutInflater : Function2<ViewGroup, Int, View> {
  override fun invoke(p1: ViewGroup, p2: Int): View {
    return LayoutInflater.from(p1.context).inflate(p2, p1, false)
  }
}
