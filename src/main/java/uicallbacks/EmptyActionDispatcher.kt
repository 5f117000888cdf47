/*
 * Calls onEmptyAction on the list view's current listener, if any.
 */
package uicallbacks

class EmptyActionDispatcher(
    private val listView: BaseListStateView
) : Function0<Unit> {
    override fun invoke() {
        listView.listener?.onEmptyAction()
    }
}
