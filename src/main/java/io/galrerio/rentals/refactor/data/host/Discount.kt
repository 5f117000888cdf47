/*
 * Discount stores each discount as a price multiplier and converts it to and from a percentage for
 * display.
 */
package io.galrerio.rentals.refactor.data.host

import app.media2.formatFloatOrEmpty

data class Discount(
    var first_guest: Float,
    var over_a_month: Float,
    var over_a_week: Float) {

    companion object{
        const val PERCENT_NO = 1.0F
        const val PERCENT_30 = .7F
        const val PERCENT_25 = .75F
        const val PERCENT_20 = .8F
    }

    /**
     * For over_a_month 0.8 this is 100 - 80 = 20, which is then formatted.
     */
    val percentMonth: String
        get() = (100F - over_a_month * 100).formatFloatOrEmpty()

    fun setPercentMonth(percentMonth: Float) {
        // The inverse of percentMonth: 20 gives 1 - 0.2 = 0.8.
        this.over_a_month = 1 - (percentMonth / 100F)
    }

    val percentWeek: String
        get() = (100F - over_a_week * 100).formatFloatOrEmpty()

    fun setPercentWeek(percentWeek: Float) {
        this.over_a_week = 1 - (percentWeek / 100F)
    }
}
