/*
 * Shows a compact attachment bottom sheet with two attach-type tiles, one for files and one for
 * the gallery, and no preview grid. onCreateView inflates the layout, and onViewCreated labels the
 * tiles and gives them click listeners. The owner id comes from the navigation arguments rather
 * than being fixed.
 */
package io.galrerio.rentals.refactor.ui.fragment.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import attachment.ActionFilterToResult
import app.inbox.AttachmentBottomSheet
import app.host.fragment.FragmentClickListener as FragmentActionListener
import com.karta.R
import app.databinding.AttachTypeBinding as FragmentAttachImageWithoutPreviewBinding
import io.galrerio.rentals.refactor.data.inbox.AttachTypeItem
import io.galrerio.rentals.refactor.ui.fragment.host.ClickActionListener

class AttachFileWithoutPreviewFragment : AttachmentBottomSheet() {

    private lateinit var binding: FragmentAttachImageWithoutPreviewBinding

    /**
     * Resolved lazily from the fragment's arguments on first read, so attachmentOwnerId throws if
     * the fragment was opened without arguments.
     */
    private val args by navArgs<ActionFilterToResult>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attach_image_without_preview, container, false)
        return binding.root
    }

    override val attachmentOwnerId: Int get() {
        return args.ownerId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            secondAttachView.binding.setAttachType(AttachTypeItem.GALLERY)

            firstAttachView.binding.setAttachType(AttachTypeItem.FILE)

            // The two tiles use different listener classes, each given this fragment and its own
            // fixed integer.
            secondAttachView.binding.root.setOnClickListener(
                FragmentActionListener(this@AttachFileWithoutPreviewFragment, 4)
            )

            firstAttachView.binding.root.setOnClickListener(
                ClickActionListener(this@AttachFileWithoutPreviewFragment, 16)
            )

        }
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
