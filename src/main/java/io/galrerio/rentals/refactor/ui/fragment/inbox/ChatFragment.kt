/*
 * Shows one chat conversation: a message list, a list of pending attachments, a text input and a
 * toolbar, all driven by a ChatViewModel that Koin creates from the chat in the navigation
 * arguments. Message rows are drawn by a DelegatingAdapter of ten binding delegates, and
 * attachments by a second adapter with one delegate. onViewCreated wires the recycler views, click
 * listeners, LiveData observers and an adapter data observer. onDestroyView undoes the observer,
 * scroll listeners and adapters, because the adapters and view model outlive the view.
 * handleAction turns chat and decline events into navigation, a gallery activity, an opened URL or
 * an error message, and the ContentListener methods let the load view ask for more pages.
 */
package io.galrerio.rentals.refactor.ui.fragment.inbox

import callbacks.DelegatingAdapter
import android.content.Intent
import io.galrerio.rentals.refactor.data.AdapterEntity
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.views.BaseFragment
import app.chat.ChatViewModel
import app.host.fragment.FragmentClickListener as AttachClickListener
import app.host.fragment.FragmentClickListener2
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import com.karta.R
import app.databinding.ApartmentBreakdownPriceViewNewBinding
import app.ui.delegates.ActionBinding
import app.ui.delegates.AttachImageFileMatcher
import app.ui.delegates.AttachmentDelegateBinder
import app.ui.delegates.AttachmentImageDelegate
import app.ui.delegates.ParentLayoutInflater as AttachmentLayoutInflater
import app.ui.delegates.AttachmentViewBinder
import app.ui.delegates.BindingInflaterFunction
import app.ui.delegates.ChatActionBinder
import app.ui.delegates.ChatBookingRequestViewFactory
import app.ui.delegates.ChatMessageDelegate
import app.ui.delegates.GuestBookingRequestMatcher
import app.ui.delegates.ParentLayoutInflater as GuestRequestLayoutInflater
import app.ui.delegates.GuestRequestViewBinder
import app.ui.delegates.HostBookingRequestDelegate
import app.ui.delegates.HostBookingRequestMatcher
import app.ui.delegates.ParentLayoutInflater as HostRequestLayoutInflater
import app.ui.delegates.InboxItemDelegate
import app.ui.delegates.ParentLayoutInflater as IncomingImageLayoutInflater
import app.ui.delegates.IncomingImageMessageInflater
import app.ui.delegates.IncomingImageItemPredicate as IncomingImagePredicate
import app.ui.delegates.ParentLayoutInflater as IncomingPdfLayoutInflater
import app.ui.delegates.IncomingPdfMatcher
import app.ui.delegates.IncomingPdfViewBinder
import app.ui.delegates.ParentLayoutInflater as IncomingTextLayoutInflater
import app.ui.delegates.IncomingTextMessageInflater
import app.ui.delegates.IncomingTextMessageMatcher
import delegates.OutgoingImageDelegate
import app.ui.delegates.ParentLayoutInflater as OutgoingImageLayoutInflater
import app.ui.delegates.OutgoingImageMessageBinder
import app.ui.delegates.OutgoingImagePredicate
import app.ui.delegates.ParentLayoutInflater as OutgoingPdfLayoutInflater
import app.ui.delegates.OutgoingPdfMatcher
import app.ui.delegates.OutgoingPdfMessageBindingFactory
import app.ui.delegates.OutgoingPdfMessageFilter
import app.ui.delegates.ParentLayoutInflater as OutgoingTextLayoutInflater
import app.ui.delegates.OutgoingTextMessageBindingFactory as OutgoingTextMessageInflater
import app.ui.delegates.OutgoingTextMessageMatcher
import app.ui.delegates.PhotoDelegateInit
import app.ui.delegates.ParentLayoutInflater as PhotoLayoutInflater
import app.ui.delegates.ProfileSessionsDelegate
import app.ui.delegates.StatusMessageMatcher
import app.ui.delegates.ParentLayoutInflater as SystemMessageLayoutInflater
import app.ui.delegates.systemTextMessageBinder as SystemTextMessageBinder
import app.ui.delegates.ViewBindingDelegateInitializer
import app.directions.GlobalToMain
import app.ui.delegates.bindingAdapterDelegate as BindingAdapterDelegate
import app.inbox.ActionDeclineBookingRequestCopy
import app.inbox.ActionLeaveGuest
import app.inbox.ActionLeaveHost
import app.inbox.ActionOpenApartment
import app.inbox.ActionOpenReviewTrip2
import app.inbox.ActionTripItinerary2
import app.inbox.ChatAttachmentLambda
import app.inbox.ChatFragmentArgs
import inbox.ChatTextWatcher
import io.galrerio.rentals.refactor.data.common.action.ReservationChatDeclineDataAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatPDFAction
import io.galrerio.rentals.refactor.ui.activities.ImageGalleryActivity
import kotlinx.coroutines.launch
import app.ui.ListSpacingDecoration
import app.ui.PaginationScrollListener
import uicallbacks.ContentListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.requestPermission
import app.media2.ReservationDeclineHandler
import app.media2.observeAndUnsubscribe
import app.inbox.ChatInputTextLambda
import app.inbox.MessagesUpdateLambda
import app.calendar.state.ActionEvent
import app.calendar.state.BaseViewModel

