/*
 * Routes a clicked link's URL to the error view's urlAction when one is set. Otherwise it runs the
 * retry action, which does not receive the URL.
 */
package uicallbacks

import io.galrerio.rentals.refactor.ui.view.ErrorView

class ErrorViewUrlHandler(
    private val errorView: ErrorView,
    private val retryAction: Function0<Unit>?
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        if (errorView.urlAction != null) {
            val customHandler = errorView.urlAction!!
            customHandler(url)
        } else if (retryAction != null) {
            retryAction()
        }
    }
}
