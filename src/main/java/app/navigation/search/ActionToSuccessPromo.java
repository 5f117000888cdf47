/*
 * Navigation directions to the success promo screen that pass an integer under the "percent" key.
 * Two instances are equal exactly when their percent matches.
 */
package app.navigation.search;

import android.os.Bundle;

import com.karta.R;

import androidx.navigation.NavDirections;

public final class ActionToSuccessPromo implements NavDirections {
    public final int percent;

    public ActionToSuccessPromo(
            int percent
    ) {
        this.percent = percent;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on every call. The same percent always yields the same
        // arguments.
        Bundle __result = new Bundle();
        __result.putInt("percent", this.percent);
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_success_promo;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToSuccessPromo that = (ActionToSuccessPromo) object;
        // Only percent is compared, because it is the only state. The action ID is a constant.
        if (percent != that.percent) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Using percent directly as the hash keeps equal objects at equal hashes; for example, 15
        // hashes to 15.
        return percent;
    }

    @Override
    public String toString() {
        return "ActionToSuccessPromo(" +
                "percent=" + percent +
                ")";
    }
}
