/*
 * Loads ThreeTenBP time-zone rules from the app's assets and registers them as the zone rules
 * provider.
 */
package time.tzdb;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbInitializer extends ZoneRulesInitializer {
    public final Context context;
    public final String tzdbPath;

    public TzdbInitializer(Context context) {
        this.context = context;
        // The asset path is fixed, so the file must be packaged at exactly this location.
        this.tzdbPath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void initializeProviders() {
        ZoneRulesProvider provider;
        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open(tzdbPath);
            // The provider is built from the open stream before the finally block closes it. A
            // failure to close is ignored.
            provider = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException e) {
            // A missing or unreadable asset fails initialization with IllegalStateException,
            // rather than continuing with no provider.
            throw new IllegalStateException(tzdbPath + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Registration happens only after a successful load.
        ZoneRulesProvider.registerProvider(provider);
    }
}
