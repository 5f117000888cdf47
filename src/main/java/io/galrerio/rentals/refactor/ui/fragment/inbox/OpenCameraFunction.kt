/*
 * Each invocation emits ChatAttachmentAction.Camera through the AttachFileViewModel given at
 * construction and does nothing else.
 */
package io.galrerio.rentals.refactor.ui.fragment.inbox

import io.galrerio.rentals.refactor.data.common.action.chat.ChatAttachmentAction
import app.chat.AttachFileViewModel

/**
 * Callback that sends the camera attachment action
 */
internal class OpenCameraFunction(private val viewModel: AttachFileViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.sendAction(ChatAttachmentAction.Camera)
    }
}
