/*
 * Draws the search filter header from a TopSearchHeaderItem. It fills the destination, dates and
 * guest rows, shows or hides the clear, add-child and child-list views, and loads the children's
 * ages into childAgeAdapter. A null header leaves every view as it was.
 */
package app.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import com.karta.R
import views.setVisible
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import io.galrerio.rentals.refactor.ui.fragment.search.SearchFilterFragment

class SearchFilterHeaderBinder(private val fragment: SearchFilterFragment) : Function1<TopSearchHeaderItem?, Unit> {

    override fun invoke(headerItem: TopSearchHeaderItem?) {
        with(fragment) {
            if (headerItem != null) {
                // Clear all shows only when the header differs from the empty constant.
                binding.clearAll.setVisible(headerItem != TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY)
                // An empty region shows the add-destination prompt with a blank subtitle. Any
                // other region shows its fullName on both lines.
                binding.regionName.text =
                    if (headerItem.region == RegionItem.EMPTY_REGION) requireContext().getString(R.string.search_filter_add_destination)
                    else headerItem.region.fullName
                binding.regionSubtitle.text =
                    if (headerItem.region == RegionItem.EMPTY_REGION) ""
                    else headerItem.region.fullName
                // The dates text appears only when both check-in and check-out are set. With
                // either one missing, the add-dates prompt shows.
                binding.datesText.text =
                    if (headerItem.checkIn != null && headerItem.checkOut != null) headerItem.getDatesInformation()
                    else requireContext().getString(R.string.search_filter_add_dates)
                // With 6 ages the add button still shows, so one more child can be added. From 7
                // ages on, it hides.
                binding.guestAddChild.setVisible(headerItem.childrenAges.size <= 6)
                binding.guestChildList.setVisible(headerItem.getChildrenCount() > 0)
                binding.guestChildList.layoutManager = LinearLayoutManager(context)
                binding.guestChildList.adapter = childAgeAdapter
                // The list position becomes each item's index, and the age is shown as its string
                // form.
                childAgeAdapter.setItems(headerItem.childrenAges.mapIndexed { index, age -> ChildAgeItem(index, age.toString()) })
                // For example, 2 adults and 1 child give 3, and that number picks the plural form
                // and fills the text.
                val guestsInfo = headerItem.adults + headerItem.getChildrenCount()
                binding.guestCountText.text =
                    requireContext().resources.getQuantityString(R.plurals.guest_short_info, guestsInfo, guestsInfo)
                binding.guestAdultValue.value = headerItem.adults
            }
        }
    }
}
