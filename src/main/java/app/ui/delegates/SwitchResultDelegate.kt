package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import androidx.viewbinding.ViewBinding
import app.databinding.SwitchViewBinding
import io.galrerio.rentals.refactor.data.SwitchResultItem
import io.galrerio.rentals.refactor.ui.fragment.search.SwitchClickReference

/**
 * Switch result [onSwitchResult] delegate
 *
 * @property [onSwitchResult] on switch change result action
 */
class SwitchResultDelegate(
    private val onSwitchResult: SwitchClickReference
) : (AdapterViewHolder<SwitchResultItem, ViewBinding>) -> Unit {

    /**
     * Invoke set switch callback and bind view holder
     *
     * @param [holder] switch result view holder
     */
    override operator fun invoke(
        holder: AdapterViewHolder<SwitchResultItem, ViewBinding>
    ) = with(holder) {
        (binding as SwitchViewBinding).switchView.callback = (
            SwitchResultClickAction(holder.typed(), onSwitchResult)
        )
        // The cast above fails unless the binding is a SwitchViewBinding. The switch callback is
        // in place before onBind runs the binder.
        bind(SwitchResultBinder(holder.typed()))
    }
}
