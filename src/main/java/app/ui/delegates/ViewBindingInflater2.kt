/*
 * Creates an AdapterItemBinding through the binding class's own inflate, passing the inflater and
 * the parent, instead of inflating and finding views by hand.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.AdapterItemBinding
import kotlin.Function2

object ViewBindingInflater2 : Function2<LayoutInflater, ViewGroup, AdapterItemBinding> {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): AdapterItemBinding {
        return AdapterItemBinding.inflate(inflater, root)

    }
}
