/*
 * Converts host listing data from the app into request bodies for updating one part of a listing
 * at a time. Each factory method in the companion object reads one part of a `HostListingData`,
 * `HostAddressFullData` or `HostGalleryData` and returns a request type for that part, always
 * paired with the listing id. The factories share no state: each call builds new objects and
 * lists, so they can be called in any order. `Listing` is shared by two factories, and each fills
 * only its own fields, leaving the rest null.
 */
package io.galrerio.rentals.refactor.api.request.host

import io.galrerio.rentals.refactor.api.response.entity.AllotmentNameApiEntity
import io.galrerio.rentals.refactor.api.response.entity.BeddingApartmentApiEntity
import io.galrerio.rentals.refactor.api.response.entity.BeddingNameApiEntity
import io.galrerio.rentals.refactor.api.response.entity.BedroomApiEntity
import io.galrerio.rentals.refactor.api.response.entity.DiscountApiEntity
import io.galrerio.rentals.refactor.api.response.entity.FirstGuestApiEntity
import io.galrerio.rentals.refactor.api.response.entity.GuestExceededApiEntity
import io.galrerio.rentals.refactor.api.response.entity.LocationApiEntity
import io.galrerio.rentals.refactor.api.response.entity.NameApiEntity
import io.galrerio.rentals.refactor.api.response.entity.OverAMonthApiEntity
import io.galrerio.rentals.refactor.api.response.entity.OverAWeekApiEntity
import io.galrerio.rentals.refactor.api.response.host.HostListingResponse
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import io.galrerio.rentals.refactor.data.host.HostGalleryData
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.host.ReviewReason
import io.galrerio.rentals.refactor.data.properties.settings.BookingType

