/*
 * Binds each child-age row by wrapping the holder's typed() form in a new ChildAgeDelegate. Every
 * row built by one binder shares the single GuestsSelectListener given at construction.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ClickDelegateBinder(
    private val callbacks: GuestsSelectListener

) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        adapterDelegateViewBinding.bind(
            ChildAgeDelegate(
                adapterDelegateViewBinding.typed(),
                callbacks
            )
        )
    }
}
