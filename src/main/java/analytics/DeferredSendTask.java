/*
 * A Callable that, when enabled, builds a send task from the report sender and the settings and
 * hands it to the sender's executor. It returns null in every case.
 */
package analytics;

import i9.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import qb.h0_2;
import qb.i0_2;
import qb.s;
import qb.u_2;

public final class DeferredSendTask implements Callable {
    public final u_2 reportSender;
    public final boolean enabled;
    public final xb.d_2 reportingSettings;

    public DeferredSendTask(boolean enabled, u_2 reportSender, xb.d_2 reportingSettings) {
        this.enabled = enabled;
        this.reportSender = reportSender;
        this.reportingSettings = reportingSettings;
    }

    @Override
    public final Object call() {
        // When disabled, nothing is scheduled.
        if (!enabled) {
            return null;
        }
        u_2 sender = reportSender;
        s task = new s(sender, reportingSettings);
        ExecutorService executorService = i0_2.a;
        j_2 taskSource = new j_2();
        // The runnable pairs the task with a fresh task source. call() does not wait on that
        // source, so it returns without the send's result.
        h0_2 runnable = new h0_2(task, taskSource);
        sender.l.execute(runnable);

        return null;
    }
}
