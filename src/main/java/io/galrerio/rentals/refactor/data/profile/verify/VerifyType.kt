/*
 * Describes one document-capture step of user verification: the file type, the document kind, the
 * country, per-side PDF flags, and optional front and back images as Uri or Bitmap. The getters
 * map the document kind, and a side index where 0 is front and 1 is back, to string and drawable
 * resource ids. They throw IllegalStateException for any docType other than the three companion
 * constants. writeToParcel and Creator share one field order. Booleans travel as ints, and the
 * country is written inline through its own CREATOR.
 */
package io.galrerio.rentals.refactor.data.profile.verify

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.CountryItem

data class VerifyType(
    val fileType: Int,
    val docType: String,
    val country: CountryItem,
    val frontPDF: Boolean = false,
    val backPDF: Boolean = false,
    val uriFront: Uri? = null,
    val uriBack: Uri? = null,
    val bitmapFront: Bitmap? = null,
    val bitmapBack: Bitmap? = null
) : Parcelable {

    // File type 2 uses the "take" texts, any other file type the "upload" texts.
    fun getTitle() = when(fileType) {
        2 -> when(docType) {
            ID_CARD -> R.string.user_verification_take_card_id_license_title
            PASSPORT -> R.string.user_verification_take_passport_title
            DRIVER_LICENSE -> R.string.user_verification_take_driver_license_title
            else -> throw IllegalStateException("Illegal document type")
        }
        else -> when(docType) {
            ID_CARD -> R.string.user_verification_upload_card_id_license_title
            PASSPORT -> R.string.user_verification_upload_passport_title
            DRIVER_LICENSE -> R.string.user_verification_upload_driver_license_title
            else -> throw IllegalStateException("Illegal document type")
        }
    }

    /**
     * Uses the same fileType split as getTitle, so fileType 2 with PASSPORT gives the "take
     * passport" description. An unknown docType throws whatever the fileType is.
     */
    fun getDescription() = when(fileType) {
        2 -> when(docType) {
            ID_CARD -> R.string.user_verification_take_card_id_license_description
            PASSPORT -> R.string.user_verification_take_passport_description
            DRIVER_LICENSE -> R.string.user_verification_take_driver_license_description
            else -> throw IllegalStateException("Illegal document type")
        }
        else -> when(docType) {
            ID_CARD -> R.string.user_verification_upload_card_id_license_description
            PASSPORT -> R.string.user_verification_upload_passport_description
            DRIVER_LICENSE -> R.string.user_verification_upload_driver_license_description
            else -> throw IllegalStateException("Illegal document type")
        }
    }

    /**
     * A side index other than 0 or 1 throws here, while getImageUri, getImageBitmap and
     * getBackgroundResource return null for it.
     */
    fun getFooterTitle(frontBack: Int) = when(frontBack) {
        0 -> R.string.user_verification_upload_title_front
        1 -> R.string.user_verification_upload_title_back
        else -> throw IllegalStateException("Illegal front back type")
    }

    fun getImageUri(frontBack: Int): Uri? {
        return when(frontBack) {
            0 -> uriFront
            1 -> uriBack
            else -> null
        }
    }

    fun getImageBitmap(frontBack: Int): Bitmap? {
        return when (frontBack) {
            0 -> bitmapFront
            1 -> bitmapBack
            else -> null
        }
    }

    fun getBackgroundResourceFront() = when(docType) {
        PASSPORT -> R.drawable.bg_passport
        ID_CARD -> R.drawable.bg_id_card_front
        DRIVER_LICENSE -> R.drawable.bg_driver_license
        else -> throw IllegalStateException("Illegal document type")
    }

    /**
     * A passport has no back background, so this returns a nullable Int, and callers must handle
     * null for PASSPORT.
     */
    fun getBackgroundResourceBack() = when(docType) {
        PASSPORT -> null
        ID_CARD -> R.drawable.bg_id_card_back
        DRIVER_LICENSE -> R.drawable.bg_driver_license_back
        else -> throw IllegalStateException("Illegal document type")
    }

    /**
     * A result of null means either a passport's back side or an out-of-range index. Index 5
     * returns null without reading docType, so even an unknown docType does not throw on that
     * path.
     */
    fun getBackgroundResource(frontBack: Int) = when(frontBack) {
        0 -> getBackgroundResourceFront()
        1 -> getBackgroundResourceBack()
        else -> null
    }

    companion object {
        /**
         * docType is matched against these strings exactly, with case counting, so "ID" would hit
         * the else branches and throw.
         */
        const val ID_CARD = "id"
        const val PASSPORT = "passport"
        const val DRIVER_LICENSE = "drivers"

        @JvmField val CREATOR: Parcelable.Creator<VerifyType> = Creator()
    }

    class Creator : Parcelable.Creator<VerifyType> {
        /**
         * The country is read directly through CountryItem.CREATOR because writeToParcel writes it
         * without a class header. The four images use readParcelable, so an image written as null
         * comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = VerifyType(
            parcel.readInt(),
            parcel.readString()!!,
            CountryItem.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable(VerifyType::class.java.classLoader),
            parcel.readParcelable(VerifyType::class.java.classLoader),
            parcel.readParcelable(VerifyType::class.java.classLoader),
            parcel.readParcelable(VerifyType::class.java.classLoader)
        )
        override fun newArray(size: Int) = arrayOfNulls<VerifyType>(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(fileType)
        out.writeString(docType)
        country.writeToParcel(out, flags)
        // Booleans are stored as 1 or 0 and read back as "not equal to 0".
        out.writeInt(if (frontPDF) 1 else 0)
        out.writeInt(if (backPDF) 1 else 0)
        // writeParcelable records the class name and a null marker, which lets the nullable Uri
        // and Bitmap fields round-trip when they are absent.
        out.writeParcelable(uriFront, flags)
        out.writeParcelable(uriBack, flags)
        out.writeParcelable(bitmapFront, flags)
        out.writeParcelable(bitmapBack, flags)
    }

    override fun describeContents(): Int = 0
}
