/*
 * Holds the full state of an apartment search filter and carries it between Android components as
 * a Parcelable. writeToParcel writes the nested filter items in a fixed order, and CREATOR reads
 * them back in exactly that order, with each nullable value after the first four preceded by an
 * int presence flag. EMPTY_APARTMENT_FILTER supplies the default state, and isNotEmpty reports
 * whether any field differs from those defaults. The no-argument copy calls copy on each nested
 * item instead of reusing those item objects.
 */
package io.galrerio.rentals.refactor.data.search

import android.os.Parcel
import android.os.Parcelable

import com.karta.R

import org.osmdroid.util.BoundingBox

import io.galrerio.rentals.refactor.data.common.SortTypeItem


/**
 * Constructor parameter order matches the parcel order used by writeToParcel and CREATOR. A null
 * bBox, priceItem, ratingMin or centerDistanceMax means that criterion is not set.
 */
data class FilterApartmentData(
    val switchSingleItem: FilterMultiSelectItem,
    val roomsBedsItem: FilterRoomsBedsItem,
    val homeType: FilterMultiSelectItem,
    val propertyItem: FilterSimpleItem,
    val amenitiesItem: FilterSimpleItem,
    val facilitiesItem: FilterSimpleItem,
    val houseRulesItem: FilterSimpleItem,
    val accessibilityItem: FilterSimpleItem,
    val hostLanguageItem: FilterSimpleItem,
    val bBox: BoundingBox? = null,
    val priceItem: FilterPriceItem? = null,
    val ratingMin: Float? = null,
    val centerDistanceMax: Float? = null,
    val sortTypeItem: SortTypeItem = SortTypeItem.DEFAULT_SORT_TYPE
) : Parcelable {

    // Throws NoSuchElementException when no switch option is selected
    fun isNotEmpty(): Boolean = switchSingleItem.items.first { it.selected }.code != SINGLE_AND_SWITCHES
            || homeType.items.firstOrNull { it.selected } != null
            || ratingMin?.let { it > 0 } ?: false
            || roomsBedsItem.bedrooms > 0 || roomsBedsItem.beds > 0 || roomsBedsItem.bathrooms > 0
            || propertyItem.items.isNotEmpty()
            || amenitiesItem.items.isNotEmpty()
            || facilitiesItem.items.isNotEmpty()
            || houseRulesItem.items.isNotEmpty()
            || accessibilityItem.items.isNotEmpty()
            || hostLanguageItem.items.isNotEmpty()
            || priceItem?.run { from != 1f || to != max } ?: false
            || sortTypeItem.code != SortTypeItem.DEFAULT_SORT_TYPE.code

    /**
     * Passing named arguments selects the generated data-class copy rather than this overload. The
     * BoundingBox is rebuilt from its four edges so the result does not share the original box
     * object.
     */
    fun copy() = copy(
        switchSingleItem = switchSingleItem.copy(),
        roomsBedsItem = roomsBedsItem.copy(),
        homeType = homeType.copy(),
        propertyItem = propertyItem.copy(),
        amenitiesItem = amenitiesItem.copy(),
        facilitiesItem = facilitiesItem.copy(),
        houseRulesItem = houseRulesItem.copy(),
        accessibilityItem = accessibilityItem.copy(),
        hostLanguageItem = hostLanguageItem.copy(),
        bBox = bBox?.run { BoundingBox(latNorth, lonEast, latSouth, lonWest) },
        priceItem = priceItem?.copy(),
        ratingMin = ratingMin,
        centerDistanceMax = centerDistanceMax,
        sortTypeItem = sortTypeItem.copy()
    )

    /**
     * The string codes are compared against FilterSelectItem.code values. SINGLE_AND_SWITCHES is
     * the switch option selected by default, so isNotEmpty treats any other selected switch code
     * as an active filter.
     */
    companion object {
        const val SINGLE_APART_ONLY = "single_stays_only"
        const val SWITCHES_ONLY = "switches_only"
        const val SINGLE_AND_SWITCHES = "single_stays_and_switches"
        // Codes for the homeType options, whose title resources are left as 0 in the default
        // filter.
        const val LISTING_ENTIRE_PLACE = "entire_place"
        const val LISTING_SINGLE_ROOM = "single_room"
        const val LISTING_SHARED_ROOM = "shared_room"

        // @JvmField exposes CREATOR as a static field, which is where the Parcelable framework
        // looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<FilterApartmentData> = object : Parcelable.Creator<FilterApartmentData> {
            // Reads must follow writeToParcel step for step. A flag of 0 yields null and nothing
            // more is read. For example, a null priceItem is stored as a single 0, so the
            // FilterPriceItem creator is skipped.
            override fun createFromParcel(parcel: Parcel) = FilterApartmentData(
                FilterMultiSelectItem.CREATOR.createFromParcel(parcel),
                FilterRoomsBedsItem.CREATOR.createFromParcel(parcel),
                FilterMultiSelectItem.CREATOR.createFromParcel(parcel),
                FilterSimpleItem.CREATOR.createFromParcel(parcel),
                FilterSimpleItem.CREATOR.createFromParcel(parcel),
                FilterSimpleItem.CREATOR.createFromParcel(parcel),
                FilterSimpleItem.CREATOR.createFromParcel(parcel),
                FilterSimpleItem.CREATOR.createFromParcel(parcel),
                FilterSimpleItem.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(FilterApartmentData::class.java.classLoader),
                if (parcel.readInt() == 0) null else FilterPriceItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                SortTypeItem.CREATOR.createFromParcel(parcel)
            )

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<FilterApartmentData?>(size)
        }

        // Default state. For isNotEmpty to return false here, the price item's from must be 1 and
        // its to must equal max, ratingMin must be 0, and the only selected switch must be
        // SINGLE_AND_SWITCHES.
        val EMPTY_APARTMENT_FILTER = FilterApartmentData(
            switchSingleItem = FilterMultiSelectItem(
                itemType = 9,
                title = R.string.filters_switch_homes,
                items = listOf(
                    FilterSelectItem(
                        code = SINGLE_APART_ONLY,
                        title = R.string.filters_switch_single,
                        selected = false
                    ),
                    FilterSelectItem(
                        code = SWITCHES_ONLY,
                        title = R.string.filters_switch_1_switch,
                        selected = false
                    ),
                    FilterSelectItem(
                        code = SINGLE_AND_SWITCHES,
                        selected = true,
                        title = R.string.filters_switch_all
                    )
                )
            ),
            roomsBedsItem = FilterRoomsBedsItem(0, 0, 0),
            priceItem = FilterPriceItem(1f, 1000f, 1f, 1000f, emptyList(), false),
            homeType = FilterMultiSelectItem(
                itemType = 10,
                title = R.string.filters_home_type,
                items = listOf(
                    FilterSelectItem(LISTING_ENTIRE_PLACE, title = 0, selected = false),
                    FilterSelectItem(LISTING_SINGLE_ROOM, title = 0, selected = false),
                    FilterSelectItem(LISTING_SHARED_ROOM, title = 0, selected = false)
                )
            ),
            propertyItem = FilterSimpleItem(
                itemType = 2,
                title = R.string.filters_property_type
            ),
            amenitiesItem = FilterSimpleItem(
                itemType = 4,
                title = R.string.filters_amenities
            ),
            facilitiesItem = FilterSimpleItem(
                itemType = 5,
                title = R.string.filters_facilities
            ),
            houseRulesItem = FilterSimpleItem(
                itemType = 6,
                title = R.string.filters_house_rules
            ),
            accessibilityItem = FilterSimpleItem(
                itemType = 7,
                title = R.string.filters_accessibility
            ),
            hostLanguageItem = FilterSimpleItem(
                itemType = 8,
                title = R.string.filters_host_language
            ),
            ratingMin = 0f
        )
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    /**
     * Any change to this order must be mirrored in createFromParcel, or later fields will be read
     * from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        switchSingleItem.writeToParcel(dest, flags)
        roomsBedsItem.writeToParcel(dest, flags)
        homeType.writeToParcel(dest, flags)
        propertyItem.writeToParcel(dest, flags)
        amenitiesItem.writeToParcel(dest, flags)
        facilitiesItem.writeToParcel(dest, flags)
        houseRulesItem.writeToParcel(dest, flags)
        accessibilityItem.writeToParcel(dest, flags)
        hostLanguageItem.writeToParcel(dest, flags)
        // writeParcelable stores the class name with the data, and createFromParcel reads it with
        // this class's class loader.
        dest.writeParcelable(bBox, flags)
        // Writes the flag 1 followed by the item, or the flag 0 alone when the price item is null.
        priceItem?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // The same flag pattern applies. let returns Unit rather than null, so the elvis branch
        // runs only when ratingMin is null.
        ratingMin?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
        centerDistanceMax?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
        // Written last, so it is also read last.
        sortTypeItem.writeToParcel(dest, flags)
    }

    /**
     * Returns true when no apartment-type filtering applies, or when apartType is the selected
     * option. Example: for the default items (single false, switches false, all true) and
     * "switches_only", two unselected items is not all three, one selected item is not all three,
     * so the result is false. first throws NoSuchElementException if apartType matches no item
     * code.
     */
    private fun needLoadApartmentType(apartType: String): Boolean {
        // takeIf turns an empty list into null, which makes every branch below fall through to
        // true.
        val apartTypes = switchSingleItem.items.takeIf { it.isNotEmpty() }
        // If not selected any of apartment filter selection
        // or all of them selected then no need filter by apartment type
        // else filter by selected type
        return apartTypes?.filter { !it.selected }?.let {
            // All options unselected means no type restriction.
            it.size == apartTypes.size
        } ?: true
                || apartTypes?.filter { it.selected }?.let {
            // All options selected also means no type restriction.
            it.size == apartTypes.size
        } ?: true
                || apartTypes?.first { it.code == apartType }?.selected
                ?: true
    }


}
