/*
 * HostAdditionalRuleData wraps one rule text, serving both as an adapter entity and as a
 * Parcelable that writes and reads only that text.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class HostAdditionalRuleData(var text:String):AdapterEntity,Parcelable {
    /**
     * id and content are both the text, so two rules with equal text look the same.
     */
    override fun id() = text

    override fun content() = text

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    class Creator : Parcelable.Creator<HostAdditionalRuleData> {
        /**
         * The !! throws if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel) = HostAdditionalRuleData(parcel.readString()!!)

        override fun newArray(size: Int): Array<HostAdditionalRuleData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android's Parcelable loading requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HostAdditionalRuleData> = Creator()
    }

}
