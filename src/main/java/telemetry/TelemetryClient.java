/*
 * Client for the API registered as "ClientTelemetry.API", built in the static block from
 * TelemetryClientBuilder and a new key; sendData fills a builder with the given data and hands the
 * built result to the inherited c(2, ...).
 */
package telemetry;

import android.content.Context;

import g8.p_2;

import h8.r_2;
import h8.s;

import i9.t_2;

public final class TelemetryClient extends f8.c_2<s>
{
    public static final f8.a_2<s> API;
    
    public final t_2 sendData(final r_2 telemetryData) {
        final p_2.a_2 builder = new p_2.a_2<>();
        builder.c = new e8.d_2[] { v8.b_2.a };
        builder.b = false;
        builder.a = new j8.b_2(telemetryData, 0);
        return this.c(2, builder.a());
    }
    
    static {
        final f8.a_2.f_2 key = new f8.a_2.f_2<>();
        final TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        // Built once when the class loads and passed by every TelemetryClient constructor.
        API = new f8.a_2<>("ClientTelemetry.API", clientBuilder, key);
    }
    
    public TelemetryClient(final Context context) {
        super(context, TelemetryClient.API, s.b, f8.c_2.a_2.c);
    }
}
