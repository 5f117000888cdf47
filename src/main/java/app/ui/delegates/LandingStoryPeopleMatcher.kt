/*
 * Matches LandingStoryPeople items by type alone; one top-level instance,
 * LandingStoriesItemPredicate, is created once and shared.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.landing.LandingStoryPeople

class LandingStoryPeopleMatcher : (Any?, MutableList<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: MutableList<*>, position: Int): Boolean {
        return item is LandingStoryPeople
    }

}

/** The stories row's item predicate (LandingStoriesBinder). */
val LandingStoriesItemPredicate = LandingStoryPeopleMatcher()
