/*
 * Navigation directions to the switch landing screen that pass a fromProfile flag. The action ID
 * is fixed, so equality and hash code depend only on the flag.
 */
package app.navigation.search;

import android.os.Bundle;

import com.karta.R;

import androidx.navigation.NavDirections;

public final class ToSwitchLanding implements NavDirections {
    public final int actionId;
    public final boolean fromProfile;

    public ToSwitchLanding(
            boolean fromProfile
    ) {
        // The action ID is set to the same constant for every instance, which is why equals can
        // leave it out.
        this.actionId = R.id.toSwitchLanding;
        this.fromProfile = fromProfile;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The destination reads the flag under "fromProfile".
        __result.putBoolean("fromProfile", this.fromProfile);
        return __result;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToSwitchLanding that = (ToSwitchLanding) object;
        if (fromProfile != that.fromProfile) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, so at most two hash values occur.
        int __result = (fromProfile ? 1 : 0);
        return __result;
    }

    @Override
    public String toString() {
        return "ToSwitchLanding(" +
                "fromProfile=" + fromProfile +
                ")";
    }

    /**
     * The no-argument form defaults fromProfile to false, matching the value used when the screen
     * is not opened from the profile.
     */
    public ToSwitchLanding() {
        this(false);
    }
}
