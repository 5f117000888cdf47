/*
 * Parcelable value holding attachment uris, their type and a request code that defaults to -1.
 * writeToParcel and createFromParcel must keep the same order: uri count, each uri, type name,
 * then request code.
 */
package io.galrerio.rentals.refactor.data.inbox

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class ChatAttachment(
    val uris: List<Uri>,
    val attachmentType: Type,
    val requestCode: Int = -1
) : Parcelable {

    enum class Type { IMAGE, PDF }

    class Creator : Parcelable.Creator<ChatAttachment> {
        /**
         * Two PDF uris with code 5 read back as 2, uri, uri, "PDF", 5. The type goes through
         * Type.valueOf, so renaming an enum constant stops parcels written under the old name from
         * being read.
         */
        override fun createFromParcel(source: Parcel): ChatAttachment {
            val count = source.readInt()
            val list = ArrayList<Uri?>(count)
            for (i in 0 until count) {
                list.add(source.readParcelable(ChatAttachment::class.java.classLoader))
            }
            // The list is built as List<Uri?> and cast unchecked to List<Uri>.
            @Suppress("UNCHECKED_CAST")
            return ChatAttachment(
                list as List<Uri>,
                Type.valueOf(source.readString()!!),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChatAttachment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatAttachment> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Size first, so the reader knows how many uris follow
        writeInt(uris.size)
        uris.forEach { uri ->
            writeParcelable(uri, flags)
        }
        writeString(attachmentType.name)
        writeInt(requestCode)
    }
}
