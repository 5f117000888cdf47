/*
 * Abstract base subscriber that keeps one upstream subscription and accepts it once. When
 * accepted, it calls d, which by default asks for Long.MAX_VALUE items; subclasses may override d
 * to request differently. dispose hands the shared reference to bi.c_2.a.
 */
package gi;

import java.util.concurrent.atomic.AtomicReference;

import nl.c_2;

import rh.d_2;

public abstract class a_2<T> implements ph.b_2<T>, qh.b_2 {

    // Upstream subscription, set at most once.
    public final AtomicReference<c_2> a = new AtomicReference<>();

    // Requests an unbounded amount once subscribed.
    public void d() {
        a.get().g(Long.MAX_VALUE);
    }

    @Override
    public final void dispose() {
        bi.c_2.a(a);
    }

    @Override
    public final void b(c_2 subscription) {
        if (subscription == null) {
            throw new NullPointerException("next is null");
        }
        // Only the first subscription is stored. Any later one is cancelled at once. If the stored
        // value is the CANCELLED marker, the rejection stays silent; otherwise a d_2 naming the
        // subclass is passed to di.a_2.b.
        if (!a.compareAndSet(null, subscription)) {
            subscription.cancel();
            if (a.get() != bi.c_2.CANCELLED)
                di.a_2.b(new d_2("It is not allowed to subscribe with a(n) "
                                        + getClass().getName()
                                        + " multiple times. Please create a fresh instance of "
                                        + getClass().getName()
                                        + " and subscribe that to the target source instead."));
        } else
            d();
    }

}
