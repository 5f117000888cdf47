/*
 * Arguments for the properties screen holding one swapTabs flag, read from a bundle that may omit
 * it; equality, hashing and the text form all depend on that flag.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class PropertiesFragmentArgs implements NavArgs {
    public final boolean swapTabs;

    public static final PropertiesFragmentArgs fromBundle(final Bundle bundle) {
        // The bundle's class loader is set to this class's loader before any value is read from
        // it.
        bundle.setClassLoader(PropertiesFragmentArgs.class.getClassLoader());
        // A missing key falls back to false, the same default as the no-argument constructor.
        final boolean swapTabs = bundle.containsKey("swapTabs") ? bundle.getBoolean("swapTabs") : false;
        return new PropertiesFragmentArgs(swapTabs);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof PropertiesFragmentArgs && this.swapTabs == ((PropertiesFragmentArgs)o).swapTabs);
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so equal flags always give equal hashes.
        final int swapTabs = this.swapTabs ? 1 : 0;
        if (swapTabs != 0) {
            return 1;
        }
        return swapTabs;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PropertiesFragmentArgs(swapTabs=");
        sb.append(this.swapTabs);
        sb.append(")");
        return sb.toString();
    }

    public PropertiesFragmentArgs(final boolean b) {
        this.swapTabs = b;
    }

    public PropertiesFragmentArgs() {
        this(false);
    }
}
