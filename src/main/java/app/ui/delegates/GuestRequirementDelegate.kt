package app.ui.delegates

import app.databinding.ScoreProgressBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.properties.PropertyScoreProgressData

/**
 * Binds the score progress binder (PropertyScoreProgressDelegate) to each holder this is invoked with.
 */
object GuestRequirementDelegate : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<*, *>) {
        @Suppress("UNCHECKED_CAST")
        adapter.bind(PropertyScoreProgressDelegate(adapter as AdapterDelegateViewBindingViewHolder<PropertyScoreProgressData, ScoreProgressBinding>))
    }
}
