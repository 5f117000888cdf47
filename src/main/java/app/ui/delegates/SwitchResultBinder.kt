/*
 * Binds a comparison card for two apartments, the first and the last apartment of a switch result
 * item, into the nested binding of a switch view. Each side gets a name, first photo, summary,
 * type and rating tag. The card also shows a total price, a base price, driving and walking
 * durations, an optional discount badge and a select button. Every value is read again from the
 * bound item on each call, so a recycled card shows no data from its earlier item.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentView2023
import app.databinding.SwitchViewBinding
import app.calendar.util.ImageLoader
import app.media2.formatOneDecimal
import app.media2.formatFloatOrEmpty
import views.setVisible
import timeformat.formatDuration
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import com.karta.R

class SwitchResultBinder(
    private val delegate: AdapterViewHolder<SwitchResultItem, SwitchViewBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(adapterItems: List<Any>) {
        with(delegate) {
            binding.switchView.apply {
                // the switch view's own binding; context here is the switch view's context
                this.binding.apply {
                    itemName1.text = item.firstApartment().apartmentHeader.name
                    itemName2.text = item.lastApartment().apartmentHeader.name
                    // Photos are optional. With an empty list no image is loaded, and the view
                    // is cleared.
                    if (item.firstApartment().apartmentHeader.photo.isNotEmpty())
                        ImageLoader.loadImageSimple(adapterImageView, item.firstApartment().apartmentHeader.photo[0])
                    else adapterImageView.setImageDrawable(null)
                    if (item.lastApartment().apartmentHeader.photo.isNotEmpty())
                        ImageLoader.loadImageSimple(adapterImageView2, item.lastApartment().apartmentHeader.photo[0])
                    else adapterImageView2.setImageDrawable(null)
                    itemAddress1.text =
                        ApartmentView2023.buildSummary(item.firstApartment().apartmentHeader, context, true)
                    itemAddress2.text =
                        ApartmentView2023.buildSummary(item.lastApartment().apartmentHeader, context, true)
                    // The tag is hidden when the rating is exactly 0, though its text is still set
                    // below. Any other rating shows it with the same background.
                    itemTag1.apply {
                        setBackgroundResource(R.drawable.bg_rating_good)
                        setVisible(item.firstApartment().apartmentHeader.rating != 0f)
                    }
                    itemTag2.apply {
                        setBackgroundResource(R.drawable.bg_rating_good)
                        setVisible(item.lastApartment().apartmentHeader.rating != 0f)
                    }

                    // %.0f rounds to whole units in the default locale, e.g. 149.6 becomes "150",
                    // before the value is put into the string resource.
                    itemDate.text = context.getString(
                        R.string.detail_apartment_price_total,
                        "%.0f".format(item.fullPrice)
                    )
                    // The base price is formatted the same way but shown only in the first
                    // column's text.
                    val mainPriceText = context.getString(
                        R.string.detail_apartment_price_2023,
                        "%.0f".format(item.basePriceUsd)
                    )

                    itemText1.text = mainPriceText
                    itemTitle1.text = item.firstApartment().apartmentHeader.type

                    itemTitle3.text = item.lastApartment().apartmentHeader.type
                    itemTag1.text = item.firstApartment().apartmentHeader.rating.formatOneDecimal()
                    itemTag2.text = item.lastApartment().apartmentHeader.rating.formatOneDecimal()
                    // Driving time goes to the first duration view and walking time to the second.
                    // formatDuration uses the context to build its text.
                    itemDuration1.text = item.drivingDuration.formatDuration(context)
                    itemDuration2.text = item.walkingDuration.formatDuration(context)

                    // A nonzero averageDrr shows a badge such as "-12%" built with
                    // formatFloatOrEmpty, and zero hides the badge.
                    if (item.averageDrr != 0f) {
                        discount.apply {
                            item.averageDrr
                            setVisible(true)
                            text = "-" + item.averageDrr.formatFloatOrEmpty() + "%"
                        }

                    } else discount.setVisible(false)
                    // The listener is looked up at click time, so nothing happens if it is null
                    // then.
                    selectButton.setOnClickListener { onItemClickListener?.onSwitchViewClicked() }
                }
            }
        }
    }
}
