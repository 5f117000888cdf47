/*
 * Inflates an OutgoingTextMessageBinding with the given inflater and parent and returns it typed
 * as ViewBinding for the delegate factory.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.databinding.OutgoingTextMessageBinding

object OutgoingTextMessageBindingFactory : Function2<LayoutInflater, ViewGroup, ViewBinding> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ViewBinding {
        return OutgoingTextMessageBinding.inflate(layoutInflater, root)
    }
}
