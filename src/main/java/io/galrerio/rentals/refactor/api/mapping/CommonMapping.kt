/*
 * Converts API response entities into the app's own model items: geographic lists, search headers,
 * locations, paging cursors, bed descriptions and property style names. All functions are
 * stateless and live on one object, so they can be called in any order. Paged lists are built by
 * appending a parsed page to earlier items and deriving the next cursor from the same response.
 * Bed mapping chooses a display name, a drawable resource and a drawable name from the bedding's
 * English name, dimension code and icon value.
 */
package io.galrerio.rentals.refactor.api.mapping

import androidx.annotation.DrawableRes

import com.karta.R

import io.galrerio.rentals.refactor.api.response.common.CitiesApiResponse
import io.galrerio.rentals.refactor.api.response.common.CityApiEntity
import io.galrerio.rentals.refactor.api.response.common.CountriesApiResponse
import io.galrerio.rentals.refactor.api.response.common.CountryApiEntity
import io.galrerio.rentals.refactor.api.response.common.StateApiEntity
import io.galrerio.rentals.refactor.api.response.common.StatesApiResponse
import io.galrerio.rentals.refactor.api.response.entity.BeddingApartmentApiEntity
import io.galrerio.rentals.refactor.api.response.entity.BeddingApiContainer
import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PropertyStyleApiEntity
import io.galrerio.rentals.refactor.api.response.entity.SearchApiContainer
import io.galrerio.rentals.refactor.api.response.listing.VisitInfoApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.RegionItem
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResponseContainer
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.payment.CityItem
import io.galrerio.rentals.refactor.data.profile.payment.StateItem
import io.galrerio.rentals.refactor.data.search.BedItem

import java.util.Locale

import logging.AppLogger

object CommonMapping {

    fun fromApiCityToCity(cityApiEntity: CityApiEntity): CityItem = CityItem(
        id = cityApiEntity.id,
        name = cityApiEntity.name
    )

    fun fromApiCountryToCountry(countryApiEntity: CountryApiEntity): CountryItem = CountryItem(
        id = countryApiEntity.id,
        name = countryApiEntity.name
    )

    fun fromApiStateToState(state: StateApiEntity): StateItem = StateItem(
        id = state.id,
        name = state.name
    )

    /**
     * The region is always the empty region, and only arrival, departure, adults and children come
     * from the search.
     */
    fun fromVisitApiToModel(searchApiEntity: SearchApiContainer): TopSearchHeaderItem =
        TopSearchHeaderItem(
            RegionItem.EMPTY_REGION,
            searchApiEntity.getArrival(),
            searchApiEntity.getDeparture(),
            searchApiEntity.adults,
            searchApiEntity.children
        )

    /**
     * Unwraps the visit's search and reuses fromVisitApiToModel, so both paths give the same
     * header.
     */
    fun fromVisitResponseApiToModel(visitInfoApiResponse: VisitInfoApiResponse): TopSearchHeaderItem =
        visitInfoApiResponse.visit.search.run {
            fromVisitApiToModel(this)
        }

    fun fromApiCountryList(countriesApiResponse: CountriesApiResponse): List<CountryItem> =
        countriesApiResponse.list.map { fromApiCountryToCountry(it) }

    fun fromApiToModel(citiesApiResponse: CitiesApiResponse): List<CityItem> =
        citiesApiResponse.list.map { fromApiCityToCity(it) }

    fun fromApiToModel(statesApiResponse: StatesApiResponse): List<StateItem> =
        statesApiResponse.list.map { fromApiStateToState(it) }

    fun fromApiToModel(countriesApiResponse: CountriesApiResponse): List<CountryItem> =
        countriesApiResponse.list.map { fromApiCountryToCountry(it) }

    /**
     * A null location maps to LocationItem.EMPTY_LOCATION instead of a LocationItem with
     * coordinates.
     */
    fun fromApiToModel(locationApiEntity: LocationContainer?): LocationItem =
        locationApiEntity?.let { LocationItem(locationApiEntity.lat, locationApiEntity.lon) }
            ?: LocationItem.EMPTY_LOCATION

    /**
     * Yields a cursor at more.from while the pager reports more data, and a null pager or a null
     * more both give the loaded-all cursor.
     */
    fun fromApiToModel(pagerApiEntity: PagerApiEntity?): CursorItem =
        pagerApiEntity?.more?.let { CursorItem(it.from) } ?: CursorItem.CURSOR_ENTITY_LOADED_ALL_DATA

