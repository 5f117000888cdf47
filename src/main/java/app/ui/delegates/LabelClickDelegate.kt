/*
 * Holder setup callback that registers an AllotmentBedBinder, built from the typed holder and the
 * fixed label string, as the bind step.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class LabelClickDelegate constructor(private val label: String) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<*, *>) {
        p1.bind(AllotmentBedBinder(p1.typed(), label))
    }
}
