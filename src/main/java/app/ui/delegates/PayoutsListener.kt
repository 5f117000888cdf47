package app.ui.delegates

import android.widget.ImageView
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

/** Shows the menu of a payout row, anchored on the row's more button. */
interface PayoutsListener {
    fun showPayout(payoutsData: PayoutsData, imageView: ImageView)
    fun showPayoutItem(payoutsData: PayoutsData, item: ImageView)
}
