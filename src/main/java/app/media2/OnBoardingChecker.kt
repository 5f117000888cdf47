/*
 * Onboarding is due until the "filter_on_boarding" preference is true; an unset preference counts
 * as false.
 */
package app.media2

import app.utils.prefs.Prefs

internal class OnBoardingChecker(private val preferences: Prefs) : OnBoardingCheck {
    override fun shouldShowOnBoarding(): Boolean =
        !preferences.get("filter_on_boarding", Boolean::class.javaObjectType, false)
}
