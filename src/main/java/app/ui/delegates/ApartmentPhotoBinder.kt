/*
 * Inflates the button recycler layout into its binding. Passing false leaves the view detached
 * from the container, because the list attaches it itself.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ButtonRecyclerBindingBase

object ApartmentPhotoBinder : (LayoutInflater, ViewGroup) -> ButtonRecyclerBindingBase {
  override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup): ButtonRecyclerBindingBase = ButtonRecyclerBindingBase.inflate(
    layoutInflater,
    container,
    false
  )
}
