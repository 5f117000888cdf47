package app.listeners

import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultFragment
import kotlin.jvm.functions.Function1

/**
 * Refreshes the result views on every emission, whatever the value is.
 */
class SearchResultRefreshLambda(
    private val fragment: SearchResultFragment
) : Function1<Any?, Unit> {
    override fun invoke(bundle: Any?) {
        // A non-Boolean value throws here. Null is accepted.
        val isLoading = bundle as Boolean?
        fragment.updateProgressVisibility()
    }
}
