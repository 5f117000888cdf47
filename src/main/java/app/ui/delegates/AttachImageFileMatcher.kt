/*
 * Accepts an item only when it is an AttachImageFile, ignoring the list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.files.AttachImageFile

object AttachImageFileMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is AttachImageFile
    }
}
