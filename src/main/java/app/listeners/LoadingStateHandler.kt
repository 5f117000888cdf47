/*
 * Toggles the map fragment's loading indicator. While loading is true, the progress view shows and
 * iconView and secondImage become INVISIBLE, so they keep their layout space; false reverses all
 * three.
 */
package app.listeners

import android.view.View
import views.setVisible
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultMapFragment

class LoadingStateHandler(
    val fragment: SearchResultMapFragment,
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        val visibility = if (loading) {
            fragment.binding.progress.setVisible(true)
            fragment.binding.iconView.visibility = View.INVISIBLE
            View.INVISIBLE
        } else {
            fragment.binding.progress.setVisible(false)
            fragment.binding.iconView.visibility = View.VISIBLE
            View.VISIBLE
        }
        fragment.binding.secondImage.visibility = visibility
    }
}
