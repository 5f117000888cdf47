/*
 * Click listener that chooses what to pass to its callback from the action code fixed at
 * construction.
 */
package app.ui.delegates

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ApartmentDetailsBinding
import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ClickDispatcher(
  @JvmField val callback: (Any?) -> Any?,
  @JvmField val holder: AdapterDelegateViewBindingViewHolder<*, *>,
  @JvmField val action: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (action) {
      // Action 0 needs an ApartmentDetailsBinding whose images list uses a LinearLayoutManager,
      // and it passes the first visible position, which is -1 when nothing is visible.
      0 -> {
        val layoutManager = (holder.binding as ApartmentDetailsBinding).images.layoutManager
        callback((layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
      }
      // Action 2 passes only the review item's rating entity, not the whole item.
      2 -> callback((holder.item as ApartmentReviewItem).ratingApartmentEntity)
      // Every other action hands the bound item to its callback
      else -> callback(holder.item)
    }
  }
}
