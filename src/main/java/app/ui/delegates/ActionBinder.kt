/*
 * Sets up a trip-review row holder by registering a TripReviewBinder2 bind step, built from the
 * holder and the view model.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.verify.TripReviewsViewModel

class ActionBinder(
    viewModel: TripReviewsViewModel,
) : (AdapterViewHolder<*, *>) -> Unit {
    /**
     * Kept through its TripActionHandler type, so the bind step can reach only that interface's
     * members.
     */
    private val viewModel: TripActionHandler = viewModel

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.bind(TripReviewBinder2(holder.typed(), viewModel))
    }
}
