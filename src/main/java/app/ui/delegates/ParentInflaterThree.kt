/*
 * Inflates adapter_rating_header_new through DataBindingUtil into an IndicatorBinding2. The parent
 * supplies layout params, but the view is not attached to it.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.IndicatorBinding2
import com.karta.R

internal object RatingHeaderBinder : Function2<LayoutInflater, ViewGroup, IndicatorBinding2> {
  override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): IndicatorBinding2 {
    return DataBindingUtil.inflate(layoutInflater, R.layout.adapter_rating_header_new, root, false)
  }
}
