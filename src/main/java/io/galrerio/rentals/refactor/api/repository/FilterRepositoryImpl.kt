/*
 * Builds filter data for the search screens by reading cached API catalogs (listing types,
 * amenities, property styles) and mapping each entry with the user's Android locale from the
 * profile settings. getFilterItems picks one catalog and a subset of its entries from a numeric
 * item type. getFilter and getHomeTypes assemble the home-type selector, and getFilter adds a
 * price range from the search API. Each of these runs its work through safeApiCall on the injected
 * dispatcher. The class also keeps the current filter, the chosen property styles and the last
 * region in memory, so every caller sharing this instance sees the same values.
 */
package io.galrerio.rentals.refactor.api.repository

import app.profile.settings.AuthRepository
import com.karta.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.mapping.FilterMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.SearchBodyType
import io.galrerio.rentals.refactor.api.request.SearchRequestBodyPrice
import io.galrerio.rentals.refactor.api.service.CacheApiService
import io.galrerio.rentals.refactor.api.service.SearchApiService
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.FilterApartmentData
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.search.FilterMultiSelectItem
import io.galrerio.rentals.refactor.data.search.FilterPriceItem
import logging.AppLogger as Logger

/**
 * Implements both repository interfaces with one shared state. The dispatcher defaults to
 * Dispatchers.IO but can be passed in so the API work runs elsewhere.
 */
