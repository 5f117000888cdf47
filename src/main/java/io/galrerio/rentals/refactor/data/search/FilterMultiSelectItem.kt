/*
 * Groups a list of FilterSelectItem choices under an integer type and title for an adapter. The
 * whole group, including each nested item, is parcelled.
 */
package io.galrerio.rentals.refactor.data.search

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class FilterMultiSelectItem(
    val itemType: Int,
    val title: Int,
    val items: List<FilterSelectItem>
) : AdapterEntity, Parcelable {

    /**
     * Reads the count, then that many items through FilterSelectItem's creator, matching the
     * size-then-items order of writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        mutableListOf<FilterSelectItem>().apply {
            val listSize = parcel.readInt()
            for (index in 0 until listSize) {
                this.add(FilterSelectItem.CREATOR.createFromParcel(parcel))
            }
        })

    override fun content(): Any {
        return "$title$items"
    }

    override fun id(): Any {
        // The id uses only the type, so groups with equal types share an id while content reflects
        // title and item changes.
        return itemType
    }

    /**
     * Returns a new group whose list is built from each item's copy(), so changing the returned
     * group's list leaves this group's list untouched.
     */
    fun copy(): FilterMultiSelectItem {
        return FilterMultiSelectItem(
            itemType,
            title,
            items.map { it.copy() }.toMutableList()
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemType)
        out.writeInt(title)
        out.writeInt(items.size)
        for (i in items) {
            i.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterMultiSelectItem> {
        override fun createFromParcel(parcel: Parcel): FilterMultiSelectItem {
            return FilterMultiSelectItem(parcel)
        }

        override fun newArray(size: Int): Array<FilterMultiSelectItem?> {
            return arrayOfNulls(size)
        }
    }
}
