/*
 * Navigation directions to the login screen that pass an action type and a login flag as
 * arguments. Equality and hash code follow both fields.
 */
package app.navigation.search;

import android.os.Bundle;

import com.karta.R;

import androidx.navigation.NavDirections;

public final class ToLogin implements NavDirections {
    /**
     * Always true and final, so it never makes two instances differ. It is still sent as the
     * "isLoginAction" argument.
     */
    public final boolean isLoginAction = true;
    public final int actionType;

    public ToLogin(
            int actionType
    ) {
        this.actionType = actionType;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putInt("actionType", this.actionType);
        // Both keys are written on every call, so the destination always receives the flag.
        __result.putBoolean("isLoginAction", this.isLoginAction);
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.toLogin;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToLogin that = (ToLogin) object;
        if (isLoginAction != that.isLoginAction) {
            return false;
        }
        if (actionType != that.actionType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 before the 31x step. For example, actionType 3 gives 31 * 1 + 3 =
        // 34.
        int __result = (isLoginAction ? 1 : 0);
        __result = 31 * __result + actionType;
        return __result;
    }

    @Override
    public String toString() {
        return "ToLogin(" +
                "isLoginAction=" + isLoginAction +
                ", actionType=" + actionType +
                ")";
    }
}
