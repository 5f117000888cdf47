/*
 * Inflates any layout resource with the parent's context. The parent supplies layout params, but
 * the view is not attached to it.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ResourceViewInflater : Function2<ViewGroup, Int, View> {
  override fun invoke(parent: ViewGroup, layoutRes: Int): View {
    return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
  }
}
