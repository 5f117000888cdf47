/*
 * Owns the context, two executors and three helper objects given at construction, and hands them
 * out through the no-argument accessors: a() returns the background executor, c() the main
 * executor, d() the store, e() the settings and f() the state. a(p_2) must set a callback before
 * b(); otherwise b() does nothing. When a callback is present, b() posts a task to the main
 * executor. That task builds a billing client with a purchase listener and pending purchases
 * enabled, then starts its connection with a listener that carries both executors and this
 * manager.
 */
package app.billing.connection;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.j_2;
import com.yandex.metrica.impl.ob.k_2;
import com.yandex.metrica.impl.ob.p_2;
import com.yandex.metrica.impl.ob.q_2;
import com.yandex.metrica.impl.ob.r_2;
import com.yandex.metrica.impl.ob.s;
import com.yandex.metrica.impl.ob.t_2;
import com.yandex.metrica.impl.ob.v_2;

import java.util.concurrent.Executor;

import tasks.ExecutorTask;

public final class BillingManager implements r_2, q_2 {
    public final Context context;
    public final Executor backgroundExecutor;
    public final Executor mainExecutor;

    public final s settings;
    public final v_2 state;
    public final t_2 store;

    /**
     * Written under this object's lock by a(p_2); b() only checks it for null.
     */
    public p_2 callback;

    public BillingManager(Context context, Executor backgroundExecutor, Executor mainExecutor, j_2 settings, k_2 state, t_2 store) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        this.settings = settings;
        this.state = state;
        this.store = store;
    }

    @Override
    public final Executor a() {
        return backgroundExecutor;
    }

    @Override
    public final synchronized void a(p_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void b() {
        p_2 callback = this.callback;
        if (callback != null)
            mainExecutor.execute(new ExecutorTask(1) {
                @Override
                public final void doWork() {
                    final BillingClient client = BillingClient.newBuilder(context)
                            .setListener(new PurchaseUpdatesListener())
                            .enablePendingPurchases()
                            .build();
                    new BillingHelper();
                    // create a connection to google play
                    client.startConnection(new BillingConnectionListener(backgroundExecutor, mainExecutor, BillingManager.this));
                }
            });
    }

    @Override
    public final Executor c() {
        return mainExecutor;
    }

    @Override
    public final t_2 d() {
        return store;
    }

    @Override
    public final s e() {
        return settings;
    }

    @Override
    public final v_2 f() {
        return state;
    }
}
