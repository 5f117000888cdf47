/*
 * Implements HostRepository by sending each host-side request through safeApiCall on one injected
 * dispatcher, with each suspend result typed as a ResultWrapper. The requests cover listing
 * create, import, update, publish and load, the photo gallery, address and location, amenities and
 * house rules, bedroom and bed types, booking windows and the contact form. Most bodies hand their
 * arguments to package-level functions imported under aliases. Amenity and bedroom lists are
 * instead read through cacheApiService and shaped by HostListingData parsers. Booking-window lists
 * live in lazy properties of the instance, and the landing-screen list is built locally with no
 * suspend call and no wrapper.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.repository.allBedsType as bedTypes
import io.galrerio.rentals.refactor.api.repository.amenities as tagAmenities
import io.galrerio.rentals.refactor.api.repository.amenitiesHouseRules as houseRules
import io.galrerio.rentals.refactor.api.repository.contactUs as contactRequest
import io.galrerio.rentals.refactor.api.repository.getAddress as addressSuggestions
import io.galrerio.rentals.refactor.api.repository.listingCreate as newListing
import io.galrerio.rentals.refactor.api.repository.listingCreateWithAirbnb as importedListing
import io.galrerio.rentals.refactor.api.repository.listingLoad as loadedListing
import io.galrerio.rentals.refactor.api.repository.listingPhotos as listingGallery
import io.galrerio.rentals.refactor.api.repository.listingPhotosDelete as galleryAfterDelete
import com.karta.R
import app.profile.settings.UserUtilService
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.HostApiService
import io.galrerio.rentals.refactor.api.service.ProfileApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.LocationItem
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
import io.galrerio.rentals.refactor.data.host.landing.LandingFeaturesData
import io.galrerio.rentals.refactor.data.host.landing.LandingMapData
import io.galrerio.rentals.refactor.data.host.landing.LandingMultiplePropertiesData
import io.galrerio.rentals.refactor.data.host.landing.LandingPropertyData
import io.galrerio.rentals.refactor.data.host.landing.LandingStoriesData
import io.galrerio.rentals.refactor.data.host.landing.LandingStoryPeople
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The services are internal, so they are visible anywhere in the module. The dispatcher is private
 * and defaults to Dispatchers.IO, and every safeApiCall in this class runs on it, so passing
 * another dispatcher moves all of that work together.
 */
