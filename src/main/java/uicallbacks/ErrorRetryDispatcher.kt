/*
 * Calls onErrorRetry on the list view's listener as it stands at click time.
 */
package uicallbacks

class ErrorRetryDispatcher(
    private val listView: BaseListStateView
) : Function0<Unit> {
    override fun invoke() {
        listView.listener?.onErrorRetry()
    }
}
