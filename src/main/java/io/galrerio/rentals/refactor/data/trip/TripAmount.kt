/*
 * Payment record for a trip receipt that can be used as an adapter entry.
 */
package io.galrerio.rentals.refactor.data.trip

import android.content.Context
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import java.util.Date

class TripAmount(
    val amount: Float,
    val paid: Date?,
    val card: String
) : AdapterEntity {

    fun getPaymentInfo(ctx: Context): String =
        ctx.getString(R.string.trip_receipt_amount_paid_info, card)

    /**
     * The class name is the id, so every instance shares one id.
     */
    override fun id(): Any = TripAmount::class.java.name

    /**
     * Joins the fields in order; for example, card "A1", paid null and amount 10.5 give
     * "A1null10.5".
     */
    override fun content(): Any = "$card$paid$amount"
}
