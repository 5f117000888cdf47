/*
 * Binds each holder with a new SearchRegisterHeaderDelegate built from holder.typed() and the
 * sign-in action.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import io.galrerio.rentals.refactor.ui.fragment.search.SearchResultSignInClickFunction

class SearchFragmentDelegate(
    onAction: SearchResultSignInClickFunction
) : Function1<AdapterViewHolder<*, *>, Unit> {
    /**
     * The action is held as a plain () -> Unit so it can be passed straight to the delegate.
     */
    private val onAction: () -> Unit = onAction

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(SearchRegisterHeaderDelegate(holder.typed(), onAction))
    }
}
