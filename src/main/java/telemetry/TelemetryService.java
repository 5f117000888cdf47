/*
 * Binder wrapper created with the client telemetry interface descriptor string and the int 2.
 */
package telemetry;

import android.os.IBinder;

public final class TelemetryService extends i7.a_2
{
    public TelemetryService(final IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }
}
