package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.UserEntity

/** Matches the rows of a trip's people (host or guests); the list and position are ignored. */
object UserEntityFilter : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean = item is UserEntity
}
