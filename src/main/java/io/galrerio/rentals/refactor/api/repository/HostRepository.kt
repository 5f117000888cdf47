/*
 * Declares the host-side data operations: a landing list, lookups for booking-preference options,
 * bed and bedroom types, amenities and cancellation policies, the listing lifecycle (create, load,
 * update, publish), listing photos, address search and location update, a contact form, and house
 * rules. Every member except getHostLandingList is a suspend function returning a ResultWrapper,
 * so callers run them from a coroutine and unwrap the result.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.host.AllotmentBedItem
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import io.galrerio.rentals.refactor.data.host.AmenitiesItem
import io.galrerio.rentals.refactor.data.host.HostAddressFullData
import io.galrerio.rentals.refactor.data.host.HostAddressSuggestedData
import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData
import io.galrerio.rentals.refactor.data.host.HostCancellationPolicyData
import io.galrerio.rentals.refactor.data.host.HostGalleryData
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.data.host.Listing

interface HostRepository {
    /**
     * This is the only member that is not suspending and not wrapped in ResultWrapper, so it can
     * be called outside a coroutine.
     */
    fun getHostLandingList(): List<AdapterEntity>
    suspend fun allBookingPreferencesHowLate(): ResultWrapper<List<HostCalendarHowLateData>>
    suspend fun allBookingPreferencesHowFar(): ResultWrapper<List<HostCalendarHowFarData>>

    suspend fun allBedsType(): ResultWrapper<List<AllotmentBedItem>>
    suspend fun allBedroomType(): ResultWrapper<List<AllotmentBedroomsItem>>
    /**
     * Both amenity calls take the host's current amenity items; this one returns adapter entities,
     * while amenities returns AmenitiesItem values for the given tag.
     */
    suspend fun allAmenities(amenityHost: List<AmenitiesItem>): ResultWrapper<List<AdapterEntity>>
    suspend fun amenities(amenityHost: List<AmenitiesItem>, tag: String): ResultWrapper<List<AmenitiesItem>>
    suspend fun cancellationPolicy(currentUserCpPreset: String): ResultWrapper<List<HostCancellationPolicyData>>

    suspend fun listingCreate(): ResultWrapper<HostListingData>
    suspend fun listingCreateWithAirbnb(url: String): ResultWrapper<Success>
    suspend fun listingLoad(id: String): ResultWrapper<HostListingData>
    suspend fun listingUpdate(hostListingData: HostListingData, typeUpdate: Int): ResultWrapper<HostListingData>
    suspend fun listingPublish(listingId: String): ResultWrapper<HostListingData>

    suspend fun listingPhotos(listingId: String): ResultWrapper<List<HostGalleryData>>
    /**
     * Photo update and delete each return a list of gallery entries rather than the single photo
     * affected.
     */
    suspend fun listingPhotosUpdate(id: String, photo: HostGalleryData): ResultWrapper<List<HostGalleryData>>
    suspend fun listingPhotosDelete(id: String, photo_id: String): ResultWrapper<List<HostGalleryData>>

    suspend fun getAddress(query: String): ResultWrapper<List<HostAddressSuggestedData>>
    suspend fun updateLocation(listingId: String, hostAddressFullData: HostAddressFullData): ResultWrapper<HostListingData>

    suspend fun contactUs(country: String, email: String, name: String, phone: String, properties: Int): ResultWrapper<Success>
    /**
     * The listing parameter is nullable, so this call must accept a null listing.
     */
    suspend fun amenitiesHouseRules(listing: Listing?, showTitleRules: Boolean, includePolicy: Boolean): ResultWrapper<List<AdapterEntity>>

}
