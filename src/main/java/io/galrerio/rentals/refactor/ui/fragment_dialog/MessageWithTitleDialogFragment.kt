/*
 * Shows a bottom-sheet-styled modal with a title, a message and an optional sub-message, all taken
 * from navigation arguments. onCreate sets the transparent bottom-sheet style. onCreateView
 * inflates and binds the layout. onViewCreated then fills the views from the arguments and
 * attaches the close and apply click listeners. The binding field must be set in onCreateView
 * before onViewCreated reads it.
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
import com.karta.databinding.DialogFragmentMessageWithTitleNewBinding
import app.dialog.MessageWithTitleDialogFragmentArgs
import app.listeners.ViewClickHandler
import app.listeners.ViewClickListener
import app.calendar.state.BaseViewModel
import app.calendar.views.ScrollAwareModal

class MessageWithTitleDialogFragment : ScrollAwareModal() {

    private lateinit var binding: DialogFragmentMessageWithTitleNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.dialog_fragment_message_with_title_new,
            container,
            false
        )
        binding = DialogFragmentMessageWithTitleNewBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A zero title is skipped, so the layout's own title text stays.
        if (dialogArgs.title != 0) binding.title.setText(dialogArgs.title)

        // A non-empty string message takes priority over the resource message. Both message views
        // get the same text because which one stays visible is decided below.
        if (dialogArgs.strMessage != "") {
            binding.message.text = dialogArgs.strMessage
            binding.message2.text = dialogArgs.strMessage
        } else {
            binding.message.setText(dialogArgs.message)
            binding.message2.setText(dialogArgs.message)
        }

        // With a blank sub-message only `message` remains visible. Otherwise `message2` and
        // `messageSub` show and `message` is hidden.
        if (dialogArgs.messageSub.isBlank()) {
            binding.message2.isVisible = false
            binding.messageSub.isVisible = false
        } else {
            binding.messageSub.text = dialogArgs.messageSub
            binding.message.isVisible = false
        }

        binding.close.setOnClickListener(ViewClickHandler(this, 6))
        binding.apply.setOnClickListener(ViewClickListener(this, 9))
    }

    override fun getSections(): Array<BaseViewModel> = arrayOf()

    /**
     * The arguments are parsed lazily on first access, which happens in onViewCreated.
     */
    private val dialogArgs by navArgs<MessageWithTitleDialogFragmentArgs>()

    override fun isSpaceFragment(): Boolean {
        return true
    }
}
