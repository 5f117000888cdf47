/*
 * Billing client state listener that carries the background executor, the main executor and the
 * manager that opened the connection, all set once.
 */
package app.billing.connection;

import com.android.billingclient.api.BillingClientStateListener;
import com.yandex.metrica.impl.ob.q_2;

import java.util.concurrent.Executor;

public final class BillingConnectionListener implements BillingClientStateListener {
    public final Executor backgroundExecutor;
    public final Executor mainExecutor;
    /**
     * Typed as q_2 but filled with the BillingManager passed in, which implements q_2.
     */
    public final q_2 manager;

    public BillingConnectionListener(Executor backgroundExecutor, Executor mainExecutor, BillingManager manager) {
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        this.manager = manager;
    }
}
