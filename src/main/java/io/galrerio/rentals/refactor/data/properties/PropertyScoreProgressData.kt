/*
 * Adapter entry holding a progress value. Its id is fixed to the class name and its content is the
 * progress itself.
 */
package io.galrerio.rentals.refactor.data.properties

import android.content.Context
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity

class PropertyScoreProgressData(val progress: Float) : AdapterEntity {

    override fun id(): Any = PropertyScoreProgressData::class.java.name

    override fun content(): Any = progress

    /**
     * The float is truncated toward zero before formatting, so a progress of 79.9 is shown as 79.
     */
    fun getPercentText(ctx: Context): String =
        ctx.getString(R.string.host_property_progress, progress.toInt())
}
