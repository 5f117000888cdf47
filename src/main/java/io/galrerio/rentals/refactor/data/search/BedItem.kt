/*
 * Describes one kind of bed in a listing, with its count, display name, icons and description, for
 * adapters and Parcels. getTitle picks the text to show for it, and getIcon resolves a drawable by
 * name with a fallback. The companion holds bed-type label strings alongside the Parcel Creator.
 */
package io.galrerio.rentals.refactor.data.search

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity

data class BedItem(
    val name: String,
    val count: Int,
    val icon: Int,
    val icon_drawable_name: String,
    val description: String
) : AdapterEntity, Parcelable {
    /**
     * id() is the icon resource value and content() is the count, so two items with the same icon
     * share an id.
     */
    override fun id(): Any = icon
    override fun content(): Int = count

    /**
     * Returns the description only when full and showDescription are both true, the formatted
     * count-and-name string when only full is true, and otherwise just the count; for example,
     * count 2 with full false gives "2".
     */
    fun getTitle(context: Context, full: Boolean, showDescription: Boolean = false): String {
        return if (full) {
            if (showDescription) {
                description
            } else {
                context.getString(R.string.detail_sleeping_arrangement_content, count, name)
            }
        } else {
            count.toString()
        }
    }

    // Falls back to the stored icon when no drawable with that name exists.
    fun getIcon(context: Context): Int {
        // getIdentifier returns 0 when no drawable matches; takeIf turns 0 into null so that the
        // elvis operator picks icon.
        return context.resources.getIdentifier(icon_drawable_name, "drawable", context.packageName)
            .takeIf { it != 0 } ?: icon
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(count)
        out.writeInt(icon)
        out.writeString(icon_drawable_name)
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Sized entries join a bed label and two numbers with commas; the entries from TODDLER_BED
         * on are plain labels.
         */
        const val SINGLE_100_200 = "Single,100,200"
        const val SINGLE_75_200 = "Single,75,200"
        const val SINGLE_90_190 = "Single,90,190"
        const val SINGLE_80_200 = "Single,80,200"
        const val SINGLE_90_200 = "Single,90,200"
        const val SINGLE_90_210 = "Single,90,210"
        const val SINGLE_105_200 = "Single,105,200"
        const val DOUBLE_140_200 = "Double,140,200"
        const val DOUBLE_200_200 = "Double,200,200"
        const val SINGLE_80_190 = "Single,80,190"
        const val DOUBLE_160_200 = "Double,160,200"
        const val QUEEN_150_200 = "Queen,150,200"
        const val KING_190_200 = "King,190,200"
        const val KING_SINGLE_120_200 = "King Single,120,200"
        const val KING_200_200 = "King,200,200"
        const val DOUBLE_150_200 = "Double,150,200"
        const val DOUBLE_180_210 = "Double,180,210"
        const val DOUBLE_120_200 = "Double,120,200"
        const val TODDLER_BED = "Toddler Bed"
        const val FUTON = "Futon"
        const val SOFA_BED = "Sofa Bed"
        const val CRIB = "Crib"
        const val HAMMOCK = "Hammock"
        const val COUCH = "Couch"
        const val AIR_MATTRESS = "Air Mattress"
        const val FLOOR_MATTRESS = "Floor Mattress"

        @JvmField
        val CREATOR: Parcelable.Creator<BedItem> = Creator()
    }

    class Creator : Parcelable.Creator<BedItem> {
        override fun createFromParcel(parcel: Parcel): BedItem {
            // Reads the fields in the order writeToParcel writes them: name, count, icon,
            // icon_drawable_name, description.
            return BedItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BedItem?> {
            return arrayOfNulls(size)
        }
    }
}
