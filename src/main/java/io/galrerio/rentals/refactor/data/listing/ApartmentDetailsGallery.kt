/*
 * Wraps a list of gallery image items as one adapter entity and makes both the gallery and each
 * item parcelable. The gallery writes its item count and then has each item write itself. The
 * private constructor reads the count and rebuilds each item through the item's CREATOR, so the
 * item format is nested inside the gallery's. Each item carries only a URL string.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class ApartmentDetailsGallery(val list: List<ApartmentDetailsGalleryItem>) : AdapterEntity, Parcelable
{
    private constructor(source: Parcel) : this(source.readInt().run {
        val newList = ArrayList<ApartmentDetailsGalleryItem>(this)
        for (i in 0 until this) {
            // Each item reads exactly the one string it wrote, so the next item starts at the
            // right position in the parcel.
            newList.add(ApartmentDetailsGalleryItem.CREATOR.createFromParcel(source))
        }
        newList
    })
    {
    }

    override fun id(): Any
    {
        // Both the id and the content are the whole list.
        return list
    }

    override fun content(): Any
    {
        return list
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(list.size)
        // The same Parcel and flags are passed on to each item, in list order.
        list.forEach { it.writeToParcel(this, flags)  }
        Unit
    }

    class Creator : Parcelable.Creator<ApartmentDetailsGallery>
    {
        override fun createFromParcel(source: Parcel): ApartmentDetailsGallery
        {
            return ApartmentDetailsGallery(source)
        }

        override fun newArray(size: Int): Array<ApartmentDetailsGallery?>
        {
            return arrayOfNulls(size)
        }
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentDetailsGallery> = Creator()
    }

    data class ApartmentDetailsGalleryItem(val url: String) : AdapterEntity, Parcelable
    {
        private constructor(source: Parcel) : this(
                source.readString()!!
        )

        override fun id(): Any
        {
            // The URL serves as both the id and the content of an item.
            return url
        }

        override fun content(): Any
        {
            return url
        }

        override fun describeContents(): Int
        {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int)
        {
            dest.writeString(url)
        }

        class Creator : Parcelable.Creator<ApartmentDetailsGalleryItem>
        {
            override fun createFromParcel(source: Parcel): ApartmentDetailsGalleryItem
            {
                return ApartmentDetailsGalleryItem(source)
            }

            override fun newArray(size: Int): Array<ApartmentDetailsGalleryItem?>
            {
                return arrayOfNulls(size)
            }
        }

        companion object
        {
            @JvmField
            val CREATOR: Parcelable.Creator<ApartmentDetailsGalleryItem> = Creator()
        }
    }

}
