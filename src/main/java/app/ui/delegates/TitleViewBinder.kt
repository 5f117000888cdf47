/*
 * At holder creation, registers an AmenitiesCategoryDelegate bind step that gets the fixed title
 * string.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class TitleViewBinder(val title: String) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<*, *>) = with(delegate) {
        bind(AmenitiesCategoryDelegate(this.typed(), title))
    }
}
