/*
 * Fills the listing header row from an ApartmentDetailsHeaderItem each time the adapter binds it:
 * texts, plural counts, rating, description state and the edit entry. The holder supplies item,
 * binding and context, and editCallback is only tested for null to decide whether the edit section
 * shows.
 */
package app.ui.delegates

import androidx.core.view.ViewCompat
import app.databinding.ApartmentInfoBindingBase
import app.media2.formatOneDecimal
import app.ui.getQuantityText
import app.ui.setHtmlText
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import views.setVisible
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

/**
 * Заголовок объявления: название, тип, рейтинг, описание и вместимость.
 */
class ApartmentHeaderBinder2(private val holder: AdapterDelegateViewBindingViewHolder<ApartmentDetailsHeaderItem, ApartmentInfoBindingBase>,
                             private val editCallback: (() -> Unit)?
) : (List<Any>) -> Unit {

    /**
     * payloads is not read, so even a partial update rewrites every view from holder.item.
     */
    override fun invoke(payloads: List<Any>) = with(holder.binding) {
        // Transition names carry listingId so shared views get names unique to their row, e.g.
        // listingId 42 gives title_42, apartment_type_42, rating_icon_42 and rating_42.
        ViewCompat.setTransitionName(itemTitle, "title_${holder.item.listingId}")
        ViewCompat.setTransitionName(apartmentType, "apartment_type_${holder.item.listingId}")
        ViewCompat.setTransitionName(starIcon, "rating_icon_${holder.item.listingId}")
        ViewCompat.setTransitionName(rating, "rating_${holder.item.listingId}")
        apartmentType.text = holder.item.type
        itemTitle.text = holder.item.name
        itemDescription.setHtmlText(holder.item.description)
        guestCount.text = holder.context.getQuantityText(R.plurals.detail_guest_count, holder.item.guests)
        bedsCount.text = holder.context.getQuantityText(R.plurals.detail_beds_count, holder.item.beds)
        bedroomsCount.text = holder.context.getQuantityText(R.plurals.detail_bedrooms_count, holder.item.bedrooms)
        bathroomsCount.text = holder.context.getQuantityText(R.plurals.detail_bathrooms_count, holder.item.bathrooms)
        rating.text = holder.item.rating.formatOneDecimal()
        showMore.setVisible(holder.item.description.isNotBlank())
        // Exactly 0f counts as no rating and hides both the number and the star, whose text is
        // still set above; any other value shows them.
        if (0f == holder.item.rating) {
            rating.setVisible(false)
            starIcon.setVisible(false)
        } else {
            rating.setVisible(true)
            starIcon.setVisible(true)
        }
        // The expand state lives on the item, so a recycled view is put back in the right state
        // and the button label matches it.
        if (holder.item.isExpandedText) {
            itemDescription.expand()
            showMore.text = holder.getString(R.string.detail_show_less)
        } else {
            itemDescription.collapse()
            showMore.text = holder.getString(R.string.detail_show_more)
        }
        editBaseSection.setVisible(editCallback != null)
    }
}
