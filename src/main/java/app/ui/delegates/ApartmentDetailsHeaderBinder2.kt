/*
 * Fills an apartment detail header row from its item: type, name, HTML description, summary line,
 * a fixed "more" label and a rating block. The transition names on the price and value views are
 * built from the listing id, so shared-element transitions can match them to other views that
 * carry the same names.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentView2023
import app.databinding.BaseDetailBinding
import app.media2.formatOneDecimal
import app.ui.setHtmlText
import app.ui.setUnderlinedText
import views.setVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import com.karta.R

class ApartmentDetailsHeaderBinder2(
    private val delegate: AdapterViewHolder<ApartmentDetailsHeaderItem, BaseDetailBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(adapterItems: List<Any>) {
        with(delegate) {
            binding.apply {
                priceText.transitionName = "title_" +
                        delegate.item.listingId
                valueText.transitionName = "apartment_type_" +
                        delegate.item.listingId
                valueText.text = item.type
                priceText.text = item.name
                itemDescription.setHtmlText(item.description)
                dateText.text = ApartmentView2023.buildSummary(item, context, false)
                statusText.text = getString(R.string.detail_apartment_more)
                // ApartmentHeaderLayoutListener receives the whole holder and is called on global
                // layout passes of the status text's view tree.
                statusText.viewTreeObserver.addOnGlobalLayoutListener(ApartmentHeaderLayoutListener(delegate))
                apartmentRating.setVisible(true)
                // A rating of exactly 0 counts as no rating, so the reviews link and the divider
                // are hidden and a placeholder text is shown.
                if (item.rating == 0f) {
                    apartmentReviews.setVisible(false)
                    apartmentRatingDivider.setVisible(false)
                    apartmentRating.setText(R.string.detail_rating_empty)
                } else {
                    apartmentRating.text = item.rating.formatOneDecimal()
                    // The reviews link and divider appear only with at least one review. The
                    // plural resource gets the count twice, once to pick the form and once to fill
                    // in the number, e.g. 1 picks the singular form.
                    apartmentReviews.setVisible(item.reviewsCount > 0)
                    apartmentRatingDivider.setVisible(item.reviewsCount > 0)
                    apartmentReviews.setUnderlinedText(
                        context.resources.getQuantityString(
                            R.plurals.detail_rating_total_count,
                            item.reviewsCount,
                            item.reviewsCount
                        )
                    )
                }
            }
        }
    }
}