class ChatFragment : BaseFragment(), ContentListener {

    /**
     * Koin builds the view model with the chat from the navigation arguments as its parameter. The
     * lambda runs only on first access, after construction, so it can read viewModelDelegate even
     * though that is declared further down.
     */
    private val chatViewModelLazy = viewModel<ChatViewModel> {
        parametersOf(viewModelDelegate.value.chat)
    }
    /**
     * Built on the first read of chatAdapter, then kept for the fragment's whole life rather than
     * the view's. Each of the ten delegates is made from four parts, and six of them take
     * chatViewModel(). That call always returns the same lazy instance, so every delegate shares
     * one view model.
     */
    val chatAdapterLazy = lazy {
        DelegatingAdapter(
                BindingAdapterDelegate(IncomingImageMessageInflater,
                        IncomingImagePredicate(),
                        AttachmentDelegateBinder(chatViewModel()),
                        IncomingImageLayoutInflater),
                BindingAdapterDelegate(OutgoingImageMessageBinder,
                        OutgoingImagePredicate,
                        OutgoingImageDelegate(chatViewModel()),
                        OutgoingImageLayoutInflater),
                BindingAdapterDelegate(IncomingTextMessageInflater,
                        IncomingTextMessageMatcher,
                        InboxItemDelegate, IncomingTextLayoutInflater),
                BindingAdapterDelegate(OutgoingPdfMessageBindingFactory,
                        OutgoingPdfMatcher,
                        ActionBinding(chatViewModel()),
                        OutgoingPdfLayoutInflater),
                BindingAdapterDelegate(IncomingPdfViewBinder,
                        IncomingPdfMatcher,
                        ChatMessageDelegate(chatViewModel()), IncomingPdfLayoutInflater),
                BindingAdapterDelegate(OutgoingTextMessageInflater,
                        OutgoingTextMessageMatcher,
                        ViewBindingDelegateInitializer,
                        OutgoingTextLayoutInflater),
                BindingAdapterDelegate(SystemTextMessageBinder,
                        StatusMessageMatcher,
                        ProfileSessionsDelegate, SystemMessageLayoutInflater),
                BindingAdapterDelegate(BindingInflaterFunction,
                        OutgoingPdfMessageFilter,
                        PhotoDelegateInit, PhotoLayoutInflater),
                BindingAdapterDelegate(GuestRequestViewBinder,
                        GuestBookingRequestMatcher,
                        ChatActionBinder(chatViewModel()),
                        GuestRequestLayoutInflater),
                BindingAdapterDelegate(ChatBookingRequestViewFactory, HostBookingRequestMatcher,
                        HostBookingRequestDelegate(chatViewModel()),
                        HostRequestLayoutInflater)
        )
    }
    /**
     * Adapter for imageAttachments with a single delegate; updateAttachments replaces its items
     * whenever the view model's attachments LiveData changes.
     */
    val chatBindingAdapterLazy = lazy {
        DelegatingAdapter(
                BindingAdapterDelegate(AttachmentViewBinder,
                        AttachImageFileMatcher, AttachmentImageDelegate(chatViewModel()),
                        AttachmentLayoutInflater)
        )
    }

