/*
 * Navigation direction for the open-login action that always carries the same two arguments,
 * isLoginAction true and actionType 20, so every instance equals every other.
 */
package app.listeners;

import android.os.Bundle;

import com.karta.R;

import androidx.navigation.NavDirections;

public final class OpenLoginAction implements NavDirections {
    public final boolean isLoginAction;

    public final int actionType;

    /**
     * Takes no parameters because both values are fixed here.
     */
    public OpenLoginAction() {
        this.isLoginAction = true;
        this.actionType = 20;
    }

    @Override
    public int getActionId() {
        // Resource id of the navigation action the controller follows when this direction is
        // passed to navigate.
        return R.id.action_open_login;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenLoginAction)) return false;
        OpenLoginAction action = (OpenLoginAction) other;
        return (this.isLoginAction == action.isLoginAction) && (this.actionType == action.actionType);
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("actionType", this.actionType);
        bundle.putBoolean("isLoginAction", this.isLoginAction);
        return bundle;
    }

    @Override
    public int hashCode() {
        int result = (this.isLoginAction ? 1 : 0);
        // With the fixed values this is always 1 * 31 + 20 = 51.
        return result * 31 + this.actionType;
    }

    @Override
    public String toString() {
        return "ActionOpenLogin(" +
                "isLoginAction=" + isLoginAction +
                ", actionType=" + actionType +
                ')';
    }
}
