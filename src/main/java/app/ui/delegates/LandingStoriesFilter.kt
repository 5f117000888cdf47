package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.landing.LandingStoriesData

/** Matches the host landing's stories row; the list and position are ignored. */
object LandingStoriesFilter : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is LandingStoriesData
}
