/*
 * A BaseViewModel that holds a user utility service and two optional header items, top search and
 * apartment details, and adds no behaviour.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import app.profile.settings.UserUtilService
import app.calendar.state.BaseViewModel

class SearchHeaderState(
  val userUtilService: UserUtilService,
  val topSearchHeader: TopSearchHeaderItem?,
  val apartmentDetailsHeader: ApartmentDetailsHeaderItem?
) : BaseViewModel()
