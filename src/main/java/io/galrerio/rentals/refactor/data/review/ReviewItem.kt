/*
 * Holds one review (public and private text, optional scores, reviewer, replier and reply, plus
 * flags) and moves it across Android parcels. `writeToParcel` writes every constructor field in a
 * fixed order, and the `Parcel` constructor reads them back in that same order. Each nullable
 * float or nested entity is preceded by an int marker: 0 means absent, 1 means present. The two
 * expansion flags live outside the constructor, so they are never parcelled.
 */
package io.galrerio.rentals.refactor.data.review

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

import java.util.Date

data class ReviewItem(
    val id: String,
    val messagePublic: String,
    val messagePrivate: String,
    val expectationScore: Float?,
    val createdAt: Date?,
    val reviewer: UserEntity?,
    val replier: UserEntity?,
    val replierMessage: String?,
    val replierCreateAt: Date?,
    val score: ScoreReviewEntity?,
    val onlyPublicMessage: Boolean,
    val isFlag: Boolean,
    val isExpedia: Boolean,
    val expediaVerified: String?,
    val reviewerExpedia: String? = null
) : AdapterEntity, Parcelable {

    /** The name the review rows use for [isExpandedTextReply]. */
    var expandedTextReply
        /**
         * Returns `isExpandedTextReply`, so both names read the same backing field.
         */
        @JvmName("expandedTextReplyValue") get() = isExpandedTextReply
        /**
         * The renamed setter avoids a clash with `setExpandedTextReply`, which Kotlin already
         * generates for the `isExpandedTextReply` property.
         */
        @JvmName("storeExpandedTextReply") set(value) { isExpandedTextReply = value }

    /**
     * Reads must match `writeToParcel` step for step. For example, a null `expectationScore` was
     * written as int 0 with no float after it, so the next value read is the `createdAt`
     * serializable. The first three strings are asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else UserEntity.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserEntity.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readSerializable() as Date?,
        if (parcel.readInt() == 0) null else ScoreReviewEntity.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(messagePublic)
        parcel.writeString(messagePrivate)
        // The marker tells the reader whether a float follows; without it the reader could not
        // tell an absent score from a value.
        if (expectationScore == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeFloat(expectationScore)
        }
        // `writeSerializable` accepts a null `Date`, so this field needs no marker.
        parcel.writeSerializable(createdAt)
        if (reviewer == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            reviewer.writeToParcel(parcel, flags)
        }
        if (replier == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            replier.writeToParcel(parcel, flags)
        }
        parcel.writeString(replierMessage)
        parcel.writeSerializable(replierCreateAt)
        if (score == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            score.writeToParcel(parcel, flags)
        }
        // Booleans go out as ints 1/0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (onlyPublicMessage) 1 else 0)
        parcel.writeInt(if (isFlag) 1 else 0)
        parcel.writeInt(if (isExpedia) 1 else 0)
        parcel.writeString(expediaVerified)
        parcel.writeString(reviewerExpedia)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These flags are declared in the body, so they are left out of the data class's equals,
     * hashCode, toString and copy, and are not parcelled. After unparcelling or copy they start as
     * false.
     */
    var isExpandedTextReview: Boolean = false
    var isExpandedTextReply: Boolean = false

    /**
     * Builds one string from these fields, with each null rendered as "null"; `isFlag`,
     * `isExpedia`, `expediaVerified` and `reviewerExpedia` are not included.
     */
    override fun content(): Any =
        messagePublic + messagePrivate + expectationScore + createdAt + reviewer + replier + replierMessage + replierCreateAt + score + onlyPublicMessage

    override fun id(): Any = id

    /**
     * Android looks up a Parcelable's creator through the static field named `CREATOR`, which this
     * named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<ReviewItem> {
        override fun createFromParcel(parcel: Parcel): ReviewItem {
            return ReviewItem(parcel)
        }

        override fun newArray(size: Int): Array<ReviewItem?> {
            return arrayOfNulls(size)
        }
    }
}