data class HostListingRequest(
    var listing: Listing,
    var listing_id: String) {

    /**
     * Every field is nullable and defaults to null. `requestToListing` sets the general
     * description and pricing fields, and `requestBookingBody` sets only the booking fields.
     * Neither sets `recommendation_required`.
     */
    data class Listing(
        var property_style: String?= null,
        var listing_type: String?= null,
        var has_personal_belongings: Boolean? = null,
        var description: NameApiEntity? = null,
        var title: NameApiEntity? = null,
        var house_manual: NameApiEntity? = null,
        var neighborhood: NameApiEntity? = null,
        var guest_kyc_required: Boolean? = null,
        var base_price_usd: Float? = null,
        var notify: HostListingResponse.Listing.Notify? = null,
        var cp_preset: String? = null,
        val discounts: DiscountApiEntity? = null,
        val cleaning_fee: Float? = null,
        val pp_fee: GuestExceededApiEntity? = null,
        val autoconfirm_bookings: Boolean? = null,
        val review_reason: ReviewReasonRequestBody? = null,
        val welcome: String? = null,
        val recommendation_required: Boolean? = null
    )


    companion object {

        /**
         * Copies the general listing fields. Property style and listing type are sent as their
         * `code`, and the four text fields are wrapped in `NameApiEntity`. The three discounts are
         * each wrapped in their own entity, and `guestExceeded` becomes `pp_fee` with `guestCount`
         * as `min` and `guestPrice` as `value`. Booking-only fields such as `autoconfirm_bookings`
         * and `review_reason` stay null.
         */
        fun requestToListing(model: HostListingData): HostListingRequest {
            return HostListingRequest(
                HostListingRequest.Listing(
                    property_style = model.listing.property_style.code,
                    listing_type = model.listing.listing_type.code,
                    has_personal_belongings = model.listing.has_personal_belongings,
                    description = NameApiEntity(model.listing.description),
                    title = NameApiEntity(model.listing.title),
                    house_manual = NameApiEntity(model.listing.house_manual),
                    neighborhood = NameApiEntity(model.listing.neighborhood),
                    guest_kyc_required = model.listing.guest_kyc_required,
                    base_price_usd = model.listing.base_price_usd,
                    notify = HostListingResponse.Listing.Notify(
                        confirm_checkin_2days = model.listing.notify.confirm_checkin_2days,
                        message_about_trip = model.listing.notify.message_about_trip
                    ),
                    cp_preset = model.listing.cp_preset,
                    discounts = DiscountApiEntity(
                        first_guest = FirstGuestApiEntity(model.listing.discount.first_guest),
                        over_a_month = OverAMonthApiEntity(model.listing.discount.over_a_month),
                        over_a_week = OverAWeekApiEntity(model.listing.discount.over_a_week)
                    ),
                    cleaning_fee = model.listing.cleaning_fee,
                    pp_fee = GuestExceededApiEntity(
                        min = model.listing.guestExceeded.guestCount,
                        value = model.listing.guestExceeded.guestPrice
                    ),
                    welcome = model.listing.welcome
                ), listing_id = model.listingId
            )
        }

        /**
         * Builds a `Listing` with only the booking settings filled in. `autoconfirm_bookings` is
         * true for `INSTANT_BOOK` and false for every other booking type. `reviewReason` may be
         * null and is passed unchanged to `ReviewReasonRequestBody.requestBookingBody`.
         */
        fun requestBookingBody(
            listingId: String,
            bookingType: BookingType,
            reviewReason: ReviewReason?,
            welcome: String?,
            kycRequirement: Boolean?,
            confirm_checkin_2days: Boolean,
            message_about_trip: Boolean,
        ): HostListingRequest {
            return HostListingRequest(
                HostListingRequest.Listing(
                    autoconfirm_bookings = bookingType == BookingType.INSTANT_BOOK,
                    review_reason = ReviewReasonRequestBody.requestBookingBody(reviewReason),
                    welcome = welcome,
                    guest_kyc_required = kycRequirement,
                    notify = HostListingResponse.Listing.Notify(
                        confirm_checkin_2days,
                        message_about_trip
                    )
                ), listingId
            )
        }

        fun requestToAddress(listingId: String, addressFullData: HostAddressFullData): HostListingLocationRequest {
            // The postal address is sent only when `isEmptyWithoutLocation()` is false. The
            // country is sent as its `id`, not as the whole object.
            val address: HostListingResponse.Listing.FullNameHostAddress? = if (addressFullData.isEmptyWithoutLocation().not()) {
                HostListingResponse.Listing.FullNameHostAddress(
                    city =  addressFullData.city,
                    country = addressFullData.country?.id,
                    postcode = addressFullData.postcode,
                    state = addressFullData.state,
                    street = addressFullData.street,
                    street2 = addressFullData.street2
                )
            } else {
                // When the address fields are empty, `full_name_host` is sent as null, but the
                // coordinates below are still sent.
                null
            }
            // `location` is always taken from `addressFullData.location`, whether or not a postal
            // address is present. `source` is left at its default.
            return HostListingLocationRequest(
                address = HostListingResponse.Listing.AddressRequest(
                    location = LocationApiEntity(addressFullData.location.lat, addressFullData.location.lon),
                    full_name_host = address
                ),
                listing_id = listingId
            )
        }

        /**
         * Sends the codes of checked amenities only, in the order of the listing's amenity list.
         * If nothing is checked, the list is empty.
         */
        fun requestToAmenities(model: HostListingData): HostListingAmenitiesRequest {
            val selectedAmenities = mutableListOf<String>()
            model.listing.amenities.forEach {
                if (it.isChecked){
                    selectedAmenities.add(it.code)
                }
            }
            return HostListingAmenitiesRequest(
                amenities = selectedAmenities,
                listing_id = model.listingId
            )
        }

        /**
         * `howFar` and `howLate` are sent as their `value`, as months ahead and days before
         * expiry. Each check-in and check-out bound is sent as the `hh` field of its time. The
         * night limits and `booking_starts` are copied unchanged.
         */
        fun requestToCalendar(model: HostListingData): HostListingCalendarRequest {
            return HostListingCalendarRequest(
                HostListingResponse.Listing.Calendar(
                    offer_advance_months = model.listing.calendar.howFar.value,
                    offer_expires_prior_days = model.listing.calendar.howLate.value,
                    checkin_starts = model.listing.calendar.checkInFrom.hh,
                    checkin_ends = model.listing.calendar.checkInTo.hh,
                    checkout_starts = model.listing.calendar.checkOutFrom.hh,
                    checkout_ends = model.listing.calendar.checkOutTo.hh,
                    min_nights = model.listing.calendar.min_nights,
                    max_nights_limit = model.listing.calendar.max_nights_limit,
                    booking_starts = model.listing.calendar.booking_starts
                ),
                model.listingId
            )
        }

        /**
         * Turns bedrooms into a shared table of bed types plus, per bedroom, counts that point
         * into that table. For example, bedroom 1 with one double and two singles and bedroom 2
         * with one double give `beddings` [double, single]. Bedroom 1 gets (1, index 0) and (2,
         * index 1), and bedroom 2 gets (1, index 0).
         */
        fun requestToAllotment(model: HostListingData, locale: String): HostListingAllotmentRequest {
            val beddings = mutableListOf<BeddingNameApiEntity>()
            val requestBedrooms = mutableListOf<BedroomApiEntity>()

            model.listing.allotment.bedrooms.forEach { bedroom ->
                val requestBeddingApartments = mutableListOf<BeddingApartmentApiEntity>()
                // The bedroom is added before its beddings are filled in. This works because it
                // holds the same mutable list that the loop below appends to.
                requestBedrooms.add(BedroomApiEntity(requestBeddingApartments, bedroom.type, ""))
                bedroom.beddings.forEach {
                    // Beds of the same dimension share one entry; apartments refer to it by index
                    var bedDimension = beddings.find { bed -> bed.dimension == it.beds.dimension }
                    if (bedDimension == null) {
                        // The name is parsed with `locale` only for the first bed of each
                        // dimension. Later beds with the same dimension reuse that first entry's
                        // name.
                        bedDimension = BeddingNameApiEntity(
                            it.beds.dimension, NameApiEntity.parseToNameEntity(it.beds.name, locale)
                        )
                        beddings.add(bedDimension)
                    }
                    // Each dimension is added to `beddings` only once, so this gives the position
                    // of the entry just found or added.
                    val index = beddings.lastIndexOf(bedDimension)
                    requestBeddingApartments.add(
                        BeddingApartmentApiEntity(it.count, index)
                    )
                }
            }

            // `bathrooms` and `occupancy` are copied from the model. The bed table and bedroom
            // list come from the loop above.
            return HostListingAllotmentRequest(
                AllotmentNameApiEntity(model.listing.allotment.bathrooms, beddings, requestBedrooms, 0, 0, model.listing.allotment.occupancy, ""), model.listingId
            )
        }

        /**
         * `photo_id` and the nested `file_id` both come from `file_id`, so the photo is identified
         * by its uploaded file. `order` sets the photo's position in the gallery.
         */
        fun requestToPhoto(id: String, modelPhotos: HostGalleryData): HostListingPhotosRequest {
            return HostListingPhotosRequest(
                photo = HostListingPhotosRequest.PhotoRequest(
                    photo_id = modelPhotos.file_id,
                    order = modelPhotos.order,
                    file = HostListingPhotosRequest.PhotoRequest.PhotoFilesRequest(
                        file_id = modelPhotos.file_id,
                        content_url = modelPhotos.content_url
                    )
                ),
                listing_id = id
            )
        }

        /**
         * The arguments are positional: the photo id first, then the listing id `id`, matching the
         * order of the constructor.
         */
        fun requestToPhotoDelete(id: String, photo_id: String): HostListingPhotoDeletesRequest {
            return HostListingPhotoDeletesRequest(photo_id, id)
        }
    }

    data class HostListingIdRequest(
        var listing_id: String
    )

    /**
     * Wraps the `Calendar` built by `requestToCalendar` together with the listing id.
     */
    data class HostListingCalendarRequest(
        var calendar: HostListingResponse.Listing.Calendar,
        var listing_id: String
    )

    /**
     * `source` defaults to "mobile", and `requestToAddress` never overrides it.
     */
    data class HostListingLocationRequest(
        val address: HostListingResponse.Listing.AddressRequest,
        val listing_id: String,
        val source: String = "mobile"
    )

    data class HostListingAmenitiesRequest(
        var amenities: List<String>,
        var listing_id: String
    )

    /**
     * Carries the bed table and bedrooms built by `requestToAllotment`.
     */
    data class HostListingAllotmentRequest(
        var allotment: AllotmentNameApiEntity,
        var listing_id: String
    )

    /**
     * Nests the file details inside the photo entry, which sits alongside the listing id.
     * `requestToPhoto` fills all three levels.
     */
    data class HostListingPhotosRequest(
        var photo: PhotoRequest,
        var listing_id: String
    ){
        data class PhotoRequest(
            val photo_id: String,
            val order: Int,
            val file: PhotoFilesRequest
        ){
            data class PhotoFilesRequest(
                val file_id: String,
                val content_url: String
            )
        }
    }

    /**
     * Identifies one photo to remove from a listing, by photo id and listing id.
     */
    data class HostListingPhotoDeletesRequest(
        var photo_id: String,
        var listing_id: String
    )
}
