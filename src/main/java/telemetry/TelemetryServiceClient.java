/*
 * Gives the superclass g the telemetry descriptor and start-action strings, a
 * binder-to-TelemetryService conversion and a Bundle holding the optional API name taken from the
 * s settings it was built with by TelemetryClientBuilder.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import g8.k_2;

import h8.g;
import h8.s;

public final class TelemetryServiceClient extends g
{
    public final s clientSettings;
    
    @Override
    public final Bundle v() {
        final s clientSettings = this.clientSettings;
        final Bundle bundle = new Bundle();
        final String apiName = clientSettings.a;
        // A null name leaves the Bundle empty instead of storing a null "api" entry.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }
    
    @Override
    public final boolean A() {
        return true;
    }
    
    @Override
    public final int i() {
        return 203400000;
    }
    
    @Override
    public final IInterface r(final IBinder binder) {
        // A null binder yields null rather than a wrapper.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // Reuses the local implementation when the binder already provides one in this process;
        // otherwise wraps the raw binder.
        if (queryLocalInterface instanceof TelemetryService) {
            return queryLocalInterface;
        }
        return new TelemetryService(binder);
    }
    
    @Override
    public final e8.d_2[] t() {
        return v8.b_2.b;
    }
    
    @Override
    public final String y() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }
    
    @Override
    public final String z() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
    
    public TelemetryServiceClient(final Context context, final Looper looper, final h8.d_2 settings, final s clientSettings, final g8.d_2 callbacks, final k_2 failureListener) {
        // The int 270 and the settings are forwarded unchanged to the superclass.
        super(context, looper, 270, settings, callbacks, failureListener);
        this.clientSettings = clientSettings;
    }
}
