/*
 * Shows a modal bottom sheet for picking attachments, with two attach-type tiles, a grid of
 * gallery and camera items, and an add button. onCreateView inflates the binding. onViewCreated
 * then configures the sheet behavior, wires click listeners, sets the footer margin and starts
 * observing the view model's state and loading flag. The callback that onViewCreated attaches to
 * the sheet behavior is detached in onDestroyView. Both steps therefore depend on one lazily
 * created callback instance and on the stored behavior reference.
 */
package io.galrerio.rentals.refactor.ui.fragment.inbox

import callbacks.DelegatingAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.inbox.AttachFileItemsObserver
import app.inbox.AttachFileLayoutListener
import app.inbox.AttachFileSendVisibilityObserver
import app.inbox.AttachmentBottomSheet
import app.host.fragment.FragmentClickListener2 as IndexedActionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.karta.R
import app.databinding.AttachmentsBindingBase as FragmentAttachImageBinding
import app.ui.delegates.ParentLayoutInflater as CameraLayoutInflaterProvider
import app.ui.delegates.CameraPreviewInflater
import app.ui.delegates.CameraPreviewPredicate
import app.ui.delegates.GalleryDelegate
import app.ui.delegates.ApartmentDetailsInflater as GalleryItemInflater
import app.ui.delegates.GalleryItemPredicate
import app.ui.delegates.ParentLayoutInflater as GalleryLayoutInflaterProvider
import app.ui.delegates.InboxItemBinder
import io.galrerio.rentals.refactor.data.inbox.AttachTypeItem
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener
import io.galrerio.rentals.refactor.ui.fragment.host.FragmentClickListener
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate

class AttachFileFragment : AttachmentBottomSheet() {

    lateinit var binding: FragmentAttachImageBinding

    /**
     * Set in onViewCreated from the dialog and read in onDestroyView, so onDestroyView needs
     * onViewCreated to have run first, or this lateinit throws.
     */
    private lateinit var behavior: BottomSheetBehavior<FrameLayout>

    /**
     * Read from a dimension resource on first use and truncated to whole pixels, so 312.7 becomes
     * 312; a context must be attached at that moment.
     */
    val peekHeight by lazy {
        requireContext().run {
            resources.getDimension(R.dimen.inbox_attach_peek_height).toInt()
        }
    }
    /**
     * Lazy so that onViewCreated and onDestroyView add and remove the very same callback object.
     */
    private val behaviorCallback = lazy { AttachFileSheetCallback(this) }
    /**
     * Built on first access, so viewModel must be usable by then; the adapter combines a gallery
     * delegate with a camera delegate wrapping OpenCameraFunction.
     */
    val adapter = lazy {
        val galleryDelegate = GalleryDelegate(viewModel)
        val cameraDelegate = InboxItemBinder(
            OpenCameraFunction(viewModel)
        )
        DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                GalleryItemInflater,
                GalleryItemPredicate,
                galleryDelegate,
                GalleryLayoutInflaterProvider,
            ),
            DslViewBindingListAdapterDelegate(
                CameraPreviewInflater,
                CameraPreviewPredicate,
                cameraDelegate,
                CameraLayoutInflaterProvider,
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_attach_image,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback added in onViewCreated, so the behavior stops calling into this
        // fragment once its view is gone.
        behavior.removeBottomSheetCallback(behaviorCallback.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the base sheet's dialog to be a BottomSheetDialog, otherwise it throws
        // ClassCastException.
        val modalBehavior = (dialog as BottomSheetDialog).behavior
        val behaviorCallback = behaviorCallback.value
        modalBehavior.addBottomSheetCallback(behaviorCallback)
        modalBehavior.peekHeight = peekHeight
        behavior = modalBehavior

        with(binding) {
            // Column count comes from an integer resource, so it can differ per device
            // configuration.
            val itemPerRow = requireContext().resources.getInteger(R.integer.item_per_row_in_attachments)
            val layoutManager = GridLayoutManager(context, itemPerRow)
            attachmentList.layoutManager = layoutManager

            val secondAttachTypeView = secondAttachType
            secondAttachTypeView.binding.setAttachType(AttachTypeItem.GALLERY)

            val firstAttachTypeView = firstAttachType
            firstAttachTypeView.binding.setAttachType(AttachTypeItem.FILE)

            // The two tiles and the add button use different listener classes, each given this
            // fragment and its own fixed integer.
            secondAttachTypeView.binding.root.setOnClickListener(
                ClickActionListener(this@AttachFileFragment, 15)
            )

            firstAttachTypeView.binding.root.setOnClickListener(
                FragmentClickListener(
                    this@AttachFileFragment,
                    13
                )
            )

            val list = attachmentList
            list.adapter = adapter.value

            val separatorView = this.separatorView
            // Keep the footer above the collapsed sheet edge once the layout is known
            if (ViewCompat.isLaidOut(separatorView) && !separatorView.isLayoutRequested) {
                val params = separatorView.layoutParams as ViewGroup.MarginLayoutParams
                // Example: a root height of 1200 px and a peekHeight of 400 px give a bottom
                // margin of 800 px; a root shorter than the peek height gives a negative margin.
                params.bottomMargin = root.height - peekHeight
                separatorView.layoutParams = params
            } else {
                // Before the first layout the heights are not known, so setting the margin is left
                // to a layout change listener given the binding and this fragment.
                separatorView.addOnLayoutChangeListener(
                    AttachFileLayoutListener(
                        this,
                        this@AttachFileFragment
                    )
                )
            }

            addAttachmentButton.setOnClickListener(IndexedActionListener(this@AttachFileFragment, 6))

            // Both observers use viewLifecycleOwner, so they detach with the view and are
            // registered again on each onViewCreated.
            viewModel.state.observe(
                viewLifecycleOwner,
                AttachFileItemsObserver(this@AttachFileFragment)
            )

            viewModel.isLoading2.observe(
                viewLifecycleOwner,
                AttachFileSendVisibilityObserver(this@AttachFileFragment)
            )
        }
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialogGuest

    /**
     * Returns a fixed value, whereas AttachFileWithoutPreviewFragment takes its owner id from
     * navigation arguments.
     */
    override val attachmentOwnerId: Int get() {
        return 101
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
