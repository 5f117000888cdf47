package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Takes the parent view group and returns a LayoutInflater built from its context.
 */
object ParentViewInflater8 : (ViewGroup) -> LayoutInflater by (
  { parent ->
    LayoutInflater.from(parent.context)
  }
)
