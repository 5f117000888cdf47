package app.ui.delegates

import android.view.View
import app.databinding.ApartmentInfoBindingBase
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

/**
 * The "show more / show less" toggle of the older listing header (ApartmentInfoBindingBase), as
 * ApartmentHeaderClickListener kind 0 is for the 2023 header. The item keeps the state, so a
 * rebound row shows it again.
 */
class ViewHolderClickListener(
    private val holder: AdapterViewHolder<*, *>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val binding = holder.binding as ApartmentInfoBindingBase
        val item = holder.item as ApartmentDetailsHeaderItem
        item.isExpandedText = !item.isExpandedText
        if (item.isExpandedText) binding.itemDescription.expand() else binding.itemDescription.collapse()
        binding.showMore.setText(if (item.isExpandedText) R.string.detail_show_less else R.string.detail_show_more)
    }
}
