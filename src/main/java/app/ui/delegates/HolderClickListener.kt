package app.ui.delegates

import android.view.View
import app.databinding.ApartmentLocationBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

/**
 * The "show more / show less" toggle of a location row's neighbourhood text. Kind 0 is the older
 * row (ActionClickListener kind 0); kind 1 is the listing's row (ApartmentLocationBinding). The
 * item keeps the state, so a rebound row shows it again.
 */
class HolderClickListener(
    private val holder: AdapterViewHolder<*, *>,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) return ActionClickListener(holder, 0).onClick(view)
        val item = holder.item as ApartmentLocationItem
        val binding = holder.binding as ApartmentLocationBinding
        item.isExpandedText = !item.isExpandedText
        if (item.isExpandedText) binding.neighborhoods.expand() else binding.neighborhoods.collapse()
        binding.showMore.setText(if (item.isExpandedText) R.string.detail_show_less else R.string.detail_show_more)
    }
}

/** The location row's zoom-out button: FaqClickListener kind 0, under the name ApartmentLocationDelegate2 gives it. */
internal typealias HolderViewClickListener = FaqClickListener
