package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflaterC : (ViewGroup) -> LayoutInflater {
  /**
   * Returns a LayoutInflater built from the parent view group's context, for inflating item views.
   */
  override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
