/*
 * Holds the landing screen's Compose state, which is two switch images and a carousel, and fills
 * it from the search repository when the view model is built. It also emits a header-selection
 * action for a fixed London search. selectLondon builds a region and a date window, copies them
 * into the empty header item and passes the result to sendAction.
 */
package app.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.mutableStateOf
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import org.osmdroid.util.BoundingBox
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.SearchRepository
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import java.util.Calendar
import java.util.Date

class LandingViewModel(
  val searchRepository: SearchRepository
) : BaseViewModel() {

  class CarouselImage(
    @StringRes val titleRes: Int,
    val image: String
  )

  class ImageState(
    val selected: Boolean,
    val image: String
  )

  /**
   * Starts with an empty image string. Init replaces it, leaving availability unselected and price
   * selected.
   */
  val switchAvailabilityImage = mutableStateOf(ImageState(false, ""))
  val switchPriceImage = mutableStateOf(ImageState(false, ""))
  /**
   * These defaults are replaced in init by the repository's pairs, each mapped as title resource
   * first, image second.
   */
  val carouselImages = mutableStateOf(
    listOf(
      CarouselImage(R.string.switch_landing_carousel1, ""),
      CarouselImage(R.string.switch_landing_carousel2, "")
    )
  )
  val showCarousel = mutableStateOf(true)
  val heroTransformed = mutableStateOf(false)

  abstract class LandingState : ActionEvent {
    class TopSearchHeaderSelected(val topSearchHeaderItem: TopSearchHeaderItem) : LandingState()
  }

  init {
    switchAvailabilityImage.value =
      ImageState(false, searchRepository.getSwitchAvailabilityImage(false))
    switchPriceImage.value = ImageState(true, searchRepository.getSwitchPriceImage(true))
    carouselImages.value = searchRepository.getSwitchCarouselIMages()
      .map{
        CarouselImage(it.first, it.second)
      }
  }

  fun selectLondon() {
    val cal = Calendar.getInstance()
    cal.timeInMillis = System.currentTimeMillis()
    // Both months are added to the same calendar, so fromDate is one month from now and thruDate
    // two. Starting on the 31st, Calendar clamps the first add to the last day of a shorter month,
    // and thruDate keeps that clamped day.
    cal.add(Calendar.MONTH, 1)
   val fromDate = Date(cal.timeInMillis)
    cal.add(Calendar.MONTH, 1)
    val thruDate = Date(cal.timeInMillis)
    val location = RegionItem(
        LocationItem(51.50853, -0.12574),
        11,
        "London, United Kingdom",
        "London, United Kingdom",
        BoundingBox(51.673854, 0.148849, 51.384933, -0.352174),
        "GB"
      )
    // The arguments are positional, so they fill the first three parameters of copy in their
    // declared order.
    val headerItem = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
      .copy(
        location,
        fromDate,
        thruDate
      )
    sendAction(LandingState.TopSearchHeaderSelected(headerItem))
  }
}
