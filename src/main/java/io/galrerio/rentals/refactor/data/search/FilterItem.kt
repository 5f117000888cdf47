/*
 * Describes one selectable filter option: a code, a title and an optional icon resource. The same
 * object serves as an amenity, a house rule and an adapter entry, and it can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package io.galrerio.rentals.refactor.data.search

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.AmenityItem
import io.galrerio.rentals.refactor.data.listing.HouseRuleItem

data class FilterItem(
    val code: String,
    val title: String,
    var icon: Int? = null
) : AmenityItem, HouseRuleItem, AdapterEntity, Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them: code, title, then the icon flag,
     * reading the icon value only when the flag is nonzero. The !! throws if either string was
     * written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun content(): Any {
        return title
    }

    /**
     * The code, not the title, identifies the item to the adapter.
     */
    override fun id(): Any {
        return code
    }

    override val amenityName: String get() {
        return title
    }

    override val ruleIcon: Int? get() {
        return icon
    }

    override val ruleName: String get() {
        return title
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(title)
        // Presence flag, followed by the value when present
        val icon = this.icon
        if (icon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            return FilterItem(parcel)
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }
    }
}
