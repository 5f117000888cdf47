package app.ui.delegates

import jd.a_2

object EmptyContainerSetup : (a_2) -> Unit {
    /**
     * Accepts any a_2 and leaves it unchanged.
     */
    override fun invoke(p1: a_2) {
        // Nothing to set up
    }
}
