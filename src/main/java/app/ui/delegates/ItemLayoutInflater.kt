/*
 * Returns a LayoutInflater built from the parent's context and theme.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemLayoutInflater : (ViewGroup) -> LayoutInflater {

  override fun invoke(parent: ViewGroup): LayoutInflater =
    LayoutInflater.from(parent.context)
}
