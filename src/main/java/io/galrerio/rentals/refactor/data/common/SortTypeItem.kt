/*
 * Describes one sort option for a list adapter and lets it travel through Android parcels. Each
 * item pairs a sort code with string resources for its title and subtitle, plus a mutable selected
 * flag. writeToParcel and Creator must keep the same field order.
 */
package io.galrerio.rentals.refactor.data.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity

data class SortTypeItem(

    val code: String,
    @StringRes
    val nameRes: Int,
    @StringRes
    val subNameRes: Int,

    var selected: Boolean = false,

    val selectedCode: String = ""

) : AdapterEntity, Parcelable {

    companion object {

        const val BY_BEST = "recommended"
        const val BY_RATING = "rating"
        const val BY_PRICE = "price"
        const val BY_PRICE_ASC = "price_asc"
        const val BY_PRICE_DESC = "price_desc"
        const val BY_DISCOUNT = "discount"
        const val BY_POPULAR = "popular"

        /**
         * The default option is the best-match code with no subtitle resource (0), and it starts
         * out selected.
         */
        val DEFAULT_SORT_TYPE = SortTypeItem(BY_BEST, R.string.search_filter_best, 0, true)

        @JvmField
        val CREATOR: Parcelable.Creator<SortTypeItem> = Creator()
    }

    class Creator : Parcelable.Creator<SortTypeItem> {
        override fun createFromParcel(parcel: Parcel): SortTypeItem {
            // Reads the fields in the exact order writeToParcel writes them. The int after the two
            // resources becomes selected when it is non-zero, so a written 1 reads back as true.
            return SortTypeItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SortTypeItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Adapter identity is the sort code alone, and content is only the title resource, so neither
     * selected nor subNameRes counts toward them.
     */
    override fun id(): Any {
        return code
    }

    override fun content(): Any {
        return nameRes
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(nameRes)
        parcel.writeInt(subNameRes)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(selectedCode)
    }
}
