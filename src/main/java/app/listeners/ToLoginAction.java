/*
 * Navigation direction for the toLogin action whose caller supplies actionType while isLoginAction
 * is fixed at true; both go into the argument Bundle.
 */
package app.listeners;

import android.os.Bundle;

import com.karta.R;

import androidx.navigation.NavDirections;

public final class ToLoginAction implements NavDirections {
    public final int actionType;

    public final boolean isLoginAction;

    /**
     * Any int is accepted without a check, and callers cannot set isLoginAction.
     */
    public ToLoginAction(int actionType) {
        this.isLoginAction = true;
        this.actionType = actionType;
    }


    @Override
    public int getActionId() {
        return R.id.toLogin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToLoginAction)) return false;
        ToLoginAction action = (ToLoginAction) other;
        // Both fields must match, though only actionType can differ between instances.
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
        // Since the flag is always true this is 31 + actionType, so actionType 5 gives 36; large
        // values wrap on int overflow.
        return result * 31 + this.actionType;
    }

    @Override
    public String toString() {
        return "ToLogin(" +
                "isLoginAction=" + isLoginAction +
                ", actionType=" + actionType +
                ')';
    }
}
