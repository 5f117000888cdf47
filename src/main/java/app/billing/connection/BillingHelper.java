/*
 * Holds no state; constructing it only creates a main-looper Handler and an empty HashSet.
 */
package app.billing.connection;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;

public final class BillingHelper {
    public BillingHelper() {
        // Созданные объекты нигде не сохраняются.
        new Handler(Looper.getMainLooper());
        new HashSet<>();
    }
}
