/*
 * Forwards each received count to the fragment's input layout by casting it to CounterHostView;
 * the cast throws if the layout is another view type.
 */
package app.host.fragment

import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertySetupFragment
import io.galrerio.rentals.refactor.ui.view.CounterHostView

class CounterCountLambda(private val fragment: PropertySetupFragment)
    : (Int) -> Unit {
    override fun invoke(countData: Int) {
        (fragment.binding.inputLayout as CounterHostView).setCount(countData)
    }
}