    fun <T> fromApiToPagerResult(
        prevItems: List<AdapterEntity>,
        responseContainer: PagerResponseContainer<T>,
        parser: (List<T>) -> List<AdapterEntity>
    ): PagerResult {

        // Earlier items come first and new page items follow: prev [a, b] with parsed [c, d] gives
        // [a, b, c, d].
        val resultItems = prevItems + parser.invoke(responseContainer.responseItems)

        // The next cursor depends only on the response's cursorApi, not on how many items were
        // parsed.
        val nextPageCursor = fromApiToModel(responseContainer.cursorApi)

        return PagerResult(resultItems, nextPageCursor)
    }

    /**
     * Builds a BedItem whose name is decided from the English bedding name, while its icons and
     * description come from the other inputs.
     */
    fun fromApiToBedModel(
        bedroomApiEntity: BeddingApartmentApiEntity,
        beddingApiEntity: BeddingApiContainer,
        locale: String,
        description: String
    ): BedItem {
        val bedNameEng = beddingApiEntity.getBeddingName("en")
        // Any English name containing bed, in any case, collapses to a generic label: English name
        // Sofa Bed with count 1 gives Bed and with count 2 gives Beds, while English name Couch
        // gives the localized name instead.
        return BedItem(
            name = if (bedNameEng.contains("Bed", ignoreCase = true))
                if (bedroomApiEntity.count == 1) "Bed" else "Beds"
            else
                beddingApiEntity.getBeddingName(locale),
            count = bedroomApiEntity.count,
            icon = getIconBeds(beddingApiEntity.dimensionCode),
            icon_drawable_name = getBedIconDrawableName(
                beddingApiEntity.iconValue,
                beddingApiEntity.getBeddingName(
                    locale
                )
            ),
            description = description
        )
    }

    @DrawableRes
    fun getIconBeds(it: String): Int {
        when (it) {
            "Single,90,190" -> return R.drawable.ic_single
            "Single,75,200" -> return R.drawable.ic_single
            "King,190,200" -> return R.drawable.ic_king
            "Air Mattress" -> return R.drawable.ic_airmattress
            "Queen,150,200" -> return R.drawable.ic_queen
            "Double,140,200" -> return R.drawable.ic_queen
            "Crib" -> return R.drawable.ic_crib
            "Double,200,200" -> return R.drawable.ic_queen
            "Single,80,190" -> return R.drawable.ic_single
            "Sofa Bed" -> return R.drawable.ic_sofabed
            "Single,90,210" -> return R.drawable.ic_single
            "Single,100,200" -> return R.drawable.ic_single
            "Floor Mattress" -> return R.drawable.ic_floormattress
            "Hammock" -> return R.drawable.ic_hammock
            "Futon" -> return R.drawable.ic_floormattress
            "Double,180,210" -> return R.drawable.ic_queen
            "Double,150,200" -> return R.drawable.ic_queen
            "King,200,200" -> return R.drawable.ic_king
            "Single,105,200" -> return R.drawable.ic_single
            "Toddler Bed" -> return R.drawable.ic_toddlerbed
            "Double,120,200" -> return R.drawable.ic_queen
            "Single,90,200" -> return R.drawable.ic_single
            "Double,160,200" -> return R.drawable.ic_queen
            "King Single,120,200" -> return R.drawable.ic_single
            "Couch" -> return R.drawable.ic_sofa
            "Single,80,200" -> return R.drawable.ic_single
        }

        // Unknown codes are logged and fall back to the single-bed icon instead of failing.
        AppLogger.warn("Can't recognize bed type $it")

        return R.drawable.ic_single
    }

    /**
     * Finds the first style whose code matches and takes its name in the given locale. No match,
     * no name or a blank name returns the code uppercased, so loft becomes LOFT and the result is
     * never null.
     */
    fun fromApiToModel(
        propertyStyleCode: String,
        propertyStyles: List<PropertyStyleApiEntity>,
        locale: String
    ): String? =
        propertyStyles.firstOrNull {
            it.code == propertyStyleCode
        }?.name?.getName(locale).let {
            if (it.isNullOrBlank()) propertyStyleCode.uppercase(Locale.ROOT) else it
        }


    /**
     * Prefers the icon value, falls back to the name with spaces removed, and lowercases the whole
     * result: icon null with name Sofa Bed gives ic_beds_sofabed, and icon Crib gives
     * ic_beds_crib.
     */
    private fun getBedIconDrawableName(icon: String?, name: String): String {
        val iconName = (if (!icon.isNullOrBlank()) "ic_beds_$icon" else "ic_beds_${name.replace(" ", "")}").lowercase(Locale.ROOT)
        return iconName
    }
}
