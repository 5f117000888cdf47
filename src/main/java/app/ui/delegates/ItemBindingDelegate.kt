package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import androidx.viewbinding.ViewBinding

/**
 * Binds the item view holder.
 */
object ItemBindingDelegate : (AdapterViewHolder<Any, ViewBinding>) -> Unit {

    /**
     * Invoke
     *
     * @param [holder] item view holder
     */
    override operator fun invoke(
        holder: AdapterViewHolder<Any, ViewBinding>
    ) = with(holder) {

        // Items of any type are accepted, and all binding goes through TripCancelPreviewBinder5.
        bind(TripCancelPreviewBinder5(holder.typed()))
    }
}
