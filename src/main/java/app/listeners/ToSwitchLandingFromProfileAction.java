/*
 * Navigation direction with the same action id, fromProfile key and toString text as
 * ToSwitchLandingAction, but a distinct final type, so the equals methods of the two classes never
 * match each other's instances.
 */
package app.listeners;

import android.os.Bundle;

import com.karta.R;

import androidx.navigation.NavDirections;


public final class ToSwitchLandingFromProfileAction implements NavDirections {
    public final int actionId;
    public final boolean fromProfile;

    public ToSwitchLandingFromProfileAction() {
        // The no-argument form leaves fromProfile false.
        this(false);
    }

    public ToSwitchLandingFromProfileAction(boolean fromProfile) {
        this.fromProfile = fromProfile;
        // Uses R.id.toSwitchLanding, so navigating with either direction class follows the same
        // action.
        this.actionId = R.id.toSwitchLanding;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToSwitchLandingFromProfileAction) {
                ToSwitchLandingFromProfileAction action = (ToSwitchLandingFromProfileAction) other;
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
        // 0 for false, 1 for true.
        return value != 0 ? 1 : value;
    }

    @Override
    public String toString() {
        // Prints the same text as ToSwitchLandingAction for the same flag, for example
        // ToSwitchLanding(fromProfile=true).
        return new StringBuilder("ToSwitchLanding(fromProfile=").append(this.fromProfile).append(")").toString();
    }
}