open class HostRepositoryImpl(
    internal val apiService: HostApiService,
    internal val profileService: ProfileApiService,
    internal val searchApiService: SearchApiService,
    internal val cacheApiService: CacheApiService,
    internal val userUtilService: UserUtilService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : HostRepository {

    override suspend fun listingCreate(): ResultWrapper<HostListingData> =
        safeApiCall(dispatcher) {
            // The alias is needed because an unqualified listingCreate() here would resolve to
            // this member, not the package function, and the method would call itself forever.
            newListing()
        }

    override suspend fun listingCreateWithAirbnb(url: String): ResultWrapper<Success> {
        return safeApiCall(dispatcher) {
            // The URL is passed on unchanged, and the call yields only a Success value, not the
            // created listing data.
            importedListing(url)
        }
    }

    override suspend fun listingUpdate(hostListingData: HostListingData,
                                       typeUpdate: Int): ResultWrapper<HostListingData> =
        safeApiCall(dispatcher) {
            // The helper takes typeUpdate first and the listing second, the reverse of this
            // method's parameters, so keep that order when editing either side.
            listingUpdateRequest(typeUpdate, hostListingData)
        }

    override suspend fun listingPublish(listingId: String): ResultWrapper<HostListingData> =
        safeApiCall(dispatcher) {
            listingPublishRequest(listingId)
        }

    override suspend fun listingLoad(id: String): ResultWrapper<HostListingData> =
        safeApiCall(dispatcher) {
            // The id goes to the helper exactly as given; no blank or null check happens at this
            // layer.
            loadedListing(id)
        }

    override suspend fun listingPhotos(listingId: String): ResultWrapper<List<HostGalleryData>> =
        safeApiCall(dispatcher) {
            listingGallery(listingId)
        }

    override suspend fun listingPhotosUpdate(id: String,
                                             photo: HostGalleryData): ResultWrapper<List<HostGalleryData>> =
        safeApiCall(dispatcher) {
            // Both update and delete return the whole gallery list, not just the changed photo.
            listingPhotosUpdateRequest(id, photo)
        }

    override suspend fun listingPhotosDelete(id: String,
                                             photo_id: String): ResultWrapper<List<HostGalleryData>> =
        safeApiCall(dispatcher) {
            // The photo_id is passed through as given, and the returned list is the gallery after
            // the removal.
            galleryAfterDelete(id, photo_id)
        }



    override suspend fun cancellationPolicy(
        currentUserCpPreset: String
    ): ResultWrapper<List<HostCancellationPolicyData>> {

        // The result is built without calling apiService or cacheApiService, and
        // currentUserCpPreset is not passed on. The one policy item the parser gives is returned
        // as a one-item list.
        return safeApiCall(dispatcher) {
            listOf(HostListingData.parserCancellationPolicy())
        }
    }

    override suspend fun allBookingPreferencesHowFar(): ResultWrapper<List<HostCalendarHowFarData>> =
        safeApiCall(dispatcher) {
            // The first call builds the lazy list, and every later call returns that same list
            // object.
            listCalendarHowFar
        }

    override suspend fun allBookingPreferencesHowLate(): ResultWrapper<List<HostCalendarHowLateData>> =
        safeApiCall(dispatcher) {
            // This read works the same way as the how-far list, through its own separate lazy
            // property.
            listCalendarHowLate
        }


    override suspend fun amenities(amenityHost: List<AmenitiesItem>,
                                   tag: String): ResultWrapper<List<AmenitiesItem>> =
        safeApiCall(dispatcher) {
            tagAmenities(amenityHost, tag)
        }

    override suspend fun amenitiesHouseRules(listing: Listing?,
                                             showTitleRules: Boolean,
                                             includePolicy: Boolean): ResultWrapper<List<AdapterEntity>> =
        safeApiCall(dispatcher) {
            // The house-rules helper takes showTitleRules before listing, unlike this signature.
            // The listing may be null here, and that null is passed on as is.
            houseRules(showTitleRules, listing, includePolicy)
        }

    override suspend fun allAmenities(amenityHost: List<AmenitiesItem>): ResultWrapper<List<AdapterEntity>> {

        return safeApiCall(dispatcher) {
            // The two cache reads run one after the other inside the same wrapped block, and both
            // must finish before parsing starts. That gives one ResultWrapper covering both reads.
            val cachedAmenities = cacheApiService.getAmenities().list

            val cachedAmenitiesCategory = cacheApiService.getAmenityCategories().list

            // The parser combines the full amenity list, its categories and the host's own
            // amenities into adapter entities.
            HostListingData.parserAmenities(cachedAmenities, cachedAmenitiesCategory, amenityHost)
        }
    }



    override suspend fun getAddress(query: String): ResultWrapper<List<HostAddressSuggestedData>> =
        safeApiCall(dispatcher) {
            addressSuggestions(query)
        }

    override suspend fun updateLocation(listingId: String,
                                        hostAddressFullData: HostAddressFullData): ResultWrapper<HostListingData> =
        safeApiCall(dispatcher) {
            // The qualified this passes the repository instance itself to the helper, as its third
            // argument.
            updateLocationData(listingId, hostAddressFullData, this@HostRepositoryImpl)
        }

    /**
     * This method is not suspend and does not use the dispatcher, so it runs on the caller's
     * thread. It builds a new list on each call, and the adapter order is fixed: stories,
     * property, map, features, multiple properties.
     */
    override fun getHostLandingList(): List<AdapterEntity> {
        // Each story pairs an id with an image and with matching story and author string
        // resources; ids run 1, 2 and 3 in the order added.
        val list = arrayListOf<LandingStoryPeople>()
        list.add(
            LandingStoryPeople(
                1, "https://stories.example/images/story-2.jpg",
                R.string.host_landing_story1, R.string.host_landing_author1
            )
        )
        list.add(
            LandingStoryPeople(
                2, "https://stories.example/images/story-1.jpg",
                R.string.host_landing_story2, R.string.host_landing_author2
            )
        )
        list.add(
            LandingStoryPeople(
                3, "https://stories.example/images/story-3.jpg",
                R.string.host_landing_story3, R.string.host_landing_author3
            )
        )

        val resList = arrayListOf<AdapterEntity>()
        resList.add(LandingStoriesData(list))
        resList.add(LandingPropertyData())
        // The map entry takes its latitude and longitude from LocationItem.EMPTY_LOCATION, so it
        // never reflects any listing's location.
        resList.add(
            LandingMapData(
                LocationItem.EMPTY_LOCATION.lat,
                LocationItem.EMPTY_LOCATION.lon
            )
        )
        resList.add(LandingFeaturesData())
        resList.add(LandingMultiplePropertiesData())

        return resList
    }

    override suspend fun contactUs(country: String,
                                   email: String,
                                   name: String,
                                   phone: String,
                                   properties: Int): ResultWrapper<Success> =
        safeApiCall(dispatcher) {
            // The helper receives all five form fields in the same order as this signature, with
            // properties as an Int.
            contactRequest(country, email, name, phone, properties)
        }

    override suspend fun allBedroomType(): ResultWrapper<List<AllotmentBedroomsItem>> {
        return safeApiCall(dispatcher) {
            // Unlike the bed types below, bedroom types come from the cache service and pass
            // through HostListingData.parserBedroom.
            val cachedBedroomsType = cacheApiService.getBedroomTypes().list

            HostListingData.parserBedroom(cachedBedroomsType)
        }
    }

    override suspend fun allBedsType(): ResultWrapper<List<AllotmentBedItem>> =
        safeApiCall(dispatcher) {
            // The bed-type helper takes no arguments, so this result does not depend on any
            // listing.
            bedTypes()
        }



    /**
     * This list is built once per repository instance, on first access, and the same list is
     * returned on every later call.
     */
    val listCalendarHowFar: List<HostCalendarHowFarData> by lazy {
        // The default Kotlin lazy mode is synchronized, so concurrent first calls from dispatcher
        // threads still run this builder only once.
        HostRepositoryImplListCalendarHowFar()
    }

    /**
     * This list is also built lazily, once per instance.
     */
    val listCalendarHowLate: List<HostCalendarHowLateData> by lazy {
        HostRepositoryImplListCalendarHowLate()
    }

}
