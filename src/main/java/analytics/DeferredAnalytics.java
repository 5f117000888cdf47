/*
 * Holds analytics logging state: two logger references that start as default instances, a
 * pending-event list, and a callback that the constructor registers on the deferred provider.
 */
package analytics;

import app.callbacks.DispatchCallback;

import java.util.ArrayList;

import kb.u_2;

import y5.q_2;

public final class DeferredAnalytics {
    public volatile pb.b_2 initialLogger = new pb.c_2();
    public final ArrayList pendingEvents = new ArrayList();
    public volatile ob.a_2 eventLogger = new q_2(11);

    public DeferredAnalytics(hc.a_2<hb.a_2> deferred) {
        ((u_2) deferred).a(new DispatchCallback(this, 6));
    }
}
