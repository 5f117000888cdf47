/*
 * Routes each ErrorActionState kind to a fragment reaction: prepare loading, show a toast, or
 * handle the carried action.
 */
package app.calendar.views

import app.calendar.state.ErrorActionState

class ViewStateHandler(
    private val fragment: BaseFragment
) : (ErrorActionState) -> Unit {
    override fun invoke(it: ErrorActionState) {
        // A null title in SingleErrorStrState gives a toast with empty text; SingleErrorState
        // carries a string resource id that getString resolves.
        when (it) {
            is ErrorActionState.NoErrorState -> fragment.onPrepareLoad()
            is ErrorActionState.SingleErrorStrState ->
                fragment.showToast(it.errorData.title ?: "")

            is ErrorActionState.ErrorDataState -> fragment.handleAction(it.state)
            is ErrorActionState.SingleErrorState -> fragment.showToast(
                fragment.getString(it.errorData.title)
            )
        }
    }
}