    /**
     * Supplies the chat for the view model and topSearchHeaderItem for the ChatDetails navigation.
     */
    private val viewModelDelegate = navArgs<ChatFragmentArgs>()

    /**
     * Lazy so that onViewCreated registers, and onDestroyView unregisters, the very same observer
     * instance; a fresh instance would leave the old one attached to the adapter.
     */
    private val observerLazy = lazy {
        ChatScrollObserver(this)
    }

    /**
     * Reassigned in every onCreateView; reading it before the first view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ApartmentBreakdownPriceViewNewBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_chat, container,
                false)
        // The view inflated above is bound rather than inflated again, so the returned root is
        // that view.
        binding = ApartmentBreakdownPriceViewNewBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter survives the view, and RecyclerView adapters reject an observer that is
        // already registered with IllegalStateException, so without this the next onViewCreated
        // would crash.
        chatAdapter.unregisterAdapterDataObserver(observer)
        binding.loadView.recyclerView.clearOnScrollListeners()
        // Nulling both adapters detaches the recycler views from the long-lived adapters, so the
        // adapters stop holding the destroyed views.
        binding.loadView.recyclerView.adapter = null
        binding.imageAttachments.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only action_more is handled; any other item falls through to super.
        when (item.itemId) {
            R.id.action_more -> {
                // apartmentDetails.value is read at tap time and is null if the details have not
                // loaded yet.
                chatViewModel().let { chatViewModel ->
                    chatViewModel.sendAction(ChatAction.ChatDetails(chatViewModel.chat,
                            chatViewModel.apartmentDetails.value))
                }
            }
        }
        // The super result is returned even after action_more was handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val chatViewModel = chatViewModel()
        // Launched in the view model's scope, so the call is not cancelled when the fragment
        // pauses; it runs again on every resume.
        chatViewModel.viewModelScope.launch {
            chatViewModel.makeChatSeen()
        }
    }

    override fun handleAction(data: ActionEvent) {
        // The base handling runs first; the when below then covers only the event types it lists
        // and ignores the rest.
        super.handleAction(data)
        when (data) {
            is ReservationChatDeclineDataAction -> {
                // navController is nullable, so every navigation branch here silently does nothing
                // when it is null.
                navController?.navigate(ActionDeclineBookingRequestCopy(
                        data.reservationsItemData))
            }
            is ChatAction.ChatDetails -> {
                // topSearchHeaderItem comes from this fragment's own arguments, not from the
                // event.
                navController?.navigate(ActionOpenApartment(data.chatItem,
                        data.apartment,
                        viewModelDelegate.value.topSearchHeaderItem
                ))
            }
            is ChatAction.BookReserve -> {

                // The remaining three arguments are fixed at false, null and null for this entry
                // point.
                navController?.navigate(ActionOpenReviewTrip2(
                        data.apartment, data.topSearchHeaderItem, false, null, null))
            }
            is ChatAction.Attach -> {
                // The attachment sheet is opened only from the callback given to requestPermission.
                requestPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) {
                    navController?.navigate(R.id.action_attachment)
                }
            }
            is ChatAction.KeepSearching -> {
                navController?.navigate(GlobalToMain(1))
            }
            is ChatAction.OpenItinerary -> {
                navController?.navigate(ActionTripItinerary2(
                        data.reservationItemData, data.tripItem))
            }
            is ChatAction.ReviewGuest -> {
                navController?.navigate(ActionLeaveGuest(data.tripItem))
            }
            is ChatAction.ReviewHost -> {
                navController?.navigate(ActionLeaveHost(data.tripItem, null))
            }
            is ChatAction.OpenAboutMe -> {
                navController?.navigate(R.id.action_open_review)
            }
            is ChatAction.AlreadyHasReview -> {
                // This branch and the next only show an error message and do not navigate.
                showErrorMessage(R.string.chat_review_already_reviewed)
            }
            is ChatAction.ReviewTimeExpired -> {
                showErrorMessage(R.string.chat_review_time_expired)
            }
            is ChatAction.GalleryImages -> {
                // The extra keys must match what ImageGalleryActivity reads. The "type" extra is a
                // fixed string, and request code 1 is also the one loadImages uses.
                with(Intent(requireContext(), ImageGalleryActivity::class.java)) {
                    putExtra("urls", data.url.toTypedArray())
                    putExtra("position", data.pos)
                    putExtra("type", "type from message")
                    startActivityForResult(this, 1)
                }
            }
            is ChatPDFAction.InPDF -> {
                // Both PDF directions end up in openUrl with the message item's url.
                openUrl(data.incomingPDFMessageItem.url)
            }
            is ChatPDFAction.OutPDF -> {
                openUrl(data.outgoingPDFMessageItem.url)
            }
        }
    }

    private fun loadImages() {
        // Picks from external image storage through a chooser titled "Select Picture", with
        // request code 1.
        with(Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        ) {
            startActivityForResult(Intent.createChooser(this, "Select Picture"), 1)
        }
    }

    fun openUrl(s: String) {
        // Any exception from startActivity, such as ActivityNotFoundException when no app handles
        // the URI, is caught and reported as a toast with the error title.
        try {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = s.toUri()
            })
        } catch (e: Exception) {
            showToast(getString(R.string.error_title))
        }
    }

    /**
     * Public access to the same lazy view model that chatViewModel() returns.
     */
    val viewModel: ChatViewModel
        get() = chatViewModel()

