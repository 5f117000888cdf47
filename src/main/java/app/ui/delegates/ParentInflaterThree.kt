package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.IndicatorBinding2

internal object RatingHeaderBinder : Function2<LayoutInflater, ViewGroup, IndicatorBinding2> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): IndicatorBinding2 {
    // attachToRoot false: root only supplies layout params, and the adapter attaches the view.
    return IndicatorBinding2.inflate(layoutInflater, root, false)
  }
}
