/*
 * Holds eight float scores, each defaulting to 0f, and serves both as an adapter entry and as a
 * hand-written Parcelable whose write and read orders must match.
 */
package io.galrerio.rentals.refactor.data.review

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

data class ScoreReviewEntity(
    val cleanliness: Float = 0f,
    val communication: Float = 0f,
    val house_rules :Float = 0f,
    val clean: Float = 0f, 
    val comfort: Float = 0f,
    val facilities: Float = 0f,
    val location: Float= 0f,
    val value: Float = 0f
) : Parcelable, AdapterEntity {

    /**
     * The id is the cleanliness score alone; two entries with cleanliness 4.5f both get id 4.5f,
     * whatever their other scores are.
     */
    override fun id(): Float = cleanliness

    /**
     * Content is the sum of all eight scores, so setting every score to 5f gives 40f and changing
     * any score changes the content.
     */
    override fun content(): Float = cleanliness + communication + house_rules + clean + comfort + facilities + location + value

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeFloat(cleanliness)
            writeFloat(communication)
            writeFloat(house_rules)
            writeFloat(clean)
            writeFloat(comfort)
            writeFloat(facilities)
            writeFloat(location)
            writeFloat(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScoreReviewEntity> {
        override fun createFromParcel(parcel: Parcel): ScoreReviewEntity {
            // Constructor arguments are positional, so the eight reads must follow the write order
            // from cleanliness through value.
            return ScoreReviewEntity(
                parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ScoreReviewEntity?> {
            return arrayOfNulls(size)
        }
    }
}
