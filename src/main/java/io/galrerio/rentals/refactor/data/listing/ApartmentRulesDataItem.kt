/*
 * Carries a listing's check-in and check-out periods, rules, notes, hotel type, refund flag and
 * acknowledgements as one adapter row, and flattens it to a Parcel by hand. writeToParcel and the
 * CREATOR companion must handle the same fields in the same order, and each list goes as its size
 * followed by its items.
 */
package io.galrerio.rentals.refactor.data.listing

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class ApartmentRulesDataItem(
    val checkIn: PeriodItem,
    val checkOut: PeriodItem,
    val cpInfo: String?,
    val notes: String?,
    val rules: List<HouseRuleItem>,
    val additionRules: String?,
    val hotelType: HotelType,
    val isRefundable: Boolean,
    val acknowledge: List<AcknowledgeItem>,
    val isItinerary: Boolean = false,
    // The booking screen lays the rules out at their full height
    val applyHeight: Boolean = false,
) : AdapterEntity, Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here is the wire format, so reordering or adding a field without the same change
     * in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        checkIn.writeToParcel(out, flags)
        checkOut.writeToParcel(out, flags)
        out.writeString(cpInfo)
        out.writeString(notes)
        out.writeInt(rules.size)
        // writeParcelable records each rule's class, which is why the reader calls readParcelable
        // with a class loader.
        for (rule in rules) out.writeParcelable(rule, flags)
        out.writeString(additionRules)
        // The enum goes by name, so renaming a HotelType constant makes valueOf throw on a parcel
        // that carries the old name.
        out.writeString(hotelType.name)
        out.writeInt(if (isRefundable) 1 else 0)
        out.writeInt(acknowledge.size)
        for (item in acknowledge) item.writeToParcel(out, flags)
        out.writeInt(if (isItinerary) 1 else 0)
        out.writeInt(if (applyHeight) 1 else 0)
    }

    /**
     * All instances share one id, so only content() tells two of them apart.
     */
    override fun id(): Any = ApartmentRulesDataItem::class.java.name

    override fun content(): String = "$checkIn$checkOut$rules"

    companion object CREATOR : Parcelable.Creator<ApartmentRulesDataItem> {
        override fun createFromParcel(parcel: Parcel): ApartmentRulesDataItem = ApartmentRulesDataItem(
            parcelableCreator<PeriodItem>().createFromParcel(parcel),
            parcelableCreator<PeriodItem>().createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            MutableList(parcel.readInt()) {
                parcel.readParcelable<HouseRuleItem>(ApartmentRulesDataItem::class.java.classLoader)!!
            },
            parcel.readString(),
            HotelType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            MutableList(parcel.readInt()) {
                AcknowledgeItem.CREATOR.createFromParcel(parcel)
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<ApartmentRulesDataItem>(size)
    }
}
