/*
 * Refreshes the score fragment's view model, then sets an "update" flag in saved navigation state
 * if a nav controller exists.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.media2.putSavedValue
import kotlin.jvm.internal.Lambda

class ScoreRefreshLambda(private val scoreFragment: PropertiesScoreFragment) :
    Lambda<Unit>(1),
    (Boolean) -> Unit {
    override operator fun invoke(updated: Boolean) {
        scoreFragment.getViewModel().refresh()
        scoreFragment.navController?.putSavedValue("update", true)
    }
}
