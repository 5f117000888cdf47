/*
 * Typed holder for the optional boolean "fromProfile" argument, where a missing key falls back to
 * false, matching the no-argument constructor.
 */
package app.listeners;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import navargs.NavArgsHelper;


public final class SwitchLandingFragmentArgs implements NavArgs {
    public final boolean fromProfile;

    public SwitchLandingFragmentArgs() {
        this(false);
    }

    public SwitchLandingFragmentArgs(boolean fromProfile) {
        this.fromProfile = fromProfile;
    }

    public static final SwitchLandingFragmentArgs fromBundle(Bundle bundle) {
        // An absent key yields false instead of throwing, so an empty Bundle builds the same args
        // as new SwitchLandingFragmentArgs().
        boolean fromProfile = NavArgsHelper.hasArgument(bundle, "bundle", SwitchLandingFragmentArgs.class, "fromProfile") ? bundle.getBoolean("fromProfile") : false;
        return new SwitchLandingFragmentArgs(fromProfile);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SwitchLandingFragmentArgs) {
                SwitchLandingFragmentArgs args = (SwitchLandingFragmentArgs) other;
                // Two instances match only when both flags agree.
                if (this.fromProfile == args.fromProfile) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int value = this.fromProfile ? 1 : 0;
        // This gives 0 for false and 1 for true; the ternary leaves both values unchanged.
        return value != 0 ? 1 : value;
    }

    @Override
    public String toString() {
        return new StringBuilder("SwitchLandingFragmentArgs(fromProfile=").append(this.fromProfile).append(")").toString();
    }
}
