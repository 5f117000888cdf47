/*
 * Implements the Play Billing connection callbacks, but both the setup-finished and disconnect
 * handlers do nothing. It holds a main-thread Handler and an insertion-ordered set for purchase
 * history records, and exposes the given utilities provider as a JVM field.
 */
package app.billing.monitor

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.yandex.metrica.impl.ob.p_2
import com.yandex.metrica.impl.ob.q_2
import java.util.LinkedHashSet

class BillingStateListener(config: p_2, client: BillingClient?, utilsProvider: UtilsProvider) :
    BillingClientStateListener {

    private val _handler = Handler(Looper.getMainLooper())
    private val _purchaseHistoryEntries: MutableSet<PurchaseHistoryRecord> = LinkedHashSet()

    @JvmField
    val utilsProvider: q_2 = utilsProvider

    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    override fun onBillingServiceDisconnected() {
    }
}