    fun chatViewModel(): ChatViewModel {
        return chatViewModelLazy.value
    }

    /**
     * The one view model is the only data source handed to the base fragment.
     */
    override fun getDataSources(): Array<BaseViewModel>? {
        return arrayOf<BaseViewModel>(chatViewModel())
    }

    /**
     * Nothing happens when loading goes idle.
     */
    override fun onLoadIdle() {
    }

    override fun onLoadMore() {
        // Pagination passes true, while the first load in onViewCreated passes false.
        chatViewModel().refresh(true)
    }

    /**
     * The load view gets the message adapter, not the attachment adapter.
     */
    override fun getAdapter(): DelegatingAdapter {
        return chatAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps menu_chat from stacking on top of items already in the menu when
        // the menu is built again.
        menu.clear()
        inflater.inflate(R.menu.menu_chat, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        navController?.run {
            // Destinations named as top-level by this graph get no up button. The fallback returns
            // false, so up from such a destination is reported as not handled.
            val appBarConfiguration = AppBarConfiguration(graph, null) { false }
            binding.toolbar.setupWithNavController(this, appBarConfiguration)
            // Set after setupWithNavController so this drawable replaces the icon that the setup
            // installs.
            binding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        }
        binding.run {
            with(loadView.recyclerView) {
                // If the message adapter does not exist yet, this first read creates it.
                adapter = chatAdapter

                layoutManager = LinearLayoutManager(context).apply {
                    // Filling from the end keeps a short list against the bottom, next to the
                    // input.
                    stackFromEnd = true
                }

                // With no item animator, full refreshes through notifyDataSetChanged redraw
                // without animation.
                itemAnimator = null
                // With clipping off, the equal top and bottom padding stays as spacing at the ends
                // while rows still scroll through it.
                clipToPadding = false
                setPadding(0,
                        requireContext().resources.getDimension(R.dimen.activity_vertical_margin).toInt(),
                        0,
                        requireContext().resources.getDimension(R.dimen.activity_vertical_margin).toInt())
                addItemDecoration(ListSpacingDecoration(
                        requireContext().resources.getDimension(R.dimen.activity_vertical_margin_small)
                                .toInt()))
                // Gets the view model directly rather than going through this fragment.
                addOnScrollListener(PaginationScrollListener(chatViewModel()))
            }

            imageAttachments.also {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = chatBindingAdapter
            }

            // The load view calls back into this fragment through the ContentListener methods
            // below.
            loadView.listener = this@ChatFragment
            chatMessage.addTextChangedListener(ChatTextWatcher(this@ChatFragment))

            attach.setOnClickListener(AttachClickListener(this@ChatFragment, 5))
            book.setOnClickListener(FragmentClickListener2(this@ChatFragment, 7))

            send.setOnClickListener(FragmentClickListener(this@ChatFragment, 14))
        }

        // The first load of messages uses false; onLoadMore uses true.
        chatViewModel().refresh(false)

        // The handler is created only for its side effects; the instance is not kept
        ReservationDeclineHandler(navController, viewLifecycleOwner, chatViewModel())

        navController?.let {
            // The key must match the one the attachment screen puts its result under: a
            // ChatAttachment, whose files wait to be sent with its type.
            it.observeAndUnsubscribe("attachment_result", viewLifecycleOwner, ChatAttachmentLambda(this@ChatFragment))
        }

        // The book button starts hidden even though its click listener is set above.
        binding.book.isVisible = false
        // The toolbar subtitle is the user's first name; the title comes from headerTitle through
        // textTitle.
        chatViewModel().user.observe(viewLifecycleOwner) { onChangeTitle(it.getFirstName(requireContext())) }
        chatViewModel().headerTitle.observe(viewLifecycleOwner, Observer(::textTitle))

        chatViewModel().state.observe(viewLifecycleOwner, MessagesUpdateLambda(this)::invoke)
        // Sending clears the typed text in the view model; the field follows it.
        chatViewModel().messageText.observe(viewLifecycleOwner, ChatInputTextLambda(this)::invoke)
        chatViewModel().attachments.observe(viewLifecycleOwner, Observer(::updateAttachments))

        // Registered after the adapter is attached and paired with the unregister in
        // onDestroyView.
        chatAdapter.registerAdapterDataObserver(observer)
    }

    private fun updateMessages(items: List<AdapterEntity>?) {
        // The whole list is replaced and fully redrawn with no diffing; null is passed straight
        // through to the adapter.
        chatAdapter.items = items
        chatAdapter.notifyDataSetChanged()
    }

    private fun updateAttachments(items: List<AdapterEntity>?) {
        // The same full replace and redraw as for messages, applied to the pending attachments.
        chatBindingAdapter.items = items
        chatBindingAdapter.notifyDataSetChanged()
    }

    /**
     * A null title clears the toolbar title.
     */
    private fun textTitle(title: String?) {
        binding.toolbar.title = title
    }

    /**
     * Public so that callers outside this fragment can set the subtitle as well.
     */
    fun onChangeTitle(name: String?) {
        binding.toolbar.subtitle = name
    }

    /**
     * Each read goes through the lazy, so the adapter is created once and then shared by every
     * caller.
     */
    private val chatAdapter: DelegatingAdapter
        get() = chatAdapterLazy.value

    private val chatBindingAdapter: DelegatingAdapter
        get() = chatBindingAdapterLazy.value

    /**
     * Gives the one lazy observer instance used for both registering and unregistering.
     */
    private val observer: RecyclerView.AdapterDataObserver
        get() = observerLazy.value

}
