/*
 * Inflates a ReviewBinding3 against the given parent without attaching it, leaving attachment to
 * the caller.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ReviewBinding3

object ReviewsBinder : Function2<LayoutInflater, ViewGroup, ReviewBinding3> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ReviewBinding3 {
    return ReviewBinding3.inflate(layoutInflater, root, false)
  }
}
