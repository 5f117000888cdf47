package app.ui.delegates

import app.ui.LayoutContainerHolder

public object EmptyLayoutContainerInit : (LayoutContainerHolder) -> Unit {
    /**
     * No-op setup for holders that need no initialisation.
     */
    override fun invoke(holder: LayoutContainerHolder): Unit = Unit
}
