/*
 * Shows a dialog with an optional title, a message and an optional landing link, all read from
 * navigation arguments. All setup happens in onCreateView: inflate, bind, fill the texts, attach
 * the close and landing click routers, and allow dismissal by an outside touch. getBinding exposes
 * the binding to other code and only works after onCreateView has run.
 */
package io.galrerio.rentals.refactor.ui.fragment_dialog

import androidx.core.view.isVisible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.karta.R
import com.karta.databinding.DialogFragmentMessageWithTitle2023Binding
import dialogs.MessageDialogArgs
import io.galrerio.rentals.refactor.ui.fragment.profile.reservations.ReservationClickRouter
import app.listeners.ClickRouter

class MessageWithTitleDialogFragment2023 : DialogFragment() {

    private lateinit var binding: DialogFragmentMessageWithTitle2023Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.dialog_fragment_message_with_title_2023,
            container,
            false
        )
        binding = DialogFragmentMessageWithTitle2023Binding.bind(view)

        // A blank title removes the title view from layout entirely instead of showing empty text.
        when (viewModel.title.isBlank()) {
            true -> binding.dialogFragmentTitle.visibility = View.GONE
            else -> binding.dialogFragmentTitle.text = viewModel.title

        }
        binding.dialogFragmentMessageText.text = viewModel.message

        binding.icClose.setOnClickListener(
            ClickRouter(
                this@MessageWithTitleDialogFragment2023,
                8
            )
        )
        binding.dialogSwitchLanding.isVisible = viewModel.showLanding

        // The landing link only reacts to clicks when it is shown
        if (viewModel.showLanding) {
            binding.dialogSwitchLanding.setOnClickListener(
                ReservationClickRouter(
                    this@MessageWithTitleDialogFragment2023,
                    18
                )
            )
        }
        // Touching outside the dialog window dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    /**
     * These are navigation arguments, not a view model. They are parsed lazily the first time
     * onCreateView reads them.
     */
    private val viewModel by navArgs<MessageDialogArgs>()

    /**
     * Calling this before onCreateView throws UninitializedPropertyAccessException, because
     * `binding` is lateinit.
     */
    fun getBinding(): DialogFragmentMessageWithTitle2023Binding {
        return binding
    }
}
