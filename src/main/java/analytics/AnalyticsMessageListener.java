/*
 * Receives analytics messages as an ID plus a Bundle, logs each one at verbose level, and passes
 * the params of each named event to one of two listeners, chosen by the params' origin marker.
 */
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsMessageListener implements hb.a_2.a_3 {
    public ob.b_2 crashlyticsListener;
    public ob.b_2 defaultListener;

    public final void a(int i, Bundle bundle) {
        String message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", i, bundle);
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Messages without a "name" string are ignored.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                // Missing params become an empty Bundle, so the chosen listener always gets a
                // non-null bundle.
                bundle2 = new Bundle();
            }
            // Only "_o" equal to "clx" selects crashlyticsListener. Any other value, or none,
            // selects defaultListener. A null listener drops the event.
            ob.b_2 listener = "clx".equals(bundle2.getString("_o")) ? crashlyticsListener : defaultListener;
            if (listener != null) {
                listener.b(bundle2, string);
            }
        }
    }
}
