/*
 * Navigation directions to the FAQ screen that pass faq_type as the only argument. Equality and
 * hash code depend on that value alone.
 */
package app.navigation.search;

import android.os.Bundle;

import com.karta.R;

import androidx.navigation.NavDirections;

public final class ActionToFaqScreen implements NavDirections {
    public final int faqType;

    /**
     * This is the only constructor, so faqType is always 1 and all instances are equal to each
     * other.
     */
    public ActionToFaqScreen() {
        this.faqType = 1;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so callers can change it without affecting this
        // object.
        Bundle __result = new Bundle();
        __result.putInt("faq_type", this.faqType);
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_faq_screen;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionToFaqScreen that = (ActionToFaqScreen) object;
        if (faqType != that.faqType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is faqType itself, which stays consistent with equals.
        return faqType;
    }

    @Override
    public String toString() {
        return "ActionToFaqScreen(" +
                "faqType=" + faqType +
                ")";
    }
}
