/*
 * Inflates the outgoing text message view binding for a parent group and returns it typed as Any.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.OutgoingTextMessageBinding

object BindingInflaterFunction : (LayoutInflater, ViewGroup) -> Any {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): Any = OutgoingTextMessageBinding.inflate(inflater, group)
}
