/*
 * Shows a bottom-sheet modal for writing a message to a host, with an optional apartment card and
 * the dates and guest details from the navigation arguments. The arguments feed both the
 * Koin-built view model and the view setup. The binding is created in onCreateView and then read
 * by onViewCreated and the header holder. Typing goes to ContactQueryWatcher, the send and close
 * clicks go through dispatch listeners, and the view model's progress drives
 * ContactSendButtonUpdater. When the view model emits a Chat action, the chat is posted as a
 * fragment result and the sheet pops itself.
 */
package io.galrerio.rentals.refactor.ui.fragment.common

import androidx.core.view.isVisible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment.STYLE_NORMAL
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.karta.R
import app.apartment.ContactHostFragmentArgs
import app.apartment.ContactQueryWatcher
import app.apartment.ContactSendButtonUpdater
import app.booking.ApartmentHostViewModel
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel
import app.calendar.views.ScrollAwareModal
import app.renvetro.ClickDispatcher
import app.renvetro.DispatchClickListener
import app.databinding.ContactHostBinding
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.apartment.ContactHostAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContactHostFragment : ScrollAwareModal() {

    /**
     * navArgs reads the fragment's arguments lazily on first access, so args is only usable once
     * arguments are attached.
     */
    private val args by navArgs<ContactHostFragmentArgs>()

    val viewModel: ApartmentHostViewModel by viewModel {
        // Koin parameters are positional, so this order must match the definition that builds
        // ApartmentHostViewModel.
        parametersOf(args.host, args.topSearchHeaderItem, args.apartment)
    }

    /**
     * Assigned in onCreateView; any earlier read, including from the header holder getters, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContactHostBinding

    override fun getSections(): Array<BaseViewModel> = arrayOf(viewModel)

    override fun isSpaceFragment(): Boolean = true

    override fun getHeaderHolder(): ScrollAwareModal.ModalHeaderHolder =
        object : ScrollAwareModal.ModalHeaderHolder {
            override fun getToolbarLayout() = binding.toolbar
            override fun getBackButton() = binding.close
            override fun getTitleView() = binding.divider
            // The sheet has no scroll view of its own to track.
            override fun getScrollView(): View = binding.root
        }

    /**
     * Only ContactHostAction.Chat is handled; every other ActionEvent is ignored.
     */
    override fun onDataLoaded(data: ActionEvent) {
        when (data) {
            is ContactHostAction.Chat -> {
                // The same string serves as the request key and the bundle key, so the listener
                // must use it for both lookups.
                setFragmentResult(
                    "open chat after contact host",
                    Bundle().apply { putParcelable("open chat after contact host", data.chat) }
                )
                // Popping after setFragmentResult lets the previous destination receive the chat;
                // if navController is null, the result is still set but the sheet stays open.
                navController?.popBackStack()
            }

            else -> {}
        }
    }

    companion object {
        /** The first tab of the contact sheet. */
        const val INITIAL_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ContactHostBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener(ClickDispatcher(this, 15))

        val apartment = args.apartment
        if (apartment != null) {
            // A missing header item falls back to the empty constant, so the apartment card always
            // gets a non-null item.
            val headerItem = args.topSearchHeaderItem ?: TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
            binding.apartment.bind(apartment, headerItem)
        } else {
            binding.apartment.isVisible = false
        }
        if (args.topSearchHeaderItem != null) {
            binding.datesValue.text = args.topSearchHeaderItem!!.getDatesInformation()
            val guestInformation = args.topSearchHeaderItem!!.getGuestInformation(requireContext())
            binding.guestValue.text = guestInformation
        } else {
            // Without a header item, both the dates card and the guest card are hidden.
            binding.cardViewDatesNoFocus.isVisible = false
            binding.cardViewGuestNoFocus.isVisible = false
        }

        // The text is restored before the watcher is attached, so restoring it does not fire
        // ContactQueryWatcher.
        val value = viewModel.message.value ?: ""
        binding.valueEdit.setText(value)
        binding.valueEdit.addTextChangedListener(ContactQueryWatcher(this))

        binding.send.setOnClickListener(DispatchClickListener(this, 18))

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, even
        // though the fragment itself may live on.
        viewModel.getProgress().observe(viewLifecycleOwner, ContactSendButtonUpdater(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the transparent
        // bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }
}