class FilterRepositoryImpl(
    internal val cacheApiService: CacheApiService,
    private val searchApiService: SearchApiService,
    internal val profileSettingsService: AuthRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : FilterItemsRepository, FilterRepository {

    /**
     * Stays null until a filter is assigned. Callers only ever receive copies of it through
     * currentFilterApartment.
     */
    private var filterApartment: FilterApartmentData? = null
    /**
     * This list object is never reassigned. The currentPropertyStyles setter replaces its contents
     * in place.
     */
    private var listProperties = mutableListOf<String>()
    private var region: String = ""

    /**
     * Branches on itemType; each branch reads one cached catalog, keeps some entries by code and
     * maps them with the current locale. Any item type without a branch yields an empty list
     * rather than an error; filter is read only by item type 2.
     */
    override suspend fun getFilterItems(
        itemType: Int,
        filter: List<String>?
    ): ResultWrapper<List<AdapterEntity>> {
        return safeApiCall(dispatcher) {
            when (itemType) {
                // Every listing type is kept, in the order the API returns them.
                10 -> cacheApiService.getListingTypes().list.map {
                    FilterMapping.fromApiToModel(
                        it,
                        profileSettingsService.getLanguage().localeAndroid
                    )
                }
                8 -> {
                    val apiName = "host_language"
                    // The prefix test ignores case, so "HOST_LANGUAGE_EN" and "host_language_en"
                    // are both kept.
                    val amenities = cacheApiService.getAmenities().list
                        .filter { amenity -> amenity.code.startsWith(apiName, true) }
                        .map {
                            FilterMapping.fromApiToModel(
                                it,
                                profileSettingsService.getLanguage().localeAndroid
                            )
                        }
                    amenities
                }
                2 -> {
                    val propertyStyles = cacheApiService.getPropertyStyles().list
                        .map {
                            FilterMapping.fromApiToModel(
                                it,
                                profileSettingsService.getLanguage().localeAndroid
                            )
                        }.let { list ->
                            filter?.let { filters ->
                                if (filters.isNotEmpty()) {
                                    // Only requested codes appear, so API styles missing from
                                    // filters are dropped. For example, filters ["loft", "zz"],
                                    // where only "loft" is known, gives [the API loft item,
                                    // FilterItem("zz", "Zz")].
                                    val resultList = mutableListOf<FilterItem>()

                                    Logger.log("filter $filters")

                                    // Keep the requested order; codes unknown to the API get a capitalized title
                                    filters.forEach { item ->
                                        val propertyItem = list.find { it.code == item }

                                        if (propertyItem != null) {
                                            resultList.add(propertyItem)
                                        } else {
                                            resultList.add(
                                                FilterItem(
                                                    item,
                                                    item.replaceFirstChar { it.uppercase() }
                                                )
                                            )
                                        }
                                    }
                                    resultList
                                } else list
                            } ?: list
                        }
                    propertyStyles
                }
                4 -> {
                    // This branch does not use a prefix. It keeps only amenities whose code is
                    // exactly one of these strings, with case counted.
                    val listPrivate = mutableListOf(
                        "house_facility_swimming_pool",
                        "room_amenity_air_cond",
                        "house_facility_patio_balcony",
                        "room_amenity_bath",
                        "room_amenity_cable",
                        "room_amenity_dedicated_coffee_maker",
                        "room_amenity_dedicated_refrigerator",
                        "room_amenity_hair_dryer",
                        "room_amenity_dedicated_kitchen",
                        "room_amenity_dedicated_microwave",
                        "room_amenity_dedicated_oven",
                        "room_amenity_dedicated_swimming_pool",
                        "room_amenity_safe",
                        "room_amenity_dedicated_shower",
                        "room_amenity_tv",
                        "accessibility_wheelchair",
                        "room_amenity_wifi"
                    )
                    // The list is sorted by title before distinct(), and distinct() keeps the
                    // first of any equal items. So mapped items that compare equal collapse to
                    // one, and the title order stays the same.
                    val amenities = cacheApiService.getAmenities().list
                        .filter { amenity ->
                            amenity.code in listPrivate
                        }
                        .map {
                            FilterMapping.fromApiToModel(
                                it,
                                profileSettingsService.getLanguage().localeAndroid
                            )
                        }.sortedBy { e -> e.title }
                        .distinct()
                    amenities
                }
                5 -> {
                    // This prefix ignores case. It can return codes that item type 4 also lists,
                    // such as "house_facility_swimming_pool".
                    val amenities = cacheApiService.getAmenities().list
                        .filter { amenity ->
                            amenity.code.startsWith("house_facility", true)
                        }
                        .map {
                            FilterMapping.fromApiToModel(
                                it,
                                profileSettingsService.getLanguage().localeAndroid
                            )
                        }
                    amenities
                }
                6 -> {
                    // Keeps amenities whose code starts with "house_rule", ignoring case.
                    val amenities = cacheApiService.getAmenities().list
                        .filter { amenity ->
                            amenity.code.startsWith("house_rule", true)
                        }
                        .map {
                            FilterMapping.fromApiToModel(
                                it,
                                profileSettingsService.getLanguage().localeAndroid
                            )
                        }
                    amenities
                }
                7 -> {
                    // Keeps only amenities whose code exactly matches one of these fixed codes.
                    // The result follows API order and is neither sorted nor de-duplicated.
                    val amenities = cacheApiService.getAmenities().list
                        .filter { amenity ->
                            amenity.code in listOf(
                                "ex8",
                                "ex2420",
                                "ex2421",
                                "ex2423",
                                "ex1073744907",
                            )
                        }
                        .map {
                            FilterMapping.fromApiToModel(
                                it,
                                profileSettingsService.getLanguage().localeAndroid
                            )
                        }
                    amenities
                }
                else -> emptyList()
            }
        }
    }

    /**
     * The getter returns a copy, so changing the returned object does not replace the stored
     * filter. Callers must assign the property to save changes.
     */
    override var currentFilterApartment: FilterApartmentData?
        get() = filterApartment?.copy()
        set(filterApartmentData) {
            filterApartment = filterApartmentData
        }

    override var currentPropertyStyles: List<String>
        get() = listProperties
        set(properties) {
            // The input is snapshotted before clear(). Without it, passing in the list returned by
            // the getter would be emptied by clear() before addAll, and the result would be an
            // empty list.
            val newProperties = properties.toList()
            listProperties.clear()
            listProperties.addAll(newProperties)
        }

    /**
     * Stored as given, with no checks. It reads as an empty string until first set.
     */
    override var lastRegion: String
        get() = region
        set(region) {
            this.region = region
        }

    /**
     * Combines the home-type selector with a price range for the given top search item. Only a
     * failure in the catalog lookup reaches safeApiCall, because a price failure is absorbed
     * below.
     */
    override suspend fun getFilter(topSearchItem: TopSearchHeaderItem): ResultWrapper<FilterApartmentData> {
        return safeApiCall(dispatcher) {
            // Code 10 matches the listing-type branch of getFilterItems, but here the whole
            // catalog response is mapped in one call.
            val homeTypes = FilterMultiSelectItem(
                10,
                R.string.filters_home_type,
                FilterMapping.fromApiToModel(
                    cacheApiService.getListingTypes(),
                    profileSettingsService.getLanguage().localeAndroid
                )
            )

            // The search body is built in FILTER mode from the header item, then converted into
            // the price request body.
            val searchBody = RequestBodyUtils.createSearchBody(
                topSearchItem,
                SearchBodyType.FILTER
            )

            // Prices are optional: fall back to the default price filter on any failure
            val price = try {
                searchApiService.searchPrices(
                    SearchRequestBodyPrice.fromSearchRequestBody(searchBody)
                ).let { FilterMapping.fromApiPriceFilterToModel(it) }
            } catch (e: Exception) {
                FilterPriceItem.DEFAULT
            }

            // Starts from the empty filter, so every field except home type and price keeps its
            // empty default.
            FilterApartmentData.EMPTY_APARTMENT_FILTER.copy(
                homeType = homeTypes,
                priceItem = price
            )
        }
    }

    /**
     * Builds the same home-type selector as getFilter, without the price request.
     */
    override suspend fun getHomeTypes(): ResultWrapper<FilterMultiSelectItem> {
        return safeApiCall(dispatcher) {
            FilterMultiSelectItem(
                10,
                R.string.filters_home_type,
                FilterMapping.fromApiToModel(
                    cacheApiService.getListingTypes(),
                    profileSettingsService.getLanguage().localeAndroid
                )
            )
        }
    }
}
