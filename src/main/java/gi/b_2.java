/*
 * Wraps a downstream subscriber so that value, error and completion signals reach it one at a
 * time, even when they come from several threads. A thread that finds another one delivering
 * leaves its signal in queue d; the delivering thread then drains that queue in d() before it
 * releases the flag c.
 */
package gi;

import ci.d_2;

import nl.c_2;

public final class b_2<T> implements ph.b_2<T>, c_2 {

    // Downstream subscriber.
    public final nl.b_2<? super T> a;

    // Upstream subscription.
    public c_2 b;

    // Signals queued while another thread is emitting.
    public ci.a_2<Object> d;

    public b_2(nl.b_2<? super T> downstream) {
        a = downstream;
    }

    @Override
    public final void cancel() {
        // Cancel and g are forwarded upstream, so b must already have been set by b(c_2).
        b.cancel();
    }

    @Override
    public final void b(c_2 subscription) {
        // The subscription is stored and this wrapper is handed downstream only when bi.c_2.i
        // accepts it. This lets downstream cancel and request calls reach b.
        if (bi.c_2.i(b, subscription)) {
            this.b = subscription;
            a.b(this);
        }
    }

    @Override
    public final void g(long count) {
        b.g(count);
    }

    // Set while a signal is being delivered downstream.
    public boolean c;

    // Set once a terminal signal has been received.
    public volatile boolean e;

    @Override
    public final void c(T value) {
        if (e) return;
        else if (value == null) {
            b.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have ended the stream since
            // the unlocked check.
            if (e) return;
            // Another thread is delivering, so the value is queued for that thread's drain loop
            // instead of being delivered here.
            if (c) {
                ci.a_2<Object> q = d;
                if (q == null) {
                    q = new ci.a_2<>();
                    d = q;
                }
                q.b(value);
                return;
            }
            c = true;
        }
        // Delivered outside the lock; then d() sends anything queued meanwhile. Example: thread A
        // is sending x, and thread B's value y goes into the queue; A's drain takes [y], delivers
        // it, finds no queue on the next pass, and clears c.
        a.c(value);
        d();
    }

    @Override
    public final void onError(final Throwable throwable) {
        // Once a terminal signal has been seen, further errors go to di.a_2.b, never downstream.
        if (e) di.a_2.b(throwable);
        else {
            boolean callOnError;
            synchronized (this) {
                // Another thread ended the stream between the unlocked check and the lock, so this
                // error also goes to di.a_2.b.
                if (e) callOnError = true;
                else if (c) {
                    // Marks the stream as ended now, so later signals are dropped. The thread that
                    // is delivering reaches the error through its drain.
                    e = true;
                    ci.a_2<Object> q = d;
                    if (q == null) {
                        q = new ci.a_2<>();
                        d = q;
                    }
                    // The error replaces the first queued signal
                    q.a[0] = new d_2.a_2(throwable);
                    return;
                }
                else {
                    // Claiming both flags lets this thread deliver the error outside the lock
                    // exactly once.
                    e = true;
                    c = true;
                    callOnError = false;
                }
            }
            if (callOnError) di.a_2.b(throwable);
            else a.onError(throwable);
        }
    }

    @Override
    public final void a() {
        // Completion follows the same path as a value: it is dropped after a terminal signal,
        // queued if another thread is delivering, or else delivered here.
        if (e) return;
        synchronized (this) {
            if (e) return;
            if (c) {
                ci.a_2<Object> q = d;
                if (q == null) {
                    q = new ci.a_2<>();
                    d = q;
                }
                // Completion is queued as the COMPLETE marker, so the drain delivers it after the
                // values that came before it.
                q.b(d_2.COMPLETE);
                return;
            }
            e = true;
            c = true;
        }
        a.a();
    }

    // Delivers queued signals until the queue is empty or a terminal signal was delivered.
    public final void d() {
        for (;;) {
            final ci.a_2<Object> queue;
            synchronized (this) {
                queue = this.d;
                // An empty queue means nothing came in during delivery, so the thread releases the
                // flag c and the next signal may deliver directly.
                if (queue == null) {
                    c = false;
                    return;
                }
                // The queue is detached under the lock, so signals that arrive during this drain
                // pass start a new queue for the next loop.
                this.d = null;
            }
            // When the drain reports a terminal signal, the loop stops and c stays set; e is
            // already true then, so no later signal is delivered.
            if (queue.a(a)) return;
        }
    }

}
