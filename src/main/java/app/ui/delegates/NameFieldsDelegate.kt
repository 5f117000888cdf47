/*
 * Wires the guest name fields when a holder is created: one text watcher for each name field, plus
 * a GuestNameAdultBinder for binding. All three share a single boolean flag that belongs to this
 * holder alone.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.AdapterGuestViewBinding as GuestNamesBinding
import app.ui.apartment.Iso88591EncoderFactory as EmojiProcessorAdult
import kotlin.jvm.internal.Ref

class NameFieldsDelegate(
    private val nameChangeListener: GuestNamesViewBinding,
) : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {
        // A single Ref.BooleanRef is handed to both watchers and to the binder, so a value set by
        // one of them is seen by the others.
        val lastNameEmojiProcessed = Ref.BooleanRef()
        // The lazy wrapper means the EmojiProcessorAdult is built at most once per holder, and
        // only if the binder reads it.
        val emojiProcessorAdult = lazy { EmojiProcessorAdult() }
        (holder.binding as GuestNamesBinding).apply {
            firstName.addTextChangedListener(
                GuestNameTextWatcher(
                    isTransactionRunning = lastNameEmojiProcessed,
                    listener = nameChangeListener,
                    binding = holder.typed()
                )
            )

            lastName.addTextChangedListener(
                GuestNameTextWatcher2(
                    ignoreChanges = lastNameEmojiProcessed,
                    listener = nameChangeListener,
                    holder = holder
                )
            )

            holder.bind(
                GuestNameAdultBinder(
                    updating = lastNameEmojiProcessed,
                    binding = holder.typed(),
                    encoderLazy = emojiProcessorAdult,
                )
            )
        }
    }
}
