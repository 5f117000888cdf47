/*
 * Function that replaces the fragment's pager adapter items with each list of strings it receives.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

class PreviewListObserver(private val fragment: PreviewDetailsFragment) : Function1<List<String>, Unit> {
    override fun invoke(it: List<String>) {
        fragment.pagerAdapter.setItems(it)
    }
}
