/*
 * A selectable filter option shown in a list and sent between Android components as a Parcel; its
 * label comes from a string resource id or from its own name.
 */
package io.galrerio.rentals.refactor.data.search

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class FilterSelectItem(
    val code: String = "",
    val name: String = "",
    val title: Int = -1,
    var selected: Boolean
) : AdapterEntity, Parcelable {

    /**
     * Identity joins code and title, so the same code with different resource ids counts as two
     * entries.
     */
    override fun id(): Any = code + title

    /**
     * Includes selected, so toggling the flag changes content while id stays the same.
     */
    override fun content(): Any = name + selected

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(title)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FilterSelectItem> {
        /**
         * Reads fields in the order writeToParcel writes them; the boolean comes back as an int,
         * where nonzero means true.
         */
        override fun createFromParcel(parcel: Parcel) = FilterSelectItem(
            parcel.readString()!!, parcel.readString()!!,
            parcel.readInt(), parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FilterSelectItem?> = arrayOfNulls(size)
    }

    /**
     * A title of -1 means no resource, so name is shown instead.
     */
    fun getTitle(ctx: Context) = if (title == -1) name else ctx.getString(title)
}
