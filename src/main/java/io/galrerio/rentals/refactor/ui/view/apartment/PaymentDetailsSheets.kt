/*
 * Builds the two AlertDialogs without showing them; the returned dialog still has to be shown. The
 * message dialog reports every dismissal, whether by OK, back or a tap outside, while the percent
 * dialog reports only a press of OK.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.DiscountItem
import kotlin.math.roundToInt

/**
 * The pop-ups of PaymentDetailsView's discount lines: a discount's description, and a percent
 * discount's explanation whose OK reports the percent.
 */
object PaymentDetailsSheets {

    fun discountMessageSheet(context: Context, title: String, message: String, onDismiss: () -> Unit): Dialog? =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss() }
            .create()

    /**
     * The message puts the rounded percent before the explaining string, so 12.6 shows as 13
     * followed by it, while onPercent still gets 12.6 unrounded.
     */
    fun discountPercentSheet(context: Context, discount: DiscountItem, onPercent: (Float) -> Unit): Dialog? =
        AlertDialog.Builder(context)
            .setTitle(discount.name)
            .setMessage("${discount.percent.roundToInt()}${context.getString(R.string.payment_info_welcome_explain)}")
            .setPositiveButton(android.R.string.ok) { _, _ -> onPercent(discount.percent) }
            .create()
}
