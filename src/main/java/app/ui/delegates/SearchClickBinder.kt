/*
 * Makes the content view of a FrameContainerBinding2 row run the given FAQ-opening function when
 * clicked.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.FrameContainerBinding2
import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeOpenKartaFaqFunction as SearchHomeOpenFaqFunction

class SearchClickBinder(
    onClick: SearchHomeOpenFaqFunction
) : Function1<AdapterViewHolder<*, FrameContainerBinding2>, Unit> {
    /**
     * The function is stored under its plain () -> Unit type, which is what ClickActionListener
     * receives.
     */
    private val onClick: () -> Unit = onClick

    override fun invoke(holder: AdapterViewHolder<*, FrameContainerBinding2>) {
        // Each bind installs a new ClickActionListener on content, replacing whatever listener was
        // set before.
        holder.binding.content.setOnClickListener(ClickActionListener(onClick, 6))
    }
}
