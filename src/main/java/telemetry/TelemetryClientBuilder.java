/*
 * Factory hook that builds a TelemetryServiceClient, casting the options argument to s, so any
 * other options type makes the cast throw ClassCastException.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import g8.k_2;

import h8.s;

public final class TelemetryClientBuilder extends f8.a_2.a_3<TelemetryServiceClient, s>
{
    @Override
    public final f8.a_2.e_2 b(final Context context, final Looper looper, final h8.d_2 settings, final f8.a_2.c_2 options, final g8.d_2 callbacks, final k_2 failureListener) {
        return new TelemetryServiceClient(context, looper, settings, (s)options, callbacks, failureListener);
    }
}
