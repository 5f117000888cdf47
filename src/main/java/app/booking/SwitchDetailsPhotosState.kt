/*
 * Builds the photo gallery state for one apartment, either a standalone listing or one side of a
 * switch comparison. On construction it chooses the source apartment and wraps its photo strings
 * into gallery items. It then publishes them as a data list and sends an IndexSelected command
 * with the starting photo index.
 */
package app.booking

import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsGallery
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem

class SwitchDetailsPhotosState(
    topSearchHeaderItem: TopSearchHeaderItem,
    val apartment: ApartmentDetailsShortItem,
    val switchDetails: SwitchDetailsItem?,
    photoIndex: Int,
    val index: Int
) : BaseViewModel() {

    companion object {
        /**
         * Wraps each string, in order, in its own gallery item; an empty list gives an empty
         * result.
         */
        fun toGalleryItems(
            mutableListOf: List<String>
        ): ArrayList<ApartmentDetailsGallery.ApartmentDetailsGalleryItem> {
            val items = ArrayList<ApartmentDetailsGallery.ApartmentDetailsGalleryItem>()

            mutableListOf.forEach {
                items.add(ApartmentDetailsGallery.ApartmentDetailsGalleryItem(it))
            }

            return items
        }
    }

    /**
     * Events the gallery can receive as actions, such as the photo index to select.
     */
    abstract class SwitchDetailsCommand : ActionEvent {
        class IndexSelected(val index: Int) : SwitchDetailsCommand()
        class GalleryLoaded(val index: Int, val photos: List<String>) : SwitchDetailsCommand()
    }

    init {

        // With switch details, the photos come from the first or last apartment depending on the index
        val item = if (this.switchDetails != null) {
            // Index 0 picks the first apartment; any other value, such as 1, picks the last one.
            if (this.index == 0) {
                this.switchDetails.firstApartmentDetails()
            } else {
                this.switchDetails.lastApartmentDetails()
            }
        } else {
            apartment
        }

        val photos = item.apartmentHeader.photo

        val list = toGalleryItems(photos)
        state.value = PagerState.DataList(list)
        sendAction(SwitchDetailsCommand.IndexSelected(photoIndex))
    }
}
