/*
 * Navigation direction for the toSwitchLanding action carrying the optional fromProfile flag under
 * the key SwitchLandingFragmentArgs.fromBundle reads, with false as the default just as that class
 * uses.
 */
package app.listeners;

import android.os.Bundle;

import com.karta.R;

import androidx.navigation.NavDirections;


public final class ToSwitchLandingAction implements NavDirections {
    /**
     * Set once from R.id.toSwitchLanding in the constructor and returned by getActionId.
     */
    public final int actionId;
    public final boolean fromProfile;

    public ToSwitchLandingAction() {
        // Matches the false default the args class uses when the argument is absent.
        this(false);
    }

    public ToSwitchLandingAction(boolean fromProfile) {
        this.fromProfile = fromProfile;
        this.actionId = R.id.toSwitchLanding;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToSwitchLandingAction) {
                ToSwitchLandingAction action = (ToSwitchLandingAction) other;
                if (this.fromProfile == action.fromProfile) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromProfile", this.fromProfile);
        return bundle;
    }

    @Override
    public int hashCode() {
        int value = this.fromProfile ? 1 : 0;
        // Hash is 0 for false and 1 for true, so it agrees with equals comparing only fromProfile.
        return value != 0 ? 1 : value;
    }

    @Override
    public String toString() {
        return new StringBuilder("ToSwitchLanding(fromProfile=").append(this.fromProfile).append(")").toString();
    }
}
