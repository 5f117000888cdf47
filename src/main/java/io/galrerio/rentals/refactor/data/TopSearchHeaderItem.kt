/*
 * Carries the search criteria behind the top search header (region, stay dates, adults and
 * children's ages, apartment filters, guest names, include lists and promo code) and turns them
 * into the strings the header shows. Changes are made by copying: clearAmenityPropertyFilters
 * drops the amenity and property style choices, and setDefaultDatesTopFilter sets dates a fixed
 * number of days ahead. It moves between Android components as a hand-written Parcelable, so
 * writeToParcel and CREATOR must read and write fields in the same order.
 */
package io.galrerio.rentals.refactor.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import org.osmdroid.util.BoundingBox
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAllField
import io.galrerio.rentals.refactor.data.search.FilterApartmentData
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.parcelableCreator
import io.galrerio.rentals.refactor.utils.showAsRange
import io.galrerio.rentals.refactor.utils.showAsRangeDate
import app.calendar.util.dateAfterDays
import app.calendar.util.englishLocale

data class TopSearchHeaderItem (
    val region:RegionItem,
    val checkIn:Date?, val checkOut:Date?,
    val adults:Int,
    val childrenAges: List<Int>,
    val filterData: FilterApartmentData = FilterApartmentData.EMPTY_APARTMENT_FILTER,
    val namesGuest:List<GuestNameAllField>? = null,
    val amenitiesInclude:List<String> = emptyList(),
    val propertyStylesInclude:List<String> = emptyList(),
    val promoCode: String? = null
): AdapterEntity,Parcelable {
    /**
     * The id is the constant 1 for every instance, and the content string joins only the dates,
     * adults, ages and region, so filterData, namesGuest and promoCode never change it.
     */
    override fun id(): Any = 1
    override fun content(): Any = "" + checkIn + checkOut+adults+childrenAges+region
    fun getChildrenCount(): Int = childrenAges.size
    /**
     * Formats in the device locale's short date style and returns an empty string when the date is
     * null.
     */
    fun getCheckIn(): String {
        val formatter: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        return checkIn?.let { formatter.format(it) } ?: ""
    }
    fun getCheckOut():String {
        val formatter: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        return checkOut?.let { formatter.format(it) } ?: ""
    }

    /**
     * Sums adults and children, for example 2 adults with ages [5, 9] gives "4".
     */
    fun getGuestCount():String  = (adults+childrenAges.size).toString()

    /**
     * Returns an empty string unless both dates are set, so a half-chosen range shows nothing.
     */
    fun getDatesInformation():String = if (checkIn!=null && checkOut!=null) {
        checkIn.showAsRangeDate(checkOut)
    }else {
        ""
    }
    /**
     * With 2 adults and ages [4] the result is the adults plural text, then ", ", then the child
     * plural text; with no children the comma part is left out.
     */
    fun getGuestInformation(context: Context): String {
        val adultsCountString: String =
            context.resources.getQuantityString(R.plurals.plurals_adults, adults, adults)
        val children = if (this.getChildrenCount() != 0) {
            ", ${
                context.resources.getQuantityString(
                    R.plurals.plurals_child,
                    this.getChildrenCount(),
                    this.getChildrenCount()
                )
            }"
        } else {
            ""
        }
        return "$adultsCountString$children"
    }
    fun getSwitchHeader():String {
        // Keeps only the text before the first comma, so "London, United Kingdom" becomes
        // "London".
        val regionName:String = if (region.name.contains(",")) region.name.substringBefore(",") else region.name
        val dates = checkIn.showAsRange(checkOut, pattern = "MMM dd")
        return "$regionName • $dates"
    }
    fun getBBox():BoundingBox? {
        // A bounding box chosen in the filters wins over the region's own box.
        return filterData.bBox?: region.bBox
    }
    /**
     * Children are not required, but both dates and at least one adult are.
     */
    fun filled():Boolean = checkIn !=null && checkOut!=null && adults >0

    /**
     * Clears the selection sets inside filterData and also the two include lists, so that neither
     * keeps stale values.
     */
    fun clearAmenityPropertyFilters(): TopSearchHeaderItem =
        this.copy(
            filterData = this.filterData.copy(
                amenitiesItem = this.filterData.amenitiesItem.copy(
                    items  = hashSetOf()
                ),
                propertyItem = this.filterData.propertyItem.copy(
                    items  = hashSetOf()
                )
            ),
            amenitiesInclude = emptyList(),
            propertyStylesInclude  = emptyList()
        )

    override fun describeContents(): Int = 0

    /**
     * Writes in this order: region, both dates, adults, age count then ages, filter, a 0/1 flag
     * for guest names followed by count and names, the two string lists, and the promo code;
     * createFromParcel reads in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        region.writeToParcel(out,flags)
        out.writeSerializable(checkIn)
        out.writeSerializable(checkOut)
        out.writeInt(adults)
        out.writeInt(childrenAges.size)
        childrenAges.forEach {
            out.writeInt(it)
        }
        filterData.writeToParcel(out,flags)
        if (namesGuest==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(namesGuest.size)
            namesGuest.forEach {
                it.writeToParcel(out,flags)
            }
        }
        out.writeStringList(amenitiesInclude)
        out.writeStringList(propertyStylesInclude)
        out.writeString(promoCode)
    }
    companion object {
        val defaultRegionItem = RegionItem(LocationItem(51.50853,-0.12574),11, "London, United Kingdom",
 "London, United Kingdom", BoundingBox(51.673854,0.148849, 51.384933, -0.352174), "GB")
        /**
         * Has an empty region, no dates, two adults and no children, so filled() returns false for
         * it.
         */
        val TOP_SEARCH_HEADER_ITEM_EMPTY = TopSearchHeaderItem(RegionItem.EMPTY_REGION,null, null,2,emptyList())
        const val DEFAULT_ADULTS_COUNT = 2
        const val CHILD_AGE_DEF = 7

        @JvmField
        val CREATOR: Parcelable.Creator<TopSearchHeaderItem> = object : Parcelable.Creator<TopSearchHeaderItem> {
            override fun createFromParcel(source: Parcel): TopSearchHeaderItem = TopSearchHeaderItem(
                RegionItem.CREATOR.createFromParcel(source),
                source.readSerializable() as Date?,source.readSerializable() as Date?,
                source.readInt(), (0 until source.readInt()).map { source.readInt() },
                FilterApartmentData.CREATOR.createFromParcel(source),
                if (source.readInt()==0) null else (0 until source.readInt()).map { parcelableCreator<GuestNameAllField>().createFromParcel(source) },
                amenitiesInclude = source.createStringArrayList().orEmpty(),
                propertyStylesInclude = source.createStringArrayList().orEmpty(),
                promoCode = source.readString()
            )
            override fun newArray(size: Int): Array<TopSearchHeaderItem?> = arrayOfNulls(size)
        }
        //дата заезда через 14 дней, выезда через 15
        fun setDefaultDatesTopFilter(topSearchHeaderItem: TopSearchHeaderItem) = topSearchHeaderItem.copy(
            checkIn = dateAfterDays(14),
            checkOut = dateAfterDays(15)
        )
    }
}
