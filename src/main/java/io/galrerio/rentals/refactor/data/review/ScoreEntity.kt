/*
 * Carries six float scores and implements Parcelable by hand: writeToParcel writes the fields in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package io.galrerio.rentals.refactor.data.review

import android.os.Parcel
import android.os.Parcelable

data class ScoreEntity(
    val clean: Float,
    val comfort: Float,
    val communication: Float,
    val facilities: Float,
    val location: Float,
    val value: Float
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeFloat(clean)
            writeFloat(comfort)
            writeFloat(communication)
            writeFloat(facilities)
            writeFloat(location)
            writeFloat(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR supplies the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ScoreEntity> {
        override fun createFromParcel(parcel: Parcel): ScoreEntity {
            // Reads the floats positionally in write order (clean, comfort, communication,
            // facilities, location, value); reordering either side would silently swap scores.
            return ScoreEntity(
                parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                parcel.readFloat(), parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<ScoreEntity?> {
            return arrayOfNulls(size)
        }
    }
}
